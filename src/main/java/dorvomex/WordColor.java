/*
 * Mutable holder for a packed color int, black by default, with conversion to a web hex string
 * through ColorHelper.
 */
package dorvomex;

import android.graphics.Color;

import quatevan.ColorHelper;

public class WordColor {
    private int mColor = Color.BLACK;

    public WordColor() {
    }

    public WordColor(int color) {
        mColor = color;
    }

    public int getColor(){
        return mColor;
    }

    public void setColor(int color){
        mColor = color;
    }

    public String toWebHexString() {
        return ColorHelper.toWebHexString(mColor);
    }
}
