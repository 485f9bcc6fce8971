/*
 * Builds the digit 1 shape from a fixed path and the name "ic_shape_1", then sets the symbol to
 * "1".
 */
package dorvomex.shapes.Alphabet;

import quatevan.PathWordsShapeBase;

/**
 * Represents an alphabet shape.
 */
public class Digit1WordShape extends PathWordsShapeBase
{
    /**
     * Constructor.
     *
     */
    public Digit1WordShape()
    {
        // The path is a straight-edged polygon with seven vertices, from 114.41,0 down to
        // 114.41,144 and back up to 80.94,0.
        super("M114.41,-0L114.41,144L73.49,144L73.49,49.64L30.99,82.21L30.99,39.96L80.94,-0Z",
                "ic_shape_1");

        mSymbol = "1";
    }
}
