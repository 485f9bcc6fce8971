/*
 * Describes a clock face: a circle of radius 10 made of four cubic arcs in a 20 by 20 box,
 * followed by a second subpath that outlines the hands.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Clock2Shape
        extends PathWordsShapeBase {

   public Clock2Shape() {
      // The hands run from near (5.8, 5.8) to the centre and then across to x 15, so they point
      // up-left and right.
      super(
            new String[]{
                  "M20 10" +
                        "C20 15.5 15.5 20 10 20" +
                        "C4.5 20 0 15.5 0 10" +
                        "C0 4.5 4.5 0 10 0" +
                        "C15.5 0 20 4.5 20 10ZM5.8 5.8L9 11L15 11L15 9.5L9.8 9.5L7.1 5L5.8 5.8Z"
            },
            0.f,
            20.f,
            0.f,
            20.f,
            R.drawable.ic_clock2_shape
      );

   }//constructor I
}//class Clock2Shape
