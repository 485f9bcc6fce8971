/*
 * Supplies a word shape outlined by one closed SVG path, a twelve-vertex six-pointed star.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class StarWordShape5 extends PathWordsShapeBase {
	public StarWordShape5() {
		// The four numbers match the path's x extent, 0 to 425.844, then its y extent, 0 to
		// 491.72.
		super(new String[]{
				"M425.844 122.93L281.828 126.512L212.922 0L144.016 126.511L0 122.93L75.11 245.86L0 368.79L144.016 365.208L212.922 491.72L281.828 365.209L425.844 368.791L350.734 245.861L425.844 122.93Z"
		}, 0, 425.844f, 0, 491.72f, R.drawable.ic_star_word_shape5);
	}
}
