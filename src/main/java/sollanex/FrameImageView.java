/*
 * Draws an image with an optional rectangular outline. The three constructors each call init(),
 * which sets up the stroke paint before any drawing. onDraw lets the base class draw the image,
 * then strokes a rectangle inside the padding. The two setters change the state that onDraw reads
 * on its next pass.
 */
package sollanex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FrameImageView extends AppCompatImageView
{
    /**
     * Stroke paint for the outline; it is created in init(), so it is non-null once any
     * constructor returns.
     */
    protected Paint mBorderPaint;

    public FrameImageView(Context context)
    {
        super(context);
        init();
    }
    //-----------------------------------------------------------------------
    public FrameImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    //-----------------------------------------------------------------------

    public FrameImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }
    //-----------------------------------------------------------------------
    protected float mRadius = 18.0f;
    //-----------------------------------------------------------------------
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The flag is read only here, so setBorderVisible takes effect on the next draw of the
        // view.
        if(!mBorderVisible)
            return;

        float h = getHeight();
        float w = getWidth();

        var paddingStart = getPaddingStart();
        var paddingEnd = getPaddingEnd();

        // The rectangle is inset by the padding on each side: in a 100x80 view with 10 padding it
        // runs from (10,10) to (90,70). The 3-pixel stroke is centred on that edge.
        canvas.drawRect(paddingStart, getPaddingTop(), w - paddingEnd, h - getPaddingBottom(), mBorderPaint);
    }
    //-----------------------------------------------------------------------
    private int mColor = Color.BLACK;
    private boolean mBorderVisible = true;

    public void setBorderColor(int color)
    {
        mColor = color;
        // The color goes onto the paint that onDraw uses; without it only the field would change.
        mBorderPaint.setColor(color);
    }
    //-----------------------------------------------------------------------------------
    public void setBorderVisible(boolean visible)
    {
        mBorderVisible = visible;
    }
    //-----------------------------------------------------------------------------------
    private void init()
    {
        // The paint's color is left at its default, so the outline stays black until
        // setBorderColor is called.
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(3f);
    }
    //-----------------------------------------------------------------------------------
}
