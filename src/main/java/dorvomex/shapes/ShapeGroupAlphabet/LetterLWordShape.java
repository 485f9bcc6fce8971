/*
 * Passes a six-point axis-aligned outline and a drawable resource id to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterLWordShape extends PathWordsShapeBase {
	public LetterLWordShape() {
		super("M 93.885406,143.99998 H 0 V 0 H "
				+ "42.031524 V 107.09621 H "
				+ "93.885406 Z"
				, R.drawable.ic_letter_l_word_shape);
	}
}
