/*
 * Passes a three-subpath SVG outline and its drawable resource id to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupAlphabet;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LetterBWordShape extends PathWordsShapeBase {
	public LetterBWordShape() {
		// The outer subpath spans x 0 to about 112 and y 0 to 144. Each of the two inner loops
		// pairs a vertical run at x 38.08 with a curve: one runs between y 28.5 and 56.7, the
		// other between y 85.1 and 115.5.
		super("M 111.57292,103.06813 C 110.80977,"
				+ "133.80049 84.743202,"
				+ "144 61.043258,"
				+ "144 H 0 V 0 H "
				+ "56.64471 C "
				+ "84.108813,0 97.847377,"
				+ "12.518682 97.840864,"
				+ "37.556043 C 97.837364,"
				+ "50.675273 91.872953,"
				+ "61.440523 81.748616,"
				+ "67.410988 C 102.60147,"
				+ "72.840234 112.06458,"
				+ "83.269041 111.57292,"
				+ "103.06813 Z M "
				+ "62.652483,42.514285 "
				+ "C 61.649952,"
				+ "27.013579 "
				+ "38.084986,28.483516 "
				+ "38.084986,"
				+ "28.483516 V "
				+ "56.650548 C "
				+ "38.084986,56.650548 "
				+ "63.551208,56.409978 "
				+ "62.652483,42.514285 "
				+ "Z M 73.487929,"
				+ "100.53626 C 72.113654,"
				+ "81.639964 38.084986,"
				+ "85.134064 38.084986,"
				+ "85.134064 V 115.51648 "
				+ "C 38.084986,"
				+ "115.51648 74.672006,"
				+ "116.81732 "
				+ "73.487929,"
				+ "100.53626 Z"
				, R.drawable.ic_letter_b_word_shape);
	}
}
