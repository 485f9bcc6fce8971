/*
 * Builds the letter A shape from a fixed path and the name "ic_shape_a", then sets the symbol to
 * "A".
 */
package dorvomex.shapes.Alphabet;

import quatevan.PathWordsShapeBase;

/**
 * Represents an alphabet shape.
 */
public class LetterAWordShape extends PathWordsShapeBase
{
    /**
     * Constructor.
     *
     */
    public LetterAWordShape()
    {
        // The leading m144,144 is absolute, and l-38.27,0 reaches 105.73,144. The second subpath
        // is the triangle 87.15,90.41, 72.3,44.52 and 57.26,90.41.
        super("m144,144l-38.27,0l-8.89,-25.11L47.36,118.89l-9.49,25.11L-0,144L53.02,0L92.1,0ZM87.15,90.41 L72.3,44.52 57.26,90.41Z",
                "ic_shape_a");

        mSymbol = "A";
    }
}
