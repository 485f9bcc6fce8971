/*
 * Gives the base class a triangle path, apex (50,0) and base corners (0,87) and (100,87), with
 * bounds and a drawable id.
 */
package dorvomex.shapes.ShapeGroupTravel;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Europe extends PathWordsShapeBase {
    public Europe() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_europe);
    }
}
