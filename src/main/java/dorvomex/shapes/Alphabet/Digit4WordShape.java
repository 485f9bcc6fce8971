/*
 * Builds the digit 4 shape from a fixed path and the name "ic_shape_4", then sets the symbol to
 * "4".
 */
package dorvomex.shapes.Alphabet;

import quatevan.PathWordsShapeBase;

/**
 * Represents an alphabet shape.
 */
public class Digit4WordShape extends PathWordsShapeBase
{
    /**
     * Constructor.
     *
     */
    public Digit4WordShape()
    {
        // The second subpath is a triangle at 80.94,87.02, 80.94,42.49 and 43.78,87.02. The
        // relative l17.44,0 goes from 114.59,87.02 to 132.03,87.02.
        super("M80.94,117.54L10.6,117.54L10.6,83.18L78.94,0L114.59,0L114.59,87.02l17.44,0l0,30.52l-17.44,0l0,26.46L80.94,144ZM80.94,87.02L80.94,42.49L43.78,87.02Z",
                "ic_shape_4");

        mSymbol = "4";
    }
}
