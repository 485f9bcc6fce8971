/*
 * Declares the geometry, size and icon queries that every shape must answer. It also keeps a "new"
 * flag, which takes effect only when a subclass sets mIsAbleToBeNew.
 */
package lib.shapes;

public abstract class WordShape {
    protected boolean mIsAbleToBeNew = false;
    private boolean mIsNew = false;

    public abstract boolean isWordWithin(int left, int top, int right, int bottom);

    public abstract int getIconName();
    public abstract void initShape(int width, int height);
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract float centerX();
    public abstract float centerY();

    public boolean hasBorder() {
        return false;
    }

    public boolean isIsAbleToBeNew() {
        return mIsAbleToBeNew;
    }

    public boolean isNew() {
        // Checking mIsAbleToBeNew again hides a stored flag if mIsAbleToBeNew is later false.
        return mIsNew && mIsAbleToBeNew;
    }

    public void setIsNew(boolean value) {
        // When mIsAbleToBeNew is false, the call is dropped and mIsNew keeps its value.
        if (mIsAbleToBeNew) {
            mIsNew = value;
        }
    }
}
