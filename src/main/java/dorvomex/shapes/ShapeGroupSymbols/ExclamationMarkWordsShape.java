/*
 * Exclamation mark as two closed SVG paths, passed with bounds and icon drawable.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * originalViewWidth = 75.389;
 * originalViewHeight = 301.691;
 */
public class ExclamationMarkWordsShape extends PathWordsShapeBase {
    public ExclamationMarkWordsShape() {
        // The stem trapezoid spans y 0 to 222.406 and is widest at the top, which gives the width
        // of 75.389. The dot is a rectangle from y 255.168 to 301.691.
        super(
                // Note: minX, maxX, minY, maxY
                new String[]{
                        "M0 0L10.449 222.406L64.909 222.406L75.389 0L0 0Z",
                        "M11.412 255.168L63.937 255.168L63.937 301.691L11.412 301.691L11.412 255.168Z"
                },
                0f, 75.389f,
                0f, 301.691f,
                R.drawable.ic_exclamation_mark_words_shape);
    }
}
