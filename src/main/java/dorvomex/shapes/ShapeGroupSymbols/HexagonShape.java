/*
 * Supplies a flat-sided hexagon to PathWordsShapeBase as a single straight-line path, with its
 * extents and icon.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HexagonShape extends PathWordsShapeBase {

    public HexagonShape(){
        // The vertices sit at y 0, 214.377 and 428.755. 1.21e-05 is effectively 0, so the top edge
        // stays level.
        super(new String[]{"M371.313 428.755L123.771 428.755L0 214.377L123.771 0L371.313 1.21e-05L495.083 214.377L371.313 428.755Z"},
                0f, 495.0835f, 0f, 428.75488f, R.drawable.ic_hexagon_shape);
    }

}
