/*
 * Passes one closed SVG outline of horizontal and vertical edges, plus its drawable id, to
 * PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterFWordShape extends PathWordsShapeBase {
	public LetterFWordShape() {
		super("M 87,36.525182 H 38.715421 V "
				+ "61.71747 H 83.138794 V "
				+ "96.175104 H 38.715421 V 147 "
				+ "H 0 V 0 H 87 Z"
				, R.drawable.ic_letter_f_word_shape);
	}
}
