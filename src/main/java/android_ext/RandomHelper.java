/*
 * Wraps java.util.Random and keeps the seed of the current sequence so the sequence can be
 * replayed; Random is a shared instance.
 */
package android_ext;

import java.util.Random;

public class RandomHelper {

    public static RandomHelper Random = new RandomHelper(true);

    private Random mRandom;
    private int mLastSeed = 8;

    public RandomHelper(boolean generateTrueRandom) {
        setTrueRandom(generateTrueRandom);
    }

    /**
     * true draws a fresh seed, stores it and reseeds; false reseeds with the stored seed (8 before
     * any true call), restarting the same sequence.
     */
    public void setTrueRandom(boolean doTrueRandom) {
        if (doTrueRandom) {
            mRandom = new Random();
            mLastSeed = mRandom.nextInt();
            mRandom = new Random(mLastSeed);
        }
        else {
            mRandom = new Random(mLastSeed);
        }
    }

    public int nextInt(int scope) {
        return mRandom.nextInt(scope);
    }

    public int nextInt() {
        return mRandom.nextInt();
    }

}
