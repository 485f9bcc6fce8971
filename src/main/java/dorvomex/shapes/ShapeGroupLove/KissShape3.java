/*
 * Defines lips split into two closed pieces, each its own string, passed to PathWordsShapeBase
 * with four bounds and a drawable resource. The upper piece has a straight edge along y 179.266
 * from x 0 to 511.998, and the lower piece a straight edge along y 194.193, so a band about 14.9
 * units high stays empty between them.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class KissShape3 extends PathWordsShapeBase {
    public KissShape3() {
        // On the upper piece, the central dip is made of two nearly mirrored curve runs that meet
        // near (255.46, 130.835). The lower piece's edge runs to a notch at (255.997, 256.048)
        // between its corners at x 4.893 and 507.034. The y minimum -9.836752e-09 lies just below
        // 0 because one curve pulls toward the control y of -2.22141 without reaching it.
        super(
                new String[]{

                        "M420.323 68.9225" +
                        "C398.004 34.2505 378.369 6.86318 348.66 1.5275" +
                        "C329.398 -1.93182 309.036 0.881497 284.818 19.0345" +
                        "C268.445 31.3195 267.912 31.5525 256.007 31.5525" +
                        "C244.102 31.5525 243.568 31.3195 227.196 19.0345" +
                        "C202.739 0.688497 182.374 -2.22141 162.91 1.3005" +
                        "C133.358 6.64759 113.929 33.9095 91.872 68.4165" +
                        "C70.426 101.983 40.703 138.424 0 179.266" +
                        "L116.294 179.266" +
                        "C147.107 179.266 157.408 166.253 169.345 151.182" +
                        "C180.101 137.594 193.494 120.688 220.532 120.688" +
                        "C235.722 120.688 247.353 125.571 255.46 130.835" +
                        "C263.567 125.572 275.198 120.688 290.388 120.688" +
                        "C317.482 120.688 331.126 137.561 342.087 151.113" +
                        "C354.31 166.219 364.861 179.266 395.718 179.266" +
                        "L511.998 179.266" +
                        "C472.657 139.658 441.853 102.366 420.323 68.9225" +
                        "Z",

                        "M395.72 194.193" +
                        "C324.977 194.193 268.594 250.734 268.026 251.262" +
                        "C264.66 254.452 260.329 256.048 255.997 256.048" +
                        "C251.676 256.048 247.367 254.462 244.013 251.285" +
                        "C243.467 250.773 186.651 194.193 116.295 194.193" +
                        "L4.893 194.193" +
                        "C61.1788 287.879 155.482 361.199 256.007 361.191" +
                        "C360.508 361.184 448.581 295.309 507.034 194.193" +
                        "L395.72 194.193" +
                        "Z"

                },
                (float) (0.0),
                (float) (511.998),
                (float) (-9.836752e-09),
                (float) (361.1915),
                R.drawable.ic_kiss_shape3);
    }

}
