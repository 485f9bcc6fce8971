/*
 * Describes an egg as one closed curved path, 0 to 171.817 wide and 0 to 236.918 tall, for the
 * PathWordsShapeBase constructor with an Android drawable id.
 */
package dorvomex.shapes.ShapeGroupFood;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Egg extends PathWordsShapeBase {

    public Egg() {
        // The outline starts at 143.299 49.544, curves through the top at 85.908 0 and the bottom
        // at 85.908 236.918, then returns to its start.
        super(new String[]{
                "M143.299 49.544C125.067 18.521 103.613 0 85.908 0C68.048 0 46.533 18" +
                        ".523 28.358 49.551C10.602 79.864 0 115.089 0 143.775C0 173.102 8.7" +
                        "02 197.28 25.167 213.697C40.402 228.888 61.406 236.918 85.908 236.9" +
                        "18C110.41 236.918 131.415 228.889 146.65 213.697C163.114 197.28 171" +
                        ".817 173.102 171.817 143.775C171.818 115.156 161.157 79.93 143.299 4" +
                        "9.544L143.299 49.544Z",
                },
                0,
                171.81702f,
                0,
                236.918f,
                R.drawable.ic_egg);
    }
}
