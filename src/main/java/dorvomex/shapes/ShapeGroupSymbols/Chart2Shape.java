/*
 * Defines a three-slice pie chart as closed SVG-style path strings, which are handed to
 * PathWordsShapeBase together with four bounds and a drawable resource id; the constructor does
 * nothing else.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Chart2Shape
       extends PathWordsShapeBase {

   public Chart2Shape() {
      // The slices are split by two-unit gaps: the large slice stops at x 29, the top-right slice
      // starts at x 31, and all of them stay inside the 0 to 59.994 range given below.
      super(
            new String[]{
"M29 0" +
      "L27.932 0.072" +
      "C12.269 1.141 0 14.283 0 29.994" +
      "C0 46.536 13.458 59.994 30 59.994" +
      "C36.927 59.994 43.687 57.569 49.037 53.168" +
      "L49.888 52.468" +
      "L29 31.58" +
      "L29 0Z",

                  "M59.921 27.926" +
                        "C58.908 13.061 46.934 1.086 32.068 0.072" +
                        "L31 0L31 28.994L59.994 28.994" +
                        "L59.921 27.926Z",

                  "M51.338 51.091" +
                        "L52.044 50.325" +
                        "C56.662 45.317 59.46 38.831 59.921 32.062" +
                        "L59.994 30.994L31.242 30.994" +
                        "L51.338 51.091Z"
            },//gnirts
            0.f,
            59.994003f,
            0.f,
            59.994f,
            R.drawable.ic_chart2_shape
      );

   }//constructor I
}//class Chart2Shape
