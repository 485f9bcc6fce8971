/*
 * Shows a generated word cloud in a zoomable image view and runs its background drawing. redraw
 * picks a redraw mode, reuses or rebuilds the working bitmap, canvas and WordDrawer, and replaces
 * ApplicationExtended.mTask with a new DrawAsyncTask. That task starts at once, or after a short
 * delay if an earlier task had to be cancelled. When drawing ends, onDrawFinished logs analytics,
 * copies the working bitmap into mBitmapFinished and displays it. The bitmaps, canvas, drawer and
 * task live in static fields or in ApplicationExtended, so every instance shares them and a new
 * redraw cancels any unfinished one.
 */
package android_ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class WordCanvasView extends ImageViewTouch {

    public WordCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Fits the image only when it is larger than the view, forbids zooming out below that size,
     * and registers this view with the task currently held in ApplicationExtended.mTask.
     */
    private void init() {
        setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
        setMinimumScale(1.0f);
        ApplicationExtended.mTask.registerCanvas(this, mProgressBar);
    }

    public WordCanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public String toString() {
        return "WordCanvasView(" + mCounter + ")";
    }

    /**
     * Besides setting the minimum, this marks it as explicitly defined in the superclass;
     * onDrawFinished calls it again after swapping in the new bitmap.
     */
    public void setMinimumScale(float minimumScale) {
        super.setMinScale(minimumScale);
        mMinZoomDefined = true;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the last completed picture, while mBitmapCurrentDraw is the working bitmap the drawer
     * paints into; both are static, so every instance sees the same images.
     */
    public static Bitmap mBitmapFinished;

    /**
     * Main-thread handler used by redraw to delay the start of a task that follows a cancelled
     * one.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set when an unfinished task was cancelled; the Force flag marks a cancel from forceCancel
     * rather than from a newer redraw, and it turns off the redraw mode carry-over in redraw.
     */
    private boolean mInterruptedRunning = false;
    private boolean mInterruptedRunningForce = false;

    public Bitmap getBitmap() {
        return mBitmapFinished;
    }

    private ProgressBar mProgressBar;
    private static Bitmap mBitmapCurrentDraw;
    private static Canvas mCanvas;

    private static int counter = 1;
    /**
     * Numbers instances 1, 2, 3 in creation order; only toString reads it.
     */
    private int mCounter = counter++;

    public WordDrawer getDrawer() {
        return ApplicationExtended.mDrawer;
    }

    /**
     * A PENDING task counts as not drawing, so this is false during the 50 ms wait in redraw.
     */
    public boolean isDrawing() {
        return ApplicationExtended.mTask != null && ApplicationExtended.mTask.getStatus() == AsyncTask.Status.RUNNING;
    }

    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    /**
     * Does nothing when there is no task or it has already finished.
     */
    public void forceCancel() {
        DrawAsyncTask asyncTask = ApplicationExtended.mTask;
        if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            asyncTask.cancelTask("WordCanvasView.cancel");
            mInterruptedRunning = true;
            mInterruptedRunningForce = true;
        }
    }

    private Runnable mOnFinishedCallback;

    public void redraw(WordContent content, Runnable onFinishedCallback, String tag) {
        mOnFinishedCallback = onFinishedCallback;

        // The mode is looked up per content by its local cache id; DontRedraw leaves the current
        // picture and task as they are.
        WordDrawer.RedrawMode redrawMode = ApplicationExtended.getRedrawMode(content.getLocalCacheId());

        if(redrawMode == WordDrawer.RedrawMode.DontRedraw) {
            return;
        }

        DrawAsyncTask asyncTask = ApplicationExtended.mTask;

        if(asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            mInterruptedRunning = true;
            mInterruptedRunningForce = false;
            ApplicationExtended.mTask.cancelTask("newer task is being scheduled");
        }

        // When a newer redraw cancelled an unfinished task, the mode with the higher ordinal wins,
        // so the pending work is not downgraded: a requested ordinal 0 with the drawer at ordinal
        // 2 becomes 2.
        if (mInterruptedRunning && !mInterruptedRunningForce && ApplicationExtended.mDrawer != null) {
            if (redrawMode.ordinal() < ApplicationExtended.mDrawer.getRedrawMode().ordinal()) {
                redrawMode = ApplicationExtended.mDrawer.getRedrawMode();
            }
        }

        // Buffers and drawer are rebuilt only when missing or when the canvas size changed. The
        // drawing size equals the canvas size, so a 1200x1200 content reuses a 1200x1200 bitmap,
        // and both bitmaps share that size so onDrawFinished can copy one onto the other.
        if (ApplicationExtended.mDrawer == null
            || mBitmapCurrentDraw == null
            || content.getCanvasWidth() != mBitmapCurrentDraw.getWidth()
            || content.getCanvasHeight() != mBitmapCurrentDraw.getHeight()
        ) {
            mBitmapCurrentDraw = Bitmap.createBitmap(
                content.getDrawingWidth(),
                content.getDrawingHeight(),
                Bitmap.Config.ARGB_8888
            );

            mCanvas = new Canvas(
                mBitmapCurrentDraw
            );

            mBitmapFinished = Bitmap.createBitmap(
                content.getDrawingWidth(),
                content.getDrawingHeight(),
                Bitmap.Config.ARGB_8888
            );

            ApplicationExtended.mDrawer = new WordDrawer(
                mBitmapCurrentDraw,
                mCanvas
            );
        }

        ApplicationExtended.mDrawer.setRedrawMode(redrawMode);

        DrawAsyncTask oldTask = ApplicationExtended.mTask;

        DrawAsyncTask task = new DrawAsyncTask(content);
        task.registerCanvas(this, mProgressBar);
        // Storing the task before it starts lets the delayed runnable and isDrawing treat it as
        // the current one.
        ApplicationExtended.mTask = task;

        if(mInterruptedRunning) {
            // start shortly afterwards, and only if no newer task has replaced this one
            handler.postDelayed(() -> {
                if (task.getStatus() == AsyncTask.Status.PENDING && ApplicationExtended.mTask == task) {
                    task.execute();
                }
            }, 50);

        } else {
            // With no interrupted task, the flags are cleared right away; otherwise they stay set
            // until onDrawFinished.
            task.execute();
            mInterruptedRunning = false;
            mInterruptedRunningForce = false;
        }
    }

    public void onDrawFinished() {
        mInterruptedRunning = false;
        mInterruptedRunningForce = false;

        WordContent data = ApplicationExtended.mDrawer.getContent();

        Bundle params = new Bundle();
        params.putLong("wallclock_time", ApplicationExtended.mDrawer.getTimeElapsed());
        params.putString("shape", data.shape().getNameForAnalytics());
        params.putLong("words_placed", ApplicationExtended.mDrawer.getWordsPlacedCount());
        params.putInt("words_count", data.getWords().size());
        params.putInt("fonts_count", data.getFonts().size());
        params.putInt("colors_count", data.getColorPalette().getColors().size());
        params.putBoolean("background_image", data.getBackgroundImage() != null && data.getBackgroundImage().length() > 0);
        params.putString("canvas_size", ScreenSize.canvasSizeForAnalytics(data.getCanvasWidth(), data.getCanvasHeight()));

        mFirebaseAnalytics.logEvent("draw", params);

        // Points the shared canvas at the finished bitmap, clears it to transparent, copies the
        // working bitmap at full opacity, then points the canvas back so the drawer keeps painting
        // into the working bitmap.
        mCanvas.setBitmap(mBitmapFinished);
        mCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        ApplicationExtended.mDrawer.mFillPaint.setAlpha(255);
        mCanvas.drawBitmap(mBitmapCurrentDraw, 0f, 0f, ApplicationExtended.mDrawer.mFillPaint);
        mCanvas.setBitmap(mBitmapCurrentDraw);

        // Passes the current display matrix with a minimum and maximum zoom of 1.
        setImageBitmap(mBitmapFinished, getDisplayMatrix(), 1.00f, 1.00f);

        setMinimumScale(1.0f);

        // The callback is the one handed to the most recent redraw call.
        if (mOnFinishedCallback != null) {
            mOnFinishedCallback.run();
        }

        mInterruptedRunning = false;
    }
}
