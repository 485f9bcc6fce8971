/*
 * Supplies one fixed outline to the shared shape base: an SVG path string holding three closed
 * subpaths, its x and y extents, and an Android drawable resource id. The drawable id must name an
 * existing drawable, or the generated R class has no such field and the build fails.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

@SuppressWarnings("unused")
public class ClothesFaceMaskShape extends PathWordsShapeBase {
    public ClothesFaceMaskShape() {
        // The extents 0..20 and 0..12 are the smallest and largest coordinates in the path; for
        // example, y reaches 12 at C10 12.
        super(
                new String[] {
                        "M17.5 0C16.19 0 15.13 1.01 15.02 2.3C13.14 1.8 12.18 0.5 10 0.5C7.81 0.5 6.86 1.8 4.98 2.3C4.87 1.02 3.81 0 2.5 0C1.12 0 0 1.12 0 2.5L0 3C0 9 3.6 10.81 6.52 10.98C7.53 11.62 8.72 12 10 12C11.28 12 12.47 11.62 13.48 10.98C16.4 10.81 20 9 20 3L20 2.5C20 1.12 18.88 0 17.5 0ZM1.5 3L1.5 2.5C1.5 1.95 1.95 1.5 2.5 1.5C3.05 1.5 3.5 1.95 3.5 2.5L3.5 5.5C3.5 6.78 3.88 7.97 4.51 8.98C2.99 8.27 1.5 6.65 1.5 3ZM18.5 3C18.5 6.65 17.01 8.27 15.49 8.98C16.13 7.97 16.5 6.78 16.5 5.5L16.5 2.5C16.5 1.95 16.95 1.5 17.5 1.5C18.05 1.5 18.5 1.95 18.5 2.5L18.5 3Z"
                },
                0, 20,
                0, 12,
                R.drawable.ic_clothes_face_mask_shape
        );
    }
}
