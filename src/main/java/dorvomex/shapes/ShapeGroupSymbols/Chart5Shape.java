/*
 * Describes a bar chart of three rectangles, each 118.101 wide, on a shared baseline at y 414.6,
 * passed to PathWordsShapeBase with bounds and a drawable id.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Chart5Shape
      extends PathWordsShapeBase {

   public Chart5Shape() {
      // The middle bar is the tallest and reaches y 0, and the right bar ends at the 442.401 edge.
      super(
            new String[]{
                  "M280.251 0L162.15 0L162.15 414.6L280.251 414.6L280.251 0Z",
                  "M442.401 109.7L324.3 109.7L324.3 414.6L442.401 414.6L442.401 109.7Z",
                  "M118.101 198L0 198L0 414.6L118.101 414.6L118.101 198Z"
            },
            0.f,
            442.40094f,
            0.f,
            414.6f,
            R.drawable.ic_chart5_shape
      );
   }//constructor I
}//class Chart5Shape
