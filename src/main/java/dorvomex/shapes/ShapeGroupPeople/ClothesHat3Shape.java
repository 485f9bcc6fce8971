/*
 * Builds a shape from one long SVG outline made of straight lines and cubic curves, passing it
 * with its x and y extents and a drawable id to the shared shape base.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ClothesHat3Shape extends PathWordsShapeBase {
    public ClothesHat3Shape() {
        // Each concatenated piece ends with a space that keeps numbers apart; at the first join,
        // 401.352 and 135.574 would otherwise fuse into one number. The comma after the last
        // string is legal Java and adds no element, so the array still holds one path. The extents
        // 0..512 and 0..471.81 match the path's x range and its largest y, reached at C494.839
        // 471.81.
        super(
                new String[]{
                        "M495.617 309.578C490.55 258.006 468.555 208.76 433.388 170.463C401.352 " +
                                "135.574 359.348 110.775 313.703 99.483C319.287 89.753 322.498 78.496 322.498 " +
                                "66.496C322.498 29.83 292.667 0 256.001 0C219.335 0 189.505 29.83 189.505 " +
                                "66.496C189.505 78.496 192.717 89.753 198.3 99.482C152.61 110.783 110.575 " +
                                "135.615 78.524 170.555C43.404 208.841 21.443 258.045 16.376 309.575C6.374 " +
                                "318.316 0 330.194 0 342.448L0 437.292C0 457.081 17.01 471.444 40.446 " +
                                "471.444C112.859 463.773 189.4 454.843 254.365 454.632L255.934 454.634C318.865 " +
                                "455.496 372.095 459.793 430.581 467.023C430.685 467.036 430.789 467.053 430.894 " +
                                "467.062C445.328 468.037 458.04 471.775 471.193 471.81C494.839 471.81 512 " +
                                "457.293 512 437.292L512 342.448C512 330.395 505.568 318.453 495.617 309.578Z",
                },
                0, 512,
                0, 471.81F,
                R.drawable.ic_clothes_hat3_shape
        );
    }
}
