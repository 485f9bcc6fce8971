/*
 * Supplies one head-and-shoulders outline to the shared shape base: a single SVG-style path
 * string, its horizontal and vertical coordinate ranges, and an Android drawable resource id.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ManFace30 extends PathWordsShapeBase
{
    public ManFace30()
    {
        // The path starts at 45.25,382 and closes along the flat bottom edge at y 382, which
        // matches the vertical range 0 to 382.0. The horizontal minimum of about 0.0004 stays near
        // 0 even though a control point sits at -13.37, so the ranges track the curve itself, not
        // its control points. Each appended string piece starts with a space so numbers do not run
        // together.
        super
        (
            new String[]
            {
            "M45.25 382C45.25 382 57.21 318.8 58.62 291.1C59.55 251.8 -13.37 210.9 15.17 163.2C20.16" +
                " 157 -2.739 131.6 0.275 123.3C4.641 131.1 16.78 142.8 16.78 142.8C16.78 142.8 10.12" +
                " 102.4 16.52 92.16C17.32 108.4 21.38 124.4 21.38 124.4C21.38 124.4 27.39 87.64 38.61" +
                " 80.34C28.21 94.8 32.15 113.6 32.15 113.6C32.15 113.6 45.59 71.27 73.96 67.01C55.32" +
                " 81.87 53.06 98.69 53.06 98.69C53.06 98.69 183.4 57.04 150.1 9.901C169.8 11.29" +
                " 178.9 63.05 178.9 63.05C178.9 63.05 192.1 37.6 168.9 0C240.1 28.88 213.5 100.3" +
                " 213.5 100.3C213.5 100.3 225.8 85.92 226.9 57.62C252 117.4 216.7 144.1 216.7" +
                " 144.1C216.7 144.1 237.1 168.9 230.8 183.4C224.4 198 249.8 223.7 251.1 233.2C252.4" +
                " 242.7 237.4 244.2 237.4 244.2C237.4 244.2 245.9 258.8 233.6 262.8C236.6 263.4" +
                " 243.5 272.6 230 281C234.6 281.3 252.2 330.4 184.3 309.6C163.3 325.6 160.5 382" +
                " 160.5 382L45.25 382Z"
            },
            0.00040024187f, 251.17987f,
            0, 382.0f,
            R.drawable.ic_man_face30
        );
    }
}
