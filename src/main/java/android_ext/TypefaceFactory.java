/*
 * Builds every typeface once, at construction, keyed by FontProperties. Resource fonts load from
 * the assets "fonts/" folder and others by family name. Lookups of unknown fonts fall back to the
 * common typeface.
 */
package android_ext;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

import dorvomex.FontProperties;
import dorvomex.Fonts;

public class TypefaceFactory {
    private final HashMap<FontProperties, Typeface> mTypefaces = new HashMap<>();
    private final Typeface mCommonTypeface;

    public TypefaceFactory(AssetManager assets) {
        mCommonTypeface = Typeface.create(Fonts.getCommonFont().getFontName(), Typeface.NORMAL);
        for (FontProperties font : Fonts.getFonts()) {
            Typeface typeface = null;
            if (font.getIsFromResource()) {
                typeface = Typeface.createFromAsset(assets, "fonts/" + font.getFontName());
            } else {
                typeface = Typeface.create(font.getFontName(), Typeface.NORMAL);
            }
            if (typeface != null) {
                mTypefaces.put(font, typeface);
            }
        }
    }

    public Typeface getTypeface(FontProperties font) {
        // The lookup depends on FontProperties hashing and equality. Any key not stored returns
        // mCommonTypeface.
        if (mTypefaces.containsKey(font)) {
            return mTypefaces.get(font);
        }

        return mCommonTypeface;
    }
}
