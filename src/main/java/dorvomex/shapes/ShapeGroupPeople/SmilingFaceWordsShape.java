/*
 * Hands the shape base a smiling face built as one path with four closed subpaths: the round
 * outline, two circular eyes and a downward-curving mouth.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class SmilingFaceWordsShape extends PathWordsShapeBase
{
    public SmilingFaceWordsShape()
    {
        // The eyes match the frowning face, centred at 343.238 and 146.495 on y 166.989 with
        // radius 38.256. The mouth is the frown turned over: its straight top edge lies at y
        // 303.615 and its curve reaches down to 412.917. Because the outer circle fixes the
        // extents, both coordinate ranges run from 0 to 493.224.
        super
        (
            new String[]
            {
            "M246.613 0C110.413 0 0 110.412 0 246.613C0 382.814 110.413 493.224 246.613 493.224" +
                "C382.813 493.224 493.224 382.812 493.224 246.613C493.224 110.414 382.812 0 246.613" +
                " 0ZM343.238 128.733C364.366 128.733 381.494 145.861 381.494 166.989C381.494 188.117" +
                " 364.366 205.245 343.238 205.245C322.11 205.245 304.982 188.117 304.982 166.989C304.982" +
                " 145.861 322.11 128.733 343.238 128.733ZM146.495 128.733C167.623 128.733 184.751" +
                " 145.861 184.751 166.989C184.751 188.117 167.623 205.245 146.495 205.245C125.367" +
                " 205.245 108.239 188.117 108.239 166.989C108.239 145.861 125.367 128.733 146.495" +
                " 128.733ZM247.233 412.917C172.859 412.917 109.008 367.892 81.428 303.615L130.153" +
                " 303.615C154.174 343.115 197.622 369.5 247.232 369.5C296.842 369.5 340.29 343.116" +
                " 364.311 303.615L413.036 303.615C385.46 367.892 321.608 412.917 247.233 412.917Z"
            },
            0.0f, 493.224f,
            0.0f, 493.224f,
            R.drawable.ic_smiling_face_words_shape
        );
    }
}
