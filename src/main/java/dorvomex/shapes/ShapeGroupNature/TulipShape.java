/*
 * Supplies PathWordsShapeBase with one closed curved SVG outline, four extent floats and an
 * Android drawable id.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class TulipShape extends PathWordsShapeBase
{
    public TulipShape()
    {
        // The points (226.895, 0) and (225.481, 453.981) set the y range. Control points at x
        // -22.9869 and 470.211 lie beyond the x extent of about 0 to 455.25754.
        super(
            new String[] {
                "M7.88789 27.5817C-22.9869 192.298 34.1772 449.211 225.481 453.981" +
                "C418.635 450.829 470.211 189.697 451.761 27.3849C409.69" +
                "4 30.0312 375.515 38.9357 338.05 61.7682C304.993 38.5426 284.63 18" +
                ".9927 226.895 0C168.821 21.2566 158.25 35.2611 118.417 61.8603C86." +
                "469 41.0935 60.6087 39.1428 7.88789 27.5817Z",
            },
            -8.760387e-08f,
            455.25754f,
            0.0f,
            453.98083f,
            R.drawable.ic_tulip_shape);
    }
}
