/*
 * Supplies font sizes for one layout pass. Min and max are clamped against limits derived from the
 * canvas size. init sets the current size to the max, getFontSize returns that size (half again
 * larger for the first few calls), and scale shrinks it toward the min. init must run before
 * getFontSize and scale, and the setters change only the bounds, not the current size.
 */
package dorvomex;

import java.util.ArrayList;

public class FontSizeProvider {
    private int mFontSizeMin;
    public static final int DefaultMinFontSize = 10;

    private int mFontSizeMax;
    public static final int DefaultFontSize = 100;

    private int mCanvasWidth, mCanvasHeight;

    private int mMaxBiggestWords;
    private int mMaxBiggestWordsInternal;
    /**
     * a helper variable to track how many words are at max size
     */
    private int mPlacedBiggestWords;

    public int mCountScaled;

    private int mCurrentSize;

    public FontSizeProvider(int canvasWidth, int canvasHeight, int fontSizeMin, int fontSizeMax) {
        setCanvasSize(canvasWidth, canvasHeight);
        setFontSizeMinMax(fontSizeMin, fontSizeMax);
    }

    public void setCanvasSize(int canvasWidth, int canvasHeight) {
        // re-apply min and max against the new absolute limits
        mCanvasWidth = canvasWidth;
        mCanvasHeight = canvasHeight;
        setFontSizeMax(mFontSizeMax);
        setFontSizeMin(mFontSizeMin);
    }

    public int getSizeAbsoluteMin() {
        // Both sides must exceed 2000, e.g. 2400x2100 gives 12 but 1000x2100 gives 10.
        return (mCanvasWidth > 2000 && mCanvasHeight > 2000) ? 12 : 10;
    }

    public int getSizeAbsoluteMax() {
        return Math.max(mCanvasWidth, mCanvasHeight) / 5;
    }

    public int getFontSizeMin() {
        return mFontSizeMin;
    }

    public void setFontSizeMin(int fontSizeMin) {
        // A min above the current max is pulled down to it, so the order of calls against
        // setFontSizeMax matters.
        if (fontSizeMin == 0)
            fontSizeMin = getSizeAbsoluteMin();
        else if (fontSizeMin < getSizeAbsoluteMin())
            fontSizeMin = getSizeAbsoluteMin();
        else if (fontSizeMin > mFontSizeMax)
            fontSizeMin = mFontSizeMax;

        mFontSizeMin = fontSizeMin;
    }

    public int getFontSizeMax() {
        return mFontSizeMax;
    }

    public void setFontSizeMax(int fontSizeMax) {
        // Zero becomes DefaultFontSize without the other checks; a max below the min is raised to
        // it and then not capped.
        if (fontSizeMax == 0)
            fontSizeMax = DefaultFontSize;
        else if (fontSizeMax < mFontSizeMin)
            fontSizeMax = mFontSizeMin;
        else if (fontSizeMax > getSizeAbsoluteMax())
            fontSizeMax = getSizeAbsoluteMax();

        mFontSizeMax = fontSizeMax;
    }

    public void setFontSizeMinMax(int fontSizeMin, int fontSizeMax){
        mFontSizeMin = fontSizeMin;
        mFontSizeMax = fontSizeMax;

        // The raw values are stored first so each setter compares against the requested partner;
        // e.g. min 20 with max 15 ends as min 20 and max 20.
        setFontSizeMax(mFontSizeMax);
        setFontSizeMin(mFontSizeMin);
    }

    public int getFontSize(String word, boolean fillIteration) {
        boolean canScale = (mFontSizeMax > mFontSizeMin);

        // scale using predefined percentage only for max x counts
        if (mPlacedBiggestWords < mMaxBiggestWordsInternal) {
            mPlacedBiggestWords++;
            // E.g. a current size of 100 yields 150; the counter advances even when min equals
            // max, and then those calls get the plain current size.
            if(canScale)
                return (int)(mCurrentSize * 1.5);
        }

        return mCurrentSize;
    }

    /**
     * scales current font size and returns success status
     * @return true if scale succeeded, otherwise - false
     */
    public boolean scale(double percentage) {
        // Returns false once the size is at or below the min; otherwise the scaled result is
        // floored there, e.g. 11 scaled by 0.5 gives 10.
        if (mCurrentSize <= mFontSizeMin)
            return false;

        mCurrentSize = Math.max(mFontSizeMin, (int)(mCurrentSize * percentage));

        return true;
    }

    public int getBiggestSizeCount() {
        return mMaxBiggestWords;
    }

    public void setBiggestSizeCount(int count) {
        mMaxBiggestWords = count;
    }

    public void init(ArrayList<String> words) {
        mCountScaled = 0;

        // reset
        mPlacedBiggestWords = 0;
        // A count of 0 enlarges every word in the list.
        mMaxBiggestWordsInternal = (mMaxBiggestWords == 0)
                ? words.size() : mMaxBiggestWords;

        // set default value
        mCurrentSize = mFontSizeMax;
    }
}
