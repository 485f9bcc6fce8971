/*
 * Keeps a chosen subset of a fixed font array and hands fonts out from it, falling back to a
 * common font. Selections change through selectOrUnselectFont or setSelectedFonts. getFontIndex
 * picks a random position in the selection, and getFont maps a position back to a font, so the
 * pair always yields one.
 */
package dorvomex;

import android_ext.RandomHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FontProvider implements IFontProvider {

    private final FontProperties[] mFonts;
    private final ArrayList<FontProperties> mSelectedFonts;
    private final FontProperties mCommonFont;

    public FontProvider(FontProperties[] fonts, FontProperties commonFont) {
        mFonts = fonts;
        mCommonFont = commonFont;
        mSelectedFonts = new ArrayList<>();
    }

    /**
     * FontProperties does not override equals, so this matches the same instance only.
     */
    public boolean isFontSelected(FontProperties font) {
        return mSelectedFonts.contains(font);
    }

    /**
     * Toggling means this path never adds a font twice.
     */
    public boolean selectOrUnselectFont(FontProperties font) {
        // Return if font is now selected
        if (isFontSelected(font)) {
            mSelectedFonts.remove(font);
            return false;
        } else {
            mSelectedFonts.add(font);
            return true;
        }
    }

    /**
     * Names come back without extensions, a form setSelectedFonts also matches, so the list
     * round-trips.
     */
    public List<String> getSelectedFonts() {
        List<String> selectedFontNames = new ArrayList<>();
        for (FontProperties font : mSelectedFonts) {
            selectedFontNames.add(font.getFontNameWithoutExtension());
        }
        return selectedFontNames;
    }

    /**
     * Replaces the selection, which stays empty for null. A name given twice adds its font twice,
     * and order follows fontNames.
     */
    public void setSelectedFonts(Collection<String> fontNames) {
        mSelectedFonts.clear();
        if (fontNames == null) return;

        for (String fontName : fontNames) {
            for (FontProperties font : mFonts) {
                if (font.getFontName().equals(fontName) || font.getFontNameWithoutExtension().equals(fontName)) {
                    mSelectedFonts.add(font);
                }
            }
        }
    }

    @Override
    public int getFontIndex() {
        // Returns 0 when nothing is selected, which getFont maps to the common font.
        if (mSelectedFonts.size() > 0)
            return RandomHelper.Random.nextInt(mSelectedFonts.size());
        else
            return 0;
    }

    @Override
    public FontProperties getFont(int index) {
        if (mSelectedFonts.size() == 0) return mCommonFont;
        // An out-of-range index also yields the common font instead of throwing.
        if (index < 0 || index >= mSelectedFonts.size()) return mCommonFont;
        return mSelectedFonts.get(index);
    }
}
