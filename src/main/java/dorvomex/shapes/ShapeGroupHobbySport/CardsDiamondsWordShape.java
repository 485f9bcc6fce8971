/*
 * Supplies the base class with a four-edge diamond path, its extent as x 45.7 to 466.3 then y 0 to
 * 512, and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class CardsDiamondsWordShape extends PathWordsShapeBase {
    public CardsDiamondsWordShape() {
        // From 256,0 the relative l steps reach 45.7,256, 256,512 and 466.3,256.
        super(new String[]{
                "M256,0l-210.3,256l210.3,256l210.3,-256z"},
                45.7f, 466.3f, 0f, 512f,
                R.drawable.ic_cards_diamonds_word_shape);
    }
}
