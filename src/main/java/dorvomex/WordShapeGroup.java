/*
 * A named group of shapes with resource ids, an optional gradient and a flag tracking whether any
 * member is marked new. Equality and hashing use only the name, so two groups with the same name
 * are interchangeable in sets and maps.
 */
package dorvomex;

import quatevan.WordShape;

import java.util.ArrayList;
import java.util.Objects;

public class WordShapeGroup {
    public String mName;
    private final int mNameId;
    private final int mIconId;
    private final ArrayList<WordShape> mShapes;
    private boolean mHasNewItems;
    private Integer mGradientFrom;
    private Integer mGradientTo;

    public WordShapeGroup(String name, int nameId, int iconId, ArrayList<WordShape> shapes) {
        mName = name;
        mNameId = nameId;
        mIconId = iconId;
        mShapes = shapes;
        mGradientFrom = null;
        mGradientTo = null;
    }

    /**
     * The gradient ends are boxed, so groups built with the other constructor report null for
     * both.
     */
    public WordShapeGroup(String name, int nameId, int iconId, int gradientFrom, int gradientTo, ArrayList<WordShape> shapes){
        this(name, nameId, iconId, shapes);
        mGradientFrom = gradientFrom;
        mGradientTo = gradientTo;
    }

    public String getName() {
        return mName;
    }

    public int getNameId(){
        return mNameId;
    }

    public int getIconId(){
        return mIconId;
    }

    public ArrayList<WordShape> getShapes() {
        return mShapes;
    }

    /**
     * Only the name is lowercased, so the caller must pass a lowercase term.
     */
    public boolean matchesSearchTerm(String termLowercase) {
        return getName().toLowerCase().contains(termLowercase);
    }

    public boolean hasShape(WordShape shape) {
        return hasShape(shape.getName());
    }

    /**
     * Linear scan that leaves matching to each shape's isShape.
     */
    public boolean hasShape(String name) {
        for (int i = 0; i < mShapes.size(); i++) {
            if (mShapes.get(i).isShape(name))
                return true;
        }
        return false;
    }

    public void setIsNew(WordShape shape, boolean isNew) {
        shape.setIsNew(isNew);

        // Marking a shape new can set the flag directly; unmarking must rescan, since other shapes
        // may still be new.
        if(isNew)
            mHasNewItems = true;
        else{
            // check all items
            mHasNewItems = false;

            for(WordShape currentShape: mShapes){
                if(currentShape.isNew()){
                    mHasNewItems = true;
                    break;
                }
            }
        }
    }

    public boolean isUserShapesGroup(){
        // Identified by name against the shared user-uploaded group, which always counts as having
        // new items.
        return mName.equals(WordShapes.ShapeGroupUserUploaded.mName);
    }

    public boolean hasNewItems() {
        return isUserShapesGroup() || mHasNewItems;
    }

    public Integer getGradientFrom() {
        return mGradientFrom;
    }

    public Integer getGradientTo() {
        return mGradientTo;
    }

    @Override
    public boolean equals(Object otherGroupObj) {
        if (this == otherGroupObj) return true;
        if (otherGroupObj == null || getClass() != otherGroupObj.getClass()) return false;

        WordShapeGroup otherGroup = (WordShapeGroup)otherGroupObj;
        // mName is public and mutable, so renaming a group that is already in a hash-based
        // collection breaks lookups.
        return mName.equals(otherGroup.mName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName);
    }
}
