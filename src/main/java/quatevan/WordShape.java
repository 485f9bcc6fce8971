/*
 * Abstract base for all shapes. It holds the group membership, name-based lookup and search, the
 * gated "new" flag and the per-type extra scale used when fitting a shape to a canvas. Subclasses
 * supply the border flag, icon and initShape. They may override the path and transform getters,
 * which by default return no paths and an identity scale and offset.
 */
package quatevan;

import android.graphics.Path;

import android_ext.WordContent;

import dorvomex.WordShapeGroup;

public abstract class WordShape {

    static final float ExtraScaleLibrary = 0.9f;
    static final float ExtraScaleUser = 1.0f;
    static final float ExtraScaleNoShape = 1.0f;

    protected WordShapeGroup mGroup;

    protected boolean mIsAbleToBeNew = false; // need to be able to mark shapes as new
    private boolean mIsNew = false;

    /**
     * A user-uploaded shape gets 1.0, any other bordered shape 0.9, and null or borderless shapes
     * 1.0. The user check comes first because UserUploadedShape reports a border and would
     * otherwise get 0.9.
     */
    public static float GetExtraScaleForShape(WordShape shape)
    {
        float extraScale = ExtraScaleNoShape;

        if (shape instanceof UserUploadedShape)
            extraScale = ExtraScaleUser;
        else if (shape != null && shape.hasBorder())
            extraScale = ExtraScaleLibrary;

        return extraScale;
    }

    public void setGroup(WordShapeGroup group)
    {
        mGroup = group;
    }

    public WordShapeGroup getGroup()
    {
        return mGroup;
    }

    public String getName()
    {
        return getClass().getSimpleName();
    }

    public String getNameForAnalytics() { return getClass().getSimpleName(); }

    public boolean matchesSearchTerm(String searchTerm)
    {
        // Only the name is lowercased, so a search term containing uppercase letters never
        // matches.
        return getName().toLowerCase().contains(searchTerm);
    }

    public abstract boolean hasBorder();

    public boolean isIsAbleToBeNew() {
        return mIsAbleToBeNew;
    }

    public boolean isNew() {
        // Reports false for shapes that cannot be new, whatever was set before.
        if (!mIsAbleToBeNew)
            return false;

        return mIsNew;
    }

    public void setIsNew(boolean isNew) {
        // Ignored unless the subclass enabled the flag, so such shapes never become new.
        if (!mIsAbleToBeNew)
            return;

        mIsNew = isNew;
    }

    public boolean isShape(String name)
    {
        return getName().equals(name);
    }

    public abstract int getIconName(); // icon resource of the shape
    public abstract void initShape(WordContent content);

    public String[] getSvgs() {
        return null;
    }
    public Path[] getPaths() {
        return null;
    }

    public float getScale() {
        return 1.0f;
    }

    public float getTranslateX() {
        return 0.0f;
    }

    public float getTranslateY() {
        return 0.0f;
    }

    public String toString() {
        return "shape:" + getName();
    }

}
