/*
 * Supplies a cocktail-glass outline to PathWordsShapeBase as one SVG path, four float limits and a
 * drawable id.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class DrinkGlassCocktailShape extends PathWordsShapeBase {

    public DrinkGlassCocktailShape() {
        // The path has only straight L segments, so the 0 to 18 limits for x and y are exactly its
        // smallest and largest coordinates.
        super(
                new String[]{
                        "M18 2L18 0L0 0L0 2L7.38983 11L7.38983 15.6949L3 15.6949L3 18L15 18L15 15.6949L10.6102 15.6949L10.6102 11L18 2Z"
                },
                0.0f,   18f,
                0.0f,      18f,
                R.drawable.ic_drink_glass_cocktail_shape
        );
    }
}
