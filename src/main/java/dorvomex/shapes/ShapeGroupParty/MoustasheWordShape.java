/*
 * Describes one closed, nearly mirror-symmetric outline made of cubic curves as SVG-style path
 * data, and hands it with its extents and a drawable resource id to the base constructor.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MoustasheWordShape extends PathWordsShapeBase {
    /**
     * The halves meet near x 245, at (245.035, 25.8055) on one edge and (245.657, 149.333) on the
     * other; the outer tips turn at (0.452, 72.938) and (490.862, 72.96).
     */
    private static final String pathData =
                        "M490.862 72.96" +
                        "C490.286 69.483 488.046 66.517 484.846 65.024" +
                        "C481.667 63.531 477.934 63.701 474.905 65.515" +
                        "C452.377 78.827 434.56 87.7532 422.468 85.568" +
                        "C405.339 82.4726 404.752 76.1274 390.02 55.467" +
                        "C377.284 32.064 359.855 0 309.657 0" +
                        "C277.751 -0.68978 263.137 12.1023 245.035 25.8055" +
                        "C225.406 13.8392 210.376 -0.59908 181.657 0" +
                        "C131.566 0 113.803 32.8844 102.454 56.2654" +
                        "C92.747 76.2764 85.5964 85.3598 72.921 85.802" +
                        "C59.8729 86.2572 40.75 78.911 16.132 65.322" +
                        "C13.081 63.637 9.433 63.53 6.319 65.066" +
                        "C3.204 66.581 1.007 69.503 0.452 72.938" +
                        "C-2.641 91.775 10.415 123.434 31.449 148.202" +
                        "C55.449 176.447 86.062 191.999 117.657 191.999" +
                        "C178.593 194.252 214.024 178.271 245.657 149.333" +
                        "C281.711 177.59 314.31 195.113 373.657 191.999" +
                        "C405.273 191.999 435.886 176.447 459.886 148.202" +
                        "C480.921 123.456 493.956 91.798 490.862 72.96Z";

    public MoustasheWordShape(){
        // The extents follow the curves rather than their control points. The segment from
        // (309.657, 0) bends through control y -0.68978 and dips only to about y -0.027, and the
        // last segment's control x 493.956 pushes the edge out to 491.31458.
        super(
                new String[]{pathData},
                2.50274230e-04f, 491.314580f,
                -2.6682936e-02f, 192.35577f,
                R.drawable.ic_moustashe_word_shape
        );

    }
}
