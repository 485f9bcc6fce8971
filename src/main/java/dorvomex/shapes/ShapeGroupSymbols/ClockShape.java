/*
 * Describes another clock icon: the same circle of radius 10, traced from the top point in the
 * other direction, plus a subpath for the hands.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ClockShape
       extends PathWordsShapeBase {

   public ClockShape() {
      // Here one hand rises straight up to y 5 and the other slants down and right to near (15,
      // 12.9).
      super(
            new String[]{
                  "M10 0" +
                        "C4.5 0 0 4.5 0 10" +
                        "C0 15.5 4.5 20 10 20" +
                        "C15.5 20 20 15.5 20 10C20 4.5 15.5 0 10 0ZM14.2 14.2L9 11L9 5L10.5 5L10.5 10.2L15 12.9L14.2 14.2Z"
            },
            0.f,
            20.f,
            0.f,
            20.f,
            R.drawable.ic_clock_shape
      );

   }//constructor I
}//class ClockShape
