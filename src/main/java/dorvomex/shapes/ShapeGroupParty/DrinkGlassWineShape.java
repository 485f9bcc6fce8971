/*
 * Defines one closed outline, built from straight lines and two cubic curves, as SVG-style path
 * data, and hands it to the base constructor with its x and y extents and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class DrinkGlassWineShape extends PathWordsShapeBase {
    /**
     * The pieces are joined with no separators, which still parses because each one starts with a
     * command letter.
     */
    private static final String pathData =
                    "M0 0" +
                    "L0 6" +
                    "C0 8.97 1.85492 11.43 4.69492 11.91" +
                    "L4.69492 15.7966" +
                    "L2 15.7966" +
                    "L2 18" +
                    "L10 18" +
                    "L10 15.7966" +
                    "L7.30508 15.7966" +
                    "L7.30508 11.91" +
                    "C10.1451 11.43 12 8.97 12 6" +
                    "L12 0" +
                    "L0 0Z";

    public DrinkGlassWineShape(){
        super(
                new String[]{pathData},
                0.0f, 12.0f,
                0.0f, 18.0f,
                R.drawable.ic_drink_glass_wine_shape
        );

    }
}
