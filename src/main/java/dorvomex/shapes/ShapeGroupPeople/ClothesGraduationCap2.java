/*
 * Hands a single outline made only of straight lines, with its extents and a drawable id, to the
 * shared shape base.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

@SuppressWarnings("unused")
public class ClothesGraduationCap2 extends PathWordsShapeBase {
    public ClothesGraduationCap2() {
        // The path string is joined from constant pieces at compile time. Each piece ends with a
        // space, so 26.212 and 11.1475 stay two numbers instead of merging into 26.212 11.1475
        // without a gap. The y extent 14.390499F is the path's largest y, written there as
        // 14.3905.
        super(new String[]{
                "M0 0L0 4.0105L4.802 4.0105L4.802 11.1475L15.832 14.3905L26.212 " +
                        "11.1475L26.212 4.0105L28.4762 4.0105L28.4762 9.0715L27.38 9.0715L27.38 " +
                        "13.3545L31.2294 13.3545L31.2294 9.0715L30.3078 9.0715L30.3078 4.0105L31.664 " +
                        "4.0105L31.664 0L0 0Z"
                },
                0F, 31.664F,
                0F, 14.390499F,
                R.drawable.ic_clothes_graduation_cap2
        );
    }
}
