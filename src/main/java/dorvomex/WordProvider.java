/*
 * Bundles the size, rotation, color and font providers for one layout. init resets the first three
 * for a new word list, while the font provider has no reset and is used as is.
 */
package dorvomex;

import java.util.ArrayList;

public class WordProvider {

    public FontSizeProvider mSizeProvider;
    public IRotationProvider mRotationProvider;
    public RandomColorProvider mColorProvider;
    public IFontProvider mFontProvider;

    public WordProvider(RandomColorProvider colorProvider, IFontProvider fontProvider,
                        FontSizeProvider sizeProvider, IRotationProvider rotationProvider) {
        mColorProvider = colorProvider;
        mFontProvider = fontProvider;
        mSizeProvider = sizeProvider;
        mRotationProvider = rotationProvider;
    }

    public void init(ArrayList<String> words) {
        mSizeProvider.init(words);
        mRotationProvider.init(words.size());
        mColorProvider.init(words);
    }
}
