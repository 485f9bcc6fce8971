/*
 * Trash-can figure as two SVG paths, with the body from y 4 to 18 and the lid from y 0 to 3,
 * inside 14 by 18 bounds.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * originalViewWidth = 14;
 * originalViewHeight = 18;
 */
public class DeleteShape extends PathWordsShapeBase {
    public DeleteShape() {
        super(
                new String[]{
                        "M1 16C1 17.1 1.9 18 3 18L11 18C12.1 18 13 17.1 13 16L13 4L1 4L1 16Z", "M14 1L10.5 1L9.5 0L4.5 0L3.5 1L0 1L0 3L14 3L14 1Z",},
                0, 14,
                0, 18f,
                R.drawable.ic_delete_shape);
    }

}
