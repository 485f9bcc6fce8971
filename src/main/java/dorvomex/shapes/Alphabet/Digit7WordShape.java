/*
 * Builds the digit 7 shape from a fixed path and the name "ic_shape_7", then sets the symbol to
 * "7".
 */
package dorvomex.shapes.Alphabet;

import quatevan.PathWordsShapeBase;

/**
 * Represents an alphabet shape.
 */
public class Digit7WordShape extends PathWordsShapeBase
{
    /**
     * Constructor.
     *
     */
    public Digit7WordShape()
    {
        // The path is a seven-vertex polygon built only from absolute lines.
        super("M14.53,-0L132,-0L132,29.01L83.05,144L38.93,144L86.06,33.79L14.53,33.79Z",
                "ic_shape_7");

        mSymbol = "7";
    }
}
