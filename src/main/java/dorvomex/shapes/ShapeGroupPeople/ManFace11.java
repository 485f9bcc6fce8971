package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * x_min -0.0024905757 lies just left of 0 because the curve toward (0, 369.7) starts from a
 * control point at x -0.3052. The right edge x 438.3 and the bottom y 469.9 are straight line
 * segments, and the top y 0 is the endpoint at (219, 0). These three bounds therefore equal path
 * coordinates directly.
 */
public class ManFace11 extends PathWordsShapeBase
   {
   //### #############################################################################################
   //### create the static shape for drawing
   //### #############################################################################################
   public ManFace11()
      {
      //-- Parameter for super ------------------------------------------------
      // paths:   an array of strings with the path-data
      // x_min:   the minimum x-value of the path
      // x_max:   the maximum x-value of the path
      // y_min:   the minimum y-value of the path
      // y_max:   the maximum y-value of the path
      // res_id:  the resource id of the selection icon (placed in drawable)
      //------------------------------------------------------------------------
      super
         (
         // paths
         new String[]
            {
            "M117.9 146.2C120.2 187.3 137.3 169.5 140.7 187.5C146.3 217.3 172.7 238.9 189.2 246.4C198.7 250.7 208.8 253.1 219 253.1C229.2 253.1 239.2 250.7 248.8 246.4C265.3 238.9 291.7 217.3 297.3 187.5C300.7 169.5 317.8 187.3 320.1 146.2C321 129.9 311.2 125.8 311.2 125.8C311.2 125.8 315.7 101.7 317.5 83.06C319.7 59.87 303.9 0 219 0C134.1 0 118.3 59.87 120.5 83.06C122.3 101.7 126.8 125.8 126.8 125.8C126.8 125.8 117 129.9 117.9 146.2Z",
            "M349.8 310C331.7 303.4 300 284.6 294.6 281.6C293.2 280.9 291.6 280.3 289.9 280.3C286.1 280.3 283.1 282.7 281.3 285.8C266.5 311 238.6 370.9 219.1 370.9C199.7 370.9 171.7 311 157 285.8C155.2 282.7 152.2 280.3 148.4 280.3C146.7 280.3 145.1 280.9 143.6 281.6C138.2 284.6 106.6 303.4 88.42 310C27.43 332 -0.3052 354.4 0 369.7L0 469.9L438.3 469.9L438.3 369.7C438.3 354.4 410.8 332 349.8 310Z"
            },
         // x_min, x_max, y_min, y_max, res_id
         -0.0024905757f, 438.3f, 0, 469.9f, R.drawable.ic_man_face11
         );
      }
   //..............................................................................................
   }
