/*
 * Integer-coordinate geometry tests: an even-odd point-in-polygon check and a segment intersection
 * test.
 */
package quatevan;

import android.graphics.Point;

public class GeometryHelpers {
    /**
     * Casts a ray to the right of the point and flips the result for each edge that straddles
     * testY and crosses the ray; an odd count means inside. Division is integer, and an empty
     * polygon gives false.
     */
    public static boolean isPointWithinPolygon(Point[] polygon, int testX, int testY){
        int i;
        int j;
        boolean result = false;
        for (i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
            if ((polygon[i].y > testY) != (polygon[j].y > testY) &&
                    (testX < (polygon[j].x - polygon[i].x) * (testY - polygon[i].y) / (polygon[j].y - polygon[i].y) + polygon[i].x)) {
                result = !result;
            }
        }
        return result;
    }
    public static boolean segmentsIntersect(int a0, int a1, int b0, int b1, int p0, int p1, int q0, int q1) {
        float s10x = b0 - a0;
        float s10y = b1 - a1;
        float s32x = q0 - p0;
        float s32y = q1 - p1;
        float s02x = a0 - p0;
        float s02y = a1 - p1;

        float denom = s10x * s32y - s32x * s10y;
        float s_numer = s10x * s02y - s10y * s02x;
        float t_numer = s32x * s02y - s32y * s02x;

        if (s_numer == 0) {
            if (denom == 0 && t_numer == 0) {
                // Collinear: the segments share points when their extents overlap on both axes
                return Math.max(Math.min(a0, b0), Math.min(p0, q0)) <= Math.min(Math.max(a0, b0), Math.max(p0, q0))
                        && Math.max(Math.min(a1, b1), Math.min(p1, q1)) <= Math.min(Math.max(a1, b1), Math.max(p1, q1));
            }
            // p lies on the line through a and b
            boolean pOutsideAB = (p0 - a0 < 0) == (p0 - b0 < 0) && (p1 - a1 < 0) == (p1 - b1 < 0);
            return !pOutsideAB;
        }

        if (denom == 0) {
            // Parallel
            return false;
        }

        // s is the fraction along p→q and t along a→b at which the lines meet; for a(0,0)-b(2,2)
        // and p(0,2)-q(2,0) both are 0.5, meeting at (1,1).
        float inv_denom = 1.0f / denom;
        float s = s_numer * inv_denom;
        float t = t_numer * inv_denom;

        if (s >= 0.0f && s <= 1.0f && t >= 0 && t <= 1.0) {
            // Collision detected
            return true;
        }

        return false; // No collision
    }
}
