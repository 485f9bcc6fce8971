/*
 * Passes a fixed SVG outline and a drawable resource id to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterAWordShape extends PathWordsShapeBase {
	public LetterAWordShape() {
		// The path has two closed subpaths. The second is a triangle with its apex at y 43.34 and
		// its base at y 88.02, and it lies inside the first.
		super("M 146.46519,140.19986 H 107.53791 "
				+ "L 98.499384,115.75476 H 48.171232 "
				+ "L 38.516443,140.19986 H "
				+ "0 L 53.923021,0 H 93.67199 "
				+ "Z M 88.639175,88.022918 "
				+ "L 73.540729,43.343844 L "
				+ "58.236862,88.022918 Z"
				, R.drawable.ic_letter_a_word_shape);
	}
}
