/*
 * Passes one closed straight-edged outline and its drawable id to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterMWordShape extends PathWordsShapeBase {
	public LetterMWordShape() {
		// The two inner L pairs meet at y 62.47 on the top side and at y 144 on the bottom side.
		super("M 0,0 H 50.366864 "
				+ "L 72.142012,62.472033 "
				+ "L 93.822485,0 "
				+ "H 144 V 144 H "
				+ "106.95069 V 69.806276 "
				+ "L 85.838264,144 "
				+ "H 58.161736 L 37.143984,69.806276 "
				+ "V 144 H 0 Z"
				, R.drawable.ic_letter_m_word_shape);
	}
}
