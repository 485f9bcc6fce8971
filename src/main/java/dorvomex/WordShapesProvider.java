package dorvomex;

import quatevan.WordShape;

import java.util.ArrayList;

/**
 * The shape packages in the order the group strip shows them: as added, a replaced package keeping
 * its place.
 */
public class WordShapesProvider {
    private final ArrayList<WordShapePackage> mShapePackages = new ArrayList<>();

    public WordShapesProvider() {
    }

    /**
     * A package with the same key as one already held replaces it.
     */
    public void addShapePackage(WordShapePackage shapePackage) {
        for (int i = 0; i < mShapePackages.size(); i++) {
            if (mShapePackages.get(i).getPurchaseKey().equals(shapePackage.getPurchaseKey())) {
                mShapePackages.set(i, shapePackage);
                return;
            }
        }
        mShapePackages.add(shapePackage);
    }

    public ArrayList<WordShapePackage> getShapePackages() {
        return mShapePackages;
    }

    /**
     * Finds a paid package by its SKU or its group name, e.g. "sku_shapes_love" and
     * "ShapeGroupLove" find the same package. Free packages are not sold, so they give null.
     */
    public WordShapePackage getPurchasePackageByKey(String key) {
        for (WordShapePackage shapePackage : mShapePackages) {
            if (shapePackage.isFree())
                continue;
            if (shapePackage.getPurchaseKey().equals(key) || shapePackage.getShapeGroup().getName().equals(key))
                return shapePackage;
        }
        return null;
    }

    public WordShapePackage getPackageByShape(WordShape shape) {
        return getPackageByShape(shape.getName());
    }

    /**
     * The first package whose group has a shape of this name, or null.
     */
    public WordShapePackage getPackageByShape(String shapeName) {
        for (WordShapePackage shapePackage : mShapePackages) {
            if (shapePackage.getShapeGroup().hasShape(shapeName))
                return shapePackage;
        }
        return null;
    }
}
