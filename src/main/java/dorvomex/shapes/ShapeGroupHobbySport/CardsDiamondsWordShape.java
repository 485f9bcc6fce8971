package lib.shapes.Games;

import ice.lenor.nicewordplacer.app.R;

import lib.shapes.PathWordsShapeBase;

public class CardsDiamondsWordShape extends PathWordsShapeBase {
    public CardsDiamondsWordShape() {
        // From 256,0 the relative l steps reach 45.7,256, 256,512 and 466.3,256.
        super("M256,0l-210.3,256l210.3,256l210.3,-256z", R.drawable.ic_shape_card_diamonds);
    }
}
