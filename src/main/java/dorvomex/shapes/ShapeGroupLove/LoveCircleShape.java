/*
 * Builds a circle with a heart-shaped second subpath inside it, passed to the base class with
 * square extents and a preview drawable.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LoveCircleShape extends PathWordsShapeBase {
    public LoveCircleShape() {
        // The circle is four arcs of radius 245.05 centred at 245.05,245.05, running from the top
        // point through left, bottom and right, so both extents are 0 to 490.0996; the heart
        // subpath spans about x 154.2 to 335.8 and y 177.7 to its tip at 338.25.
        super(new String[]{
                "M 245.05078 0 A 245.05 245.05 0 0 0 0 245.05078 A " +
                "245.05 245.05 0 0 0 245.05078 490.09961 A " +
                "245.05 245.05 0 0 0 490.09961 245.05078 A " +
                "245.05 245.05 0 0 0 245.05078 0 z M 203.08789 " +
                "177.75781 C 203.93853 177.76083 204.79268 177.79063 " +
                "205.65039 177.84961 C 223.49052 179.07631 234.11919 " +
                "184.97661 245 195.85742 C 255.86259 185.10056 " +
                "271.68672 178.02225 284.26562 177.93359 C 298.02101 " +
                "177.83659 310.94321 183.26939 320.69727 " +
                "193.02344 C 330.45132 202.7775 335.8288 " +
                "215.69943 335.78711 229.45508 C 335.74541 " +
                "243.21099 330.39756 256.16102 320.61523 " +
                "265.88672 C 301.30776 285.08243 245 338.25 " +
                "245 338.25 C 245 338.25 191.24755 287.74755 " +
                "169.30273 265.80273 C 159.54868 256.04868 " +
                "154.21289 243.12681 154.21289 229.37109 " +
                "C 154.21289 215.61538 159.52781 202.6726 " +
                "169.30273 192.93945 C 178.42765 183.85355 " +
                "190.32824 177.71249 203.08789 177.75781 z"},
                0f, 490.0996f, 0f, 490.0996f,
                R.drawable.ic_love_circle_shape);
        mIsAbleToBeNew = true;
    }
}
