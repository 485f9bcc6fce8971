/*
 * Holds a font file name with two derived forms: the name without its extension, set once in the
 * constructor, and a short display label rebuilt on every setFontName call.
 */
package dorvomex;

public class FontProperties {
    private String mFontName;
    private String mFontNameForDisplay;
    private String mFontNameWithoutExtension;
    private boolean mIsFromResource;

    /**
     * The flag defaults to true.
     */
    public FontProperties(String fontName) {
        this(fontName, true);
    }

    public FontProperties(String fontName, boolean isFromResource) {
        setFontName(fontName);
        // A dot at index 0 does not count, so such a name stays whole, while "Roboto-Bold.ttf"
        // becomes "Roboto-Bold". A later setFontName leaves this form unchanged.
        int lastIndexOfDot = fontName.lastIndexOf(".");
        mFontNameWithoutExtension = lastIndexOfDot > 0 ?
                fontName.substring(0, lastIndexOfDot) : fontName;
        setIsFromResource(isFromResource);
    }

    public String getFontName() {
        return mFontName;
    }

    public String getFontNameWithoutExtension() {
        return mFontNameWithoutExtension;
    }

    public void setFontName(String value) {
        mFontName = value;
        updateFontNameForDisplay();
    }

    public boolean getIsFromResource() {
        return mIsFromResource;
    }

    public void setIsFromResource(boolean value) {
        mIsFromResource = value;
    }

    public String fontNameForDisplay() {
        return mFontNameForDisplay;
    }

    /**
     * Trace for "lobster_two-regular.ttf": stripping words gives "lobster_two-.ttf", removing
     * dashes and underscores gives "lobstertwo.ttf", dropping the extension gives "lobstertwo",
     * and capitalising gives "Lobstertwo".
     */
    private void updateFontNameForDisplay() {
        mFontNameForDisplay = mFontName.replace("regular","");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)medium","");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)regular","");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)solid","");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)abridged", "");
        // semibold must go before bold, or "semi" would be left behind.
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)semibold","");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)bold","");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)italic","");
        mFontNameForDisplay = mFontNameForDisplay.replace("-", "");
        mFontNameForDisplay = mFontNameForDisplay.replace("_", "");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)\\.ttf", "");
        mFontNameForDisplay = mFontNameForDisplay.replaceAll("(?i)\\.otf", "");
        // Capitalize only the first letter
        mFontNameForDisplay = mFontNameForDisplay.substring(0, 1).toUpperCase()
                + mFontNameForDisplay.substring(1);
        // Caps the label at 10 characters, so "Montserratalternates" becomes "Montserrat".
        mFontNameForDisplay = mFontNameForDisplay.substring(
                0,
                Math.min(10, mFontNameForDisplay.length()));
    }
}
