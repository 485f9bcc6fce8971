/*
 * Drag shadow drawn at 1.7 times the dragged view's size, with the touch point in its center.
 * onProvideShadowMetrics must run before onDrawShadow because it stores the size used for scaling.
 */
package android_ext;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public class BiggerShadowBuilder extends View.DragShadowBuilder {
    private Point mScaleFactor;

    public BiggerShadowBuilder(View v) {
        super(v);
    }

    @Override
    public void onProvideShadowMetrics (Point shadowSize, Point shadowTouchPoint) {
        // For example, a 100×40 px view gives a 170×68 px shadow, with the touch point at (85,
        // 34).
        int width = (int)(getView().getWidth() * 1.7);
        int height = (int)(getView().getHeight() * 1.7);

        shadowSize.set(width, height);
        mScaleFactor = shadowSize;

        // Center the touch
        shadowTouchPoint.set(width / 2, height / 2);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // Scale is shadow size over view size, for example 170/100 = 1.7, so the view fills the
        // enlarged canvas.
        canvas.scale(
                (float)mScaleFactor.x / (float)getView().getWidth(),
                (float)mScaleFactor.y / (float)getView().getHeight());
        getView().draw(canvas);
    }

}
