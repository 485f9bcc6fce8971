/*
 * Assembles a three-layer outline from SVG-style path strings stacked in increasing y: a small
 * pointed piece, a band with a raised tab and a scalloped edge, and a block whose edge follows
 * those scallops. The array lists the layers in that y order. It is passed to the base constructor
 * with the combined extents and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class FoodCake1Shape extends PathWordsShapeBase {
    /**
     * Spans y 0 to 128 and x about 149.3 to 234.7: two straight lines meet at the point (192, 0),
     * and the curves round off the opposite end.
     */
    private static final String pathData1 =
                        "M192 128" +
                        "C215.573 128 234.667 108.907 234.667 85.333" +
                        "C234.667 77.333 232.427 69.76 228.587 63.36" +
                        "L192 0" +
                        "L155.413 63.36" +
                        "C151.573 69.76 149.333 77.333 149.333 85.333" +
                        "C149.333 108.907 168.427 128 192 128Z";
    /**
     * The L runs between y 192 and 149.333 form a tab from x 166.666 to 217.333, which reaches
     * toward pathData1's end at y 128. The other edge alternates curves and straight runs between
     * x 71.36 and 312.853, and x 384.213 is the widest point of the shape.
     */
    private static final String pathData2 =
                        "M320 192" +
                        "L320 192" +
                        "L217.333 192" +
                        "L217.333 149.333" +
                        "L166.666 149.333" +
                        "L166.666 192" +
                        "L64 192" +
                        "C28.693 192 0 220.693 0 256" +
                        "L0 288.853" +
                        "C0 311.893 18.773 330.666 41.813 330.666" +
                        "C53.013 330.666 63.466 326.293 71.36 318.399" +
                        "L117.013 272.852" +
                        "L162.56 318.292" +
                        "C178.347 334.079 205.867 334.079 221.653 318.292" +
                        "L267.306 272.852" +
                        "L312.853 318.292" +
                        "C320.746 326.185 331.2 330.559 342.4 330.559" +
                        "C365.44 330.559 384.213 311.786 384.213 288.746" +
                        "L384.213 256" +
                        "C384 220.693 355.307 192 320 192Z";
    /**
     * Its first edge, at y 318.08 to 362.667, tracks the scallops of pathData2 from the far side;
     * the remainder closes with rounded corners at y 469.333, the shape's y maximum.
     */
    private static final String pathData3 =
                        "M290.027 341.013" +
                        "L290.027 341.013" +
                        "L267.094 318.08" +
                        "L244.054 341.013" +
                        "C216.214 368.853 167.574 368.853 139.734 341.013" +
                        "L116.8 318.08" +
                        "L93.76 341.013" +
                        "C80 354.986 61.547 362.666 41.813 362.666" +
                        "C26.346 362.666 11.946 357.759 0 349.546" +
                        "L0 448" +
                        "C0 459.733 9.6 469.333 21.333 469.333" +
                        "L362.666 469.333" +
                        "C374.399 469.333 383.999 459.733 383.999 448" +
                        "L383.999 349.547" +
                        "C372.052 357.76 357.759 362.667 342.186 362.667" +
                        "C322.453 362.667 304 354.987 290.027 341.013" +
                        "L290.027 341.013Z";
    public FoodCake1Shape() {
        // The value 384.21298 sits just under the 384.213 reached in pathData2, and 469.333 comes
        // from pathData3.
        super(
                new String[]{pathData1, pathData2, pathData3},
                0.0f, 384.21298f,
                0.0f, 469.333f,
                R.drawable.ic_food_cake1_shape
        );

    }

}
