/*
 * Supplies one coffee mug path, its extents and a drawable id to the PathWordsShapeBase
 * constructor.
 */
package dorvomex.shapes.ShapeGroupFood;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class CoffeeMugWordShape extends PathWordsShapeBase {

    public CoffeeMugWordShape() {
        // The string holds two Z-closed subpaths: the mug body, about 24 wide and 20.24 tall, and
        // a small rectangle from x 18.68 to 20.72 and y 6.61 to 9.30 inside it.
        super(new String[]{
                "M18.5747 3.37992L18.5497 0L0 0L0 14.4552C0 18.5838 1.8321 20.2373 5" +
                        ".33333 20.2373L13.3333 20.2373C18.6645 19.6423 18.5881 18.4588 18." +
                        "6667 13.0157C21.8173 12.9552 24.0494 12.9314 24 10.1247L24 5.78812C" +
                        "24 2.95771 20.7968 3.55675 18.5747 3.37992ZM20.7159 9.30388L18.6849" +
                        " 9.30388L18.6849 6.60892L20.7159 6.60892L20.7159 9.30388Z",
                },
                0,
                24.000803f,
                0,
                20.237288f,
                R.drawable.ic_coffee_mug_word_shape);
    }
}
