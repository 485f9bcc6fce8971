/*
 * Hands PathWordsShapeBase a one-path outline, its bounds and the
 * ic_chinese_fu_character_fortune_luck2_square drawable.
 */
package dorvomex.shapes.ShapeGroupLunarNewYear;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ChineseFuCharacterFortuneLuck2Square extends PathWordsShapeBase {
    /**
     * Here 0, 100, 0, 87 are the least and greatest x, then y, of the three points.
     */
    public ChineseFuCharacterFortuneLuck2Square() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_chinese_fu_character_fortune_luck2_square);
    }
}
