/*
 * Describes a check mark as a single closed six-point polygon, passed to PathWordsShapeBase with
 * its 0 to 495.4 by 0 to 408.8 bounds and a drawable id.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Checkmark
      extends PathWordsShapeBase {

   public Checkmark() {
      super(
            new String[]{
                  "M176.4 408.8L495.4 89.84L405.6 0L176.4 229.2" +
                        "L89.84 142.6L0 232.4L176.4 408.8Z"
            },
            0.f,
            495.40f,
            0.f,
            408.8f,
            R.drawable.ic_checkmark
      );

   }//constructor I
}//class Checkmark
