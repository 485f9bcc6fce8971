package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * Coordinates span only about 21 by 26 units, far less than the sibling shapes, so the four bounds
 * must use the same small units. y_min 2.9159835e-05 is slightly above 0 even though a control
 * point sits at y -0.6791, because the curve turns back before reaching it. x_max 21.208647 goes
 * beyond the endpoint 21.2, pulled out by a control point at 21.26.
 */
public class ManFace12 extends PathWordsShapeBase
   {
   //### #############################################################################################
   //### create the static shape for drawing
   //### #############################################################################################
   public ManFace12()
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
            "M5.586 8.13C5.676 8.544 5.814 8.812 5.975 8.979C6.358 11.64 8.751 13.92 10.67 13.82C13.12 13.7 14.85 11.07 15.24 8.979C15.4 8.813 15.56 8.458 15.65 8.041C15.75 7.562 15.86 6.84 15.58 6.458C15.56 6.438 15.45 6.337 15.43 6.32C15.71 5.328 16.31 3.558 14.81 1.967C13.99 1.105 12.86 0.6719 11.84 0.3299C8.816 -0.6791 6.684 0.7359 5.7 3.089C5.629 3.256 5.17 4.313 5.726 6.32C5.672 6.356 5.623 6.402 5.582 6.458C5.293 6.839 5.481 7.651 5.586 8.13Z",
            "M21.2 22.79C21.12 20.96 21.02 18.05 19.41 15.67C19.41 15.67 18.96 15.05 17.87 14.63C17.87 14.63 15.52 13.92 14.43 13.14L13.94 13.48L13.99 16.7L11.02 24.63C10.96 24.81 10.79 24.92 10.61 24.92C10.42 24.92 10.26 24.81 10.19 24.63L7.22 16.7C7.22 16.7 7.275 13.49 7.274 13.48C7.281 13.51 6.778 13.14 6.778 13.14C5.696 13.92 3.341 14.63 3.341 14.63C2.257 15.05 1.8 15.67 1.8 15.67C0.198 18.05 0 20.96 0 22.79C0 24.06 0.216 24.53 0.55 24.67C4.696 26.33 16.51 26.33 20.66 24.67C21 24.53 21.26 24.06 21.2 22.79Z",
            "M10.64 14.85C10.15 14.86 9.711 14.77 9.283 14.62L10.35 16.42L9.404 17.44L10.49 24.05C10.5 24.1 10.55 24.15 10.61 24.15C10.66 24.15 10.71 24.1 10.72 24.05L11.81 17.44L10.86 16.42L11.91 14.64C11.54 14.76 11.14 14.84 10.64 14.85Z"
            },
         // x_min, x_max, y_min, y_max, res_id
         0, 21.208647f, 2.9159835e-05f, 25.915f, R.drawable.ic_man_face12
         );
      }
   //..............................................................................................
   }
