/*
 * Turns a text string into a single outline path, using a shared Paint that initTypeface must
 * configure before initPaths runs.
 */
package quatevan;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/**
 * A shape made from the outline of a text string.
 */
public class LetterShape extends PathWordsShapeBase {
    /**
     * Shared by all instances, so typeface and size apply to every letter shape.
     */
    public static Paint Paint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public static void initTypeface(Typeface typeface) {
        LetterShape.Paint.setTypeface(typeface);
        // A fixed size of 100 means every path comes out at the same scale.
        LetterShape.Paint.setTextSize(100.0f);
        LetterShape.Paint.setColor(Color.BLACK);
    }

    private String mText;

    public LetterShape(String text) {
        super();
        mText = text;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String getName() {
        return String.format("Letter%s", getText());
    }

    @Override
    public void initPaths() {
        Path letterPath = new Path();
        // The text starts at the origin, so the outline sits relative to the baseline at y = 0,
        // and mBounds captures its actual extent.
        Paint.getTextPath(getText(),0, getText().length(),0.0f,0.0f,letterPath);
        mPaths = new Path[] { letterPath };
        letterPath.computeBounds(mBounds, true);
    }
}
