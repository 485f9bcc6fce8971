/*
 * Passes one closed outline of straight edges and its drawable id to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterNWordShape extends PathWordsShapeBase {
	public LetterNWordShape() {
		// The inner L pairs run to mid-height at about y 72, then end 2 units sideways at the
		// outer edge.
		super("M 143.89446,144.10561 H 94.07162 "
				+ "L 43.478015,71.850455 "
				+ "L 45.478015,144.10561 H "
				+ "0 V 0 H 49.896771 "
				+ "L 100.41645,72.14958 "
				+ "L 98.41645,0 H 143.89446 "
				+ "Z"
				, R.drawable.ic_letter_n_word_shape);
	}
}
