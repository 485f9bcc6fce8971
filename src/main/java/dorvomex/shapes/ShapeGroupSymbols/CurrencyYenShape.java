/*
 * Yen sign as one closed SVG contour of straight segments, passed with bounds and icon drawable.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * originalViewWidth = 134.57025;
 * originalViewHeight = 144;
 */
public class CurrencyYenShape extends PathWordsShapeBase {
    public CurrencyYenShape() {
        // With straight lines only, the bounds are the extreme points, x 0 to 134.57 and y 0 to
        // 144. The two bars span y 62.08 to 83.79 and 95.67 to 117.68.
        super(
                // Note: minX, maxX, minY, maxY
                new String[]{
                    "M0 0L44.8895 0L67.3834 48.9168L89.5825 0L134.57 0L100.289 62.0791L129.462 62.0791L129.462 83.7872L88.1091 83.7872L88.1091 95.6726L129.462 95.6726L129.462 117.675L88.1091 117.675L88.1091 144L47.2469 144L47.2469 117.675L5.206 117.675L5.206 95.6726L47.2469 95.6726L47.2469 83.7872L5.206 83.7872L5.206 62.0791L35.2633 62.0791L0 0Z"
                },
                0f, 134.57025f,
                0f, 144f,
                R.drawable.ic_currency_yen_shape);
    }
}
