/*
 * Supplies a house silhouette with a door notch to PathWordsShapeBase as one straight-line path.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HouseShape extends PathWordsShapeBase {

    public HouseShape(){
        // The roof apex is at (39.769, 0), and the door gap spans x 34.795–44.739 from the bottom
        // up to y 49.71.
        super(new String[]{"M9.942 69.594L34.795 69.594L34.795 49.71L44.739 49.71L44.739 69.594L69.595 69.594L69.595 39.768L79.536 39.768L39.769 0L0 39.768L9.942 39.768L9.942 69.594Z"},
                0f, 79.536f, 0f, 69.594f, R.drawable.ic_house_shape);
    }

}
