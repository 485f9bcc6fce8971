/*
 * Gives PathWordsShapeBase a closed outline built only from straight L segments, with four floats
 * that match its extreme corners.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class StarShape extends PathWordsShapeBase
{
    public StarShape()
    {
        // With no curves, the range equals corner coordinates: x 0 to 482.207, y 0 to 458.601.
        super(
            new String[] {
                "M482.207 175.17L322.508 141.466L241.104 0L159.699 141.466L0 175.17L" +
                "109.388 296.305L92.094 458.601L241.104 392L390.113 458.601L372.818" +
                " 296.305L482.207 175.17Z",
            },
            0.0f,
            482.207f,
            0.0f,
            458.601f,
            R.drawable.ic_star_shape);
    }
}
