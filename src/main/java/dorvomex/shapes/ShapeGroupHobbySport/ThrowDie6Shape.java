/*
 * Builds a six-pip die face from one path on an 18 by 18 grid and passes it, with its range and
 * drawable resource id, to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ThrowDie6Shape extends PathWordsShapeBase {
    public ThrowDie6Shape() {
        // The rounded outline starts at (2, 0) and runs around to close at that corner. The six
        // pips of radius 1.5 sit in two columns at x 4.5 and 13.5, on rows at y 4.5, 9 and 13.5.
        super(new String[]{"M2 0C0.9 0 0 0.9 0 2L0 16C0 17.1 0.9 18 2 18L16 18C17.1 18 18 17.1 18 16L18 2C18 0.9 17.1 0 16 0L2 0ZM4.5 3C5.33 3 6 3.67 6 4.5C6 5.33 5.33 6 4.5 6C3.67 6 3 5.33 3 4.5C3 3.67 3.67 3 4.5 3ZM13.5 3C14.33 3 15 3.67 15 4.5C15 5.33 14.33 6 13.5 6C12.67 6 12 5.33 12 4.5C12 3.67 12.67 3 13.5 3ZM4.5 7.5C5.33 7.5 6 8.17 6 9C6 9.83 5.33 10.5 4.5 10.5C3.67 10.5 3 9.83 3 9C3 8.17 3.67 7.5 4.5 7.5ZM13.5 7.5C14.33 7.5 15 8.17 15 9C15 9.83 14.33 10.5 13.5 10.5C12.67 10.5 12 9.83 12 9C12 8.17 12.67 7.5 13.5 7.5ZM4.5 12C5.33 12 6 12.67 6 13.5C6 14.33 5.33 15 4.5 15C3.67 15 3 14.33 3 13.5C3 12.67 3.67 12 4.5 12ZM13.5 12C14.33 12 15 12.67 15 13.5C15 14.33 14.33 15 13.5 15C12.67 15 12 14.33 12 13.5C12 12.67 12.67 12 13.5 12Z"},
                0, 18, 0, 18,
                R.drawable.ic_throw_die6_shape);
    }
}
