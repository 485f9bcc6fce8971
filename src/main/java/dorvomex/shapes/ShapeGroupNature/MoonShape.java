/*
 * Supplies PathWordsShapeBase with one path of mostly relative cubic curves, written as three
 * concatenated lines whose newlines SVG path syntax reads as whitespace, plus an icon and four
 * non-round floats in the min-x, max-x, min-y, max-y order the sibling shapes use.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MoonShape extends PathWordsShapeBase {
    public MoonShape() {
        super(new String[]{
                "M46.369,28.793c-11.852,5.935-26.271,1.138-32.206-10.714c-2.748-5.488-3.191-11.524-1.702-17.016\n" +
                "C1.197,7.236-3.255,21.263,2.544,32.844C8.479,44.696,22.898,49.493,34.75,43.558c6.364-3.187,10.69-8.821,12.417-15.19\n" +
                "C46.903,28.513,46.64,28.658,46.369,28.793z"},
                -0.0003270781f, 47.167f, 1.063f, 46.10347f,
                R.drawable.ic_moon_shape);
    }
}
