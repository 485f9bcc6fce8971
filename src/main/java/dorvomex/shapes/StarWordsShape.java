/*
 * Builds a star shape from a fixed path, the numbers 250 and 250, and the name "star".
 */
package dorvomex.shapes;

import quatevan.PathWordsShapeBase;

/**
 * Class encapsulating star.
 */
public class StarWordsShape extends PathWordsShapeBase
{
    /**
     * Constructor.
     */
    public StarWordsShape()
    {
        // Ten absolute vertices mirrored about x 241.104. For example, 322.508 and 159.699 both
        // lie about 81.4 from that axis.
        super(
                "M482.207,186.973 L322.508,153.269 L241.104,11.803 L159.699,153.269 L0,186.973 L109.388,308.108 L92.094,470.404 \n" +
                        "L241.104,403.803 L390.113,470.404 L372.818,308.108z",
                250, 250, "star"
        );
    }

}
