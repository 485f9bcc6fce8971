/*
 * Passes a closed outline of only H and V edges, spanning x 0 to 128.9 and y 0 to 144, with its
 * drawable id to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterHWordShape extends PathWordsShapeBase {
	public LetterHWordShape() {
		super("M 0,0 V 144 H 43.451172 V "
				+ "90.080078 H 85.462891 V 144 "
				+ "H 128.91406 V 0 H 85.462891 "
				+ "V 47.595703 H 43.451172 V 0 "
				+ "Z"
				, R.drawable.ic_letter_h_word_shape);
	}
}
