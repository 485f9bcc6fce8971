/*
 * Supplies PathWordsShapeBase with a three-point path whose x bounds are 0 to 100 and y bounds 0
 * to 87, plus the second gift icon.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class PartyGiftWordShape2 extends PathWordsShapeBase {
    public PartyGiftWordShape2() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_party_gift_word_shape2);
    }
}
