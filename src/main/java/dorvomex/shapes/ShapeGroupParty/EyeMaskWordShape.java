/*
 * Builds a two-part shape from SVG-style path strings: a narrow closed band and a wider outline
 * that contains two inner loops. Both strings go to the base constructor in one array, along with
 * the combined extents and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class EyeMaskWordShape extends PathWordsShapeBase {
    /**
     * Spans x 17.391 to 88.782 and y 258.668 to 512, so this string alone reaches the shape's y
     * maximum of 512.
     */
    private static final String pathData1 = "M17.391 258.668L17.391 512L88.782 512L88.782 277.32C76.874 272.42 27.677 266.136 17.391 258.668Z";
    /**
     * Holds three closed subpaths, each begun by M after a Z: the outer outline over x 0 to 512
     * and y 0 to 256, then loops centred near x 128 and x 384.
     */
    private static final String pathData2 =
            "M384 0" +
            "C316.809 0 284.091 45.528 256 45.528" +
            "C227.909 45.528 195.191 0 128 0" +
            "C57.307 0 0 57.307 0 128" +
            "C0 198.693 57.307 256 128 256" +
            "C195.191 256 227.909 210.472 256 210.472" +
            "C284.091 210.472 316.809 256 384 256" +
            "C454.693 256 512 198.693 512 128" +
            "C512 57.307 454.693 0 384 0" +
            "ZM128 156.621" +
            "C102.6 156.621 79.772 145.448 64 127.682" +
            "C79.772 109.916 102.6 98.743 128 98.743" +
            "C153.4 98.743 176.228 109.916 192 127.682" +
            "C176.228 145.449 153.4 156.621 128 156.621" +
            "ZM384 157.257" +
            "C358.321 157.257 335.242 145.962 319.297 128" +
            "C335.242 110.038 358.321 98.743 384 98.743" +
            "C409.679 98.743 432.758 110.038 448.703 128" +
            "C432.758 145.962 409.679 157.257 384 157.257" +
            "Z";
    public EyeMaskWordShape(){
        super(
                new String[]{pathData1, pathData2},
                0.0f, 512.f,
                0.0f, 512.0f,
                R.drawable.ic_eye_mask_word_shape
        );

    }

}
