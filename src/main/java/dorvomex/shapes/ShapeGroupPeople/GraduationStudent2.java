/*
 * Supplies a ten-point star path. The floats take its extreme points, x 2.447 to 97.553 and y 0 to
 * 90.451, so the box fits the star tightly instead of a 0 to 100 square.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class GraduationStudent2 extends PathWordsShapeBase {
    public GraduationStudent2() {
        // Placeholder outline: a plain star.
        super(new String[]{"M50 0L61.226 34.549L97.553 34.549L68.163 55.902L79.389 90.451L50 69.098L20.611 90.451L31.837 55.902L2.447 34.549L38.774 34.549Z"},
                2.447f, 97.553f, 0f, 90.451f, R.drawable.ic_graduation_student2);
    }
}
