/*
 * The first word after init always stays horizontal. Later words of 3 to 10 characters turn by -90
 * degrees with a chance of one in the ratio, and all other words stay at 0.
 */
package dorvomex;

import android_ext.RandomHelper;

public class VerticalRotationProvider implements IRotationProvider{
    public static final int NO_ROTATION = 0;

    public static final int DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO = 6;

    private int mHorizontalToVerticalRatio;
    private int mBiggestCurrentCount = 0;

    public VerticalRotationProvider(int horizontalToVerticalRatio){
        mHorizontalToVerticalRatio = horizontalToVerticalRatio;
    }

    public void setHorizontalToVerticalRatio(int horizontalToVerticalRatio){
        mHorizontalToVerticalRatio = horizontalToVerticalRatio;
    }

    public int getHorizontalToVerticalRatio(){
        return mHorizontalToVerticalRatio;
    }

    @Override
    public int getAngle(String word){
        if(mBiggestCurrentCount < 1) {
            mBiggestCurrentCount++;
            return 0;
        }

        // E.g. a ratio of 6 rotates about one in six eligible words; a ratio of 0 or less never
        // rotates, which also keeps nextInt from getting a non-positive bound.
        return (word.length() <= 10 && word.length() > 2 && mHorizontalToVerticalRatio > 0 && 0 == RandomHelper.Random.nextInt(mHorizontalToVerticalRatio))
                ? -90 : 0;
    }

    @Override
    public void init(int numberOfWords){
        mBiggestCurrentCount = 0;
    }
}
