/*
 * Hands out color indices for words. init snapshots the current palette's colors, getColorIndex
 * forces index 0 for the first word and picks random indices otherwise, and getColorByIndex turns
 * an index back into a color. A new palette takes effect only at the next init.
 */
package dorvomex;

import android.graphics.Color;

import android_ext.RandomHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import mivibex.ColorPalette;

public class RandomColorProvider {

    ColorPalette mColorPalette;

    final List<WordColor> mColors;
    final WordColor mDefaultColor;
    private int mFirstWordIndex = 0;

    public RandomColorProvider(ColorPalette colorPalette) {
        mColorPalette = colorPalette;
        mColors = new ArrayList<>();
        mDefaultColor = new WordColor(Color.BLACK);

    }

    public void setColorPalette(ColorPalette colorPalette) {
        mColorPalette = colorPalette;
    }

    public ColorPalette getColorPalette() {
        return mColorPalette;
    }

    public void init(ArrayList<String> words) {
        mColors.clear();
        mColors.addAll(mColorPalette.getColors());
        // add any color item to avoid exceptions
        if (mColors.size() == 0)
            mColors.add(mDefaultColor);

        mFirstWordIndex = 0;
    }

    public int getColorIndex(int wordIndex) {
        // the first word always gets the first palette color
        if (mFirstWordIndex == wordIndex) {
            // Set to -1 after one use, so only one call per init gets the forced 0.
            mFirstWordIndex = -1;
            return 0;
        }

        return RandomHelper.Random.nextInt(mColors.size());
    }

    public WordColor getColorByIndex(int index) {
        // Indices past the end are logged to the crash reporter and fall back to black.
        if (index >= mColors.size()) {
            FirebaseCrashlytics.getInstance().log("error: color: index " + index +
                    " >= size " + mColors.size());
            return mDefaultColor;
        }
        return mColors.get(index);
    }
}
