package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * Shape with no state beyond what it hands to the base class. The bounds follow the curves rather
 * than their control points. A control point at x -0.8427 still gives an x_min of only
 * -3.0244957e-05, and one at 105.6 gives an x_max of 104.66003. y_max 122.7 is the lowest
 * endpoint. The second path holds three closed subpaths, and all of them count towards the extent.
 */
public class HumanYoga3 extends PathWordsShapeBase
   {
   //### #############################################################################################
   //### create the static shape for drawing
   //### #############################################################################################
   public HumanYoga3()
      {
      //-- Parameter for super -------------------------------------------------
      // paths:   an array of strings with the path-data
      // x_min:   the minimum x-value of the path
      // x_max:   the maximum x-value of the path
      // y_min:   the minimum y-value of the path
      // y_max:   the maximum y-value of the path
      // res_id:  the resource id of the selection icon (placed in drawable)
      //-------------------------------------------------------------------------
      super
         (
         // paths
         new String[]
            {
            "M72.14 18.91C72.14 29.35 63.68 37.82 53.24 37.82C42.79 37.82 34.33 29.35 34.33 18.91C34.33 8.465 42.79 0 53.24 0C63.68 0 72.14 8.465 72.14 18.91Z",
            "M99.92 84.6C92.12 81.65 86.98 72.33 82.04 63.33C77.39 54.84 73 46.83 67.85 43.71C62.7 40.59 60.36 39.51 57.95 38.91L53.24 43.66L48.65 38.87C48.65 38.87 44.28 40.49 38.63 43.62C32.99 46.76 28.55 54.98 23.84 63.67C18.65 73.27 13.28 83.19 5.273 85.55C1.383 86.69 -0.8427 90.77 0.2993 94.66C1.233 97.86 4.163 99.93 7.343 99.93C8.023 99.93 8.723 99.84 9.413 99.63C10.05 99.44 10.67 99.21 11.28 98.99C10.08 100.3 9.333 101.9 9.073 104.1C8.653 107.5 9.743 110.9 12.13 113.7C18.87 121.3 37.32 122.7 43.65 122.7C49.98 122.7 51.99 121.8 53.52 120.5C55.06 121.8 57.06 122.7 63.4 122.6C69.73 122.6 88.17 121.3 94.92 113.7C97.32 110.9 98.42 107.5 98.02 104.1C97.72 101.6 96.72 99.83 95.22 98.47C95.92 98.69 96.62 98.82 97.32 98.82C100.3 98.82 103.1 97 104.2 94.06C105.6 90.26 103.7 86.03 99.92 84.6ZM33.88 75.89L33.88 93.51C27.34 94.03 21.94 94.48 17.87 95.55C24.83 90.75 29.7 83.33 33.88 75.89ZM72.59 93.8L72.59 76.51C76.83 83.83 81.89 91.04 89.3 95.62C85.09 94.56 79.46 94.21 72.59 93.8Z"
            },
         // x_min, x_max, y_min, y_max, res_id
         -3.0244957e-05f, 104.66003f, 0, 122.7f, R.drawable.ic_human_yoga3
         );
      }
   //..............................................................................................
   }
