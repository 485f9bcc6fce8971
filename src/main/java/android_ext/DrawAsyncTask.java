/*
 * Renders a WordContent into a bitmap off the UI thread through the shared
 * ApplicationExtended.mDrawer, which receives this task as its cancel check. A CountDownTimer
 * started in onPreExecute shows the progress bar only if drawing lasts longer than MIN_DELAY
 * milliseconds. On completion or cancellation the timer is stopped and the bar hidden; on
 * completion the content's redraw mode is also reset and the canvas view is told drawing has
 * finished. The canvas and progress bar are held weakly and must be attached with registerCanvas
 * before execution for these UI updates to reach them.
 */
package android_ext;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import java.lang.ref.WeakReference;

public class DrawAsyncTask extends AsyncTask<Void, Void, Bitmap> implements IWordDrawerCancel {
    private WordContent mContent = null;
    /**
     * The weak references start empty, so the UI callbacks do nothing until registerCanvas
     * supplies views, and the task does not keep a destroyed view alive.
     */
    private WeakReference<ProgressBar> mProgressBar = new WeakReference<>(null);
    private WeakReference<WordCanvasView> mWordCanvasView = new WeakReference<>(null);
    /**
     * Each new task takes the next number from the static counter (1000, 1001, and so on), which
     * toString shows.
     */
    private int mCounter = counter++;
    private static int counter = 1000;

    private static final int MIN_DELAY = 250;

    private final CountDownTimer mCountDownTimer;

    public DrawAsyncTask(WordContent content) {
        mContent = content;
        mCountDownTimer =  createCountDownTimer();
    }

    public String toString() {
        return "DrawAsyncTask(" + mCounter + ")";
    }

    public void registerCanvas(WordCanvasView canvasView, ProgressBar progressBar) {
        mWordCanvasView = new WeakReference<>(canvasView);
        mProgressBar = new WeakReference<>(progressBar);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (ApplicationExtended.mDrawer == null || mContent == null) {
            return null;
        }

        // The drawer is a single shared object, so its content is replaced before each draw.
        // Passing this task lets the drawer poll isDrawingCanceled and stop early.
        ApplicationExtended.mDrawer.setContent(mContent);

        ApplicationExtended.mDrawer.draw(this);

        return ApplicationExtended.mDrawer.getBitmap();
    }

    @Override
    protected void onCancelled() {
        mCountDownTimer.cancel();

        final ProgressBar progressBar = mProgressBar.get();
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPreExecute() {
        mCountDownTimer.start();

        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        mCountDownTimer.cancel();

        if (mContent != null) {
            ApplicationExtended.resetRedrawMode(mContent.getLocalCacheId());
        }

        final ProgressBar progressBar = mProgressBar.get();
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        final WordCanvasView wordCanvasView = mWordCanvasView.get();
        if (wordCanvasView != null) {
            wordCanvasView.onDrawFinished();
        }
    }

    private CountDownTimer createCountDownTimer() {
        // The countdown lasts MIN_DELAY with a tick interval one millisecond longer, so onTick
        // never fires within the countdown and only onFinish matters.
        return new CountDownTimer(MIN_DELAY, MIN_DELAY + 1) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // After cancellation, a late timer finish must not make the bar visible again.
                if (!isCancelled()) {
                    final ProgressBar progressBar = mProgressBar.get();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    @Override
    public boolean isDrawingCanceled() {
        return isCancelled();
    }

    /**
     * cancel(true) allows the background thread to be interrupted. The drawer also sees the
     * cancellation through isDrawingCanceled, and onCancelled then runs instead of onPostExecute.
     */
    public void cancelTask(String why) {
        cancel(true);
    }
}
