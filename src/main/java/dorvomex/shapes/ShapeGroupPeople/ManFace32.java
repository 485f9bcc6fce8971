/*
 * Describes a third male head outline as one closed path, passing it together with its x and y
 * extents and the drawable id to the shape base.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ManFace32 extends PathWordsShapeBase
{
    public ManFace32()
    {
        // The bottom line from 56.94,372.7 to 197.4,372.8 sets the vertical maximum of 372.8. The
        // horizontal maximum of 290.79 comes from the curve near 290.5,196.1, whose control point
        // reaches 294.3. The tiny non-zero minimums arise because the curves dip just past 0 while
        // control points at -5.279 and -18.89 lie farther out.
        super
        (
            new String[]
            {
            "M261.2 142.4C262.5 135.1 268.3 131.7 269.9 129.9C271.5 128.1 275.4 108.5 254.2 77.24C248.8" +
                " 69.37 242.4 61.04 234.4 53.31L243 37.33C243 37.33 186.1 -18.89 91.03 6.657C47.86" +
                " 18.26 -5.279 63.72 0.4225 150.1C6.124 236.4 66.77 270.6 66.77 270.6L75.69 262.4C80.26" +
                " 268.6 82.75 273.3 80.62 276.4C74.48 285.3 56.94 372.7 56.94 372.7L197.4 372.8C197.4" +
                " 372.8 187.6 337.6 189.4 324.1C189.8 321.2 194 316.9 194.9 312.4C195.8 307.6 194.5" +
                " 302.2 195.4 299.5C196.3 297 200.4 284.4 204.4 284.4C256.8 284 270.4 283.4 257.4" +
                " 247.1C259.1 245.6 268.5 239.5 270.5 235.2C272.4 230.9 268.6 229.8 268.6 229.8C268.6" +
                " 229.8 271.7 230.3 273.5 226C275.4 221.1 269.4 206.4 269.4 206.4C269.4 206.4 286.7" +
                " 202.6 290.5 196.1C294.3 189.6 259.9 149.6 261.2 142.4Z"
            },
            -2.3894725e-05f, 290.79333f,
            0.00015687545f, 372.8f,
            R.drawable.ic_man_face32
        );
    }
}
