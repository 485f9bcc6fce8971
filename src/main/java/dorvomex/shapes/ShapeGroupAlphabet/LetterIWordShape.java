/*
 * Passes an axis-aligned closed outline, 88 wide and 144 tall, and its drawable resource id to
 * PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterIWordShape extends PathWordsShapeBase {
	public LetterIWordShape() {
		super("M 0,0 V 29.333984 H "
				+ "22.025391 V 114.31641 H "
				+ "0 V 144 H 88.000001 V "
				+ "114.31641 H 65.972657 V "
				+ "29.333984 H 88.000001 V "
				+ "0 Z"
				, R.drawable.ic_letter_i_word_shape);
	}
}
