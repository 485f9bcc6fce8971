/*
 * Describes a filled circle of radius 227.5 centred at (227.5, 227.5), built from four cubic
 * Bezier quarter arcs.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class CircleShape
        extends PathWordsShapeBase {

   public CircleShape() {
      // Each control point sits 125.645 from its endpoint, which is about 0.5523 times the radius,
      // the usual factor for drawing a quarter circle with one cubic.
      super(
            new String[]{
                  "M455 227.5" +
                        "C455 353.145 353.145 455 227.5 455" +
                        "C101.855 455 0 353.145 0 227.5" +
                        "C0 101.855 101.855 0 227.5 0" +
                        "C353.145 0 455 101.855 455 227.5Z"
            },
            0.f,
            455.f,
            0.f,
            455.f,
            R.drawable.ic_circle_shape
      );

   }//constructor I
}//class CircleShape
