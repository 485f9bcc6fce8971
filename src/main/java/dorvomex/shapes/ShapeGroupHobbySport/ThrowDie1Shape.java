/*
 * Builds a die face from one path on an 18 by 18 grid: a square with corners rounded by 2 units
 * and one pip of radius 1.5 at its centre (9, 9).
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ThrowDie1Shape extends PathWordsShapeBase {
    public ThrowDie1Shape() {
        super(new String[]{"M16 0L2 0C0.9 0 0 0.9 0 2L0 16C0 17.1 0.9 18 2 18L16 18C17.1 18 18 17.1 18 16L18 2C18 0.9 17.1 0 16 0ZM9 10.5C8.17 10.5 7.5 9.83 7.5 9C7.5 8.17 8.17 7.5 9 7.5C9.83 7.5 10.5 8.17 10.5 9C10.5 9.83 9.83 10.5 9 10.5Z"},
                0, 18, 0, 18,
                R.drawable.ic_throw_die1_shape);
    }
}
