/*
 * Pairs a four-vertex straight-edged strip with a ten-vertex polygon, both given as SVG-style
 * paths to the base constructor.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MagicWand1 extends PathWordsShapeBase {
    private static final String pathData1 = "M88.09 116.7L23.62 190.9L0 167.2L74.12 102.8L88.09 116.7Z";
    private static final String pathData2 = "M191.1 102.6L140.5 102L111.3 143.3L96.33 95L48.05 79.99L89.33 50.8L88.68 0.236L129.2 30.48L177.1 14.24L160.9 62.13L191.1 102.6Z";
    public MagicWand1(){
        // Every segment is straight, so the extents are vertex coordinates: y 0.236 from pathData2
        // and 190.9 from pathData1.
        super(
                new String[]{pathData1,pathData2},
                0.0f, 191.1f,
                0.236f, 190.9f,
                R.drawable.ic_magic_wand1
        );

    }


}
