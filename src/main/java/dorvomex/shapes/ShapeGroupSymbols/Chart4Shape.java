/*
 * Describes a bar chart of four rectangles, each 88.7 wide, on a shared baseline at y 414.6,
 * passed to PathWordsShapeBase with bounds and a drawable id.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Chart4Shape
        extends PathWordsShapeBase {

   public Chart4Shape() {
      // The bars get taller from left to right, and only the rightmost one reaches y 0.
      super(
            new String[]{
                  "M490 0L401.3 0L401.3 414.6L490 414.6L490 0Z",
                  "M356.2 109.7L267.5 109.7L267.5 414.6L356.2 414.6L356.2 109.7Z",
                  "M222.4 198L133.7 198L133.7 414.6L222.4 414.6L222.4 198Z",
                  "M88.7 269.5L0 269.5L0 414.6L88.7 414.6L88.7 269.5Z",
            },
            0.f,
            490.f,
            0.f,
            414.6f,
            R.drawable.ic_chart4_shape
      );
   }//constructor I
}//class Chart4Shape
