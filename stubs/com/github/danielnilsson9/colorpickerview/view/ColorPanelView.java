// A small replacement of colorpickerview's ColorPanelView: a View filled with its colour inside a
// thin grey border.
package com.github.danielnilsson9.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorPanelView extends View {
    private static final int BORDER_COLOR = 0xFF6E6E6E;

    private final Paint mFillPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private int mColor = Color.BLACK;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are never read, unlike colorpickerview, so the border colour stays fixed.
     */
    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setColor(BORDER_COLOR);
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    public int getColor() {
        return mColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float border = getResources().getDisplayMetrics().density;
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBorderPaint);
        mFillPaint.setColor(mColor);
        canvas.drawRect(border, border, getWidth() - border, getHeight() - border, mFillPaint);
    }
}
