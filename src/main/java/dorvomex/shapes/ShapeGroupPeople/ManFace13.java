package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * x_max 28.050018 lies just beyond the corner at (28.05, 26) because the next curve's first
 * control point is at x 28.06. The other bounds, x 0, y 0 and y 26, are path points themselves.
 * Every path, including the last two very short ones, must stay within these four bounds.
 */
public class ManFace13 extends PathWordsShapeBase
   {
   //### #############################################################################################
   //### create the static shape for drawing
   //### #############################################################################################
   public ManFace13()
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
            "M18.69 17.24L15.55 23.39L15.05 19.39L15.83 18.76L13.95 18.76L12.23 18.76L13.01 19.39L12.51 23.39L9.373 17.24C3.917 17.98 0 20.32 0 26L28.05 26C28.06 20.32 24.14 17.98 18.69 17.24Z",
            "M8.137 10.29C8.152 10.28 8.163 10.27 8.179 10.26C9.12 13.67 11.56 16.22 14.03 16.27C16.28 16.17 19.05 13.66 19.98 10.28C20.4 10.3 20.82 9.802 20.94 9.106C21.07 8.38 20.81 7.732 20.37 7.657C20.34 7.652 20.31 7.67 20.29 7.671C20.16 2.068 17.5 0 14.15 0C10.69 0 7.593 2.426 7.789 7.673C7.756 7.673 7.725 7.652 7.693 7.658C7.254 7.733 6.998 8.381 7.121 9.107C7.241 9.831 7.697 10.36 8.137 10.29Z",
            "M14.09 16.27C14.07 16.27 14.05 16.27 14.03 16.27C14.02 16.27 14 16.27 13.99 16.27L14.09 16.27Z",
            "M14.25 0C14.21 0 14.18 0 14.15 0C14.04 0 13.93 0 13.83 0L14.25 0Z"
            },
         // x_min, x_max, y_min, y_max, res_id
         0, 28.050018f, 0, 26, R.drawable.ic_man_face13
         );
      }
   //..............................................................................................
   }
