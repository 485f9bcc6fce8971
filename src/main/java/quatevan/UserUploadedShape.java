/*
 * Shape backed by an SVG file in the app's files directory, identified by its file name or an
 * optional URL. getSvg loads and caches the parsed SVG. initShape computes a centred square in
 * canvas coordinates, and renderToCanvas draws the SVG into that square. Load and layout failures
 * are recorded with Crashlytics instead of being thrown. A failed load leaves the SVG null, so
 * rendering then draws nothing.
 */
package quatevan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import android_ext.WordContent;

import com.caverock.androidsvg.SVG;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.InputStream;

public class UserUploadedShape extends WordShape {

    private String mFilename;
    private String mUrl;

    private File mFile;

    protected RectF mBounds = new RectF();

    public UserUploadedShape(String filename, Context context) {
        this.mFilename = filename;
        mFile = new File(context.getFilesDir(), mFilename);

        // Only shapes with this flag set can be marked or reported as new by the base class.
        mIsAbleToBeNew = true;
    }

    @Override
    public String getName() {
        // A non-empty URL takes priority over the file name as the shape's name.
        return mUrl == null || mUrl.length() == 0 ? mFilename : mUrl;
    }

    public String getFileName() {
        return mFilename;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public boolean isShape(String name) {
        // Matches on either identifier. name must be non-null, since equals is called on it.
        return name.equals(mFilename) || name.equals(mUrl);
    }

    private SVG mSvg;
    /**
     * Caches only a successful load. After a failure mSvg stays null, so the next call tries to
     * read the file again.
     */
    public SVG getSvg()
    {
        if (mSvg == null) {

            try (InputStream in = (InputStream)mFile.toURI().toURL().getContent()) {

                mSvg = SVG.getFromInputStream(in);

                // With no viewBox but a positive document size, the size is used as the viewBox.
                // The 100% width and height below then scale the content to the target rectangle.
                if (mSvg.getDocumentViewBox() == null && mSvg.getDocumentWidth() > 0 && mSvg.getDocumentHeight() > 0) {
                    mSvg.setDocumentViewBox(0, 0, mSvg.getDocumentWidth(), mSvg.getDocumentHeight());
                }

                // Makes the document fill whatever rectangle renderToCanvas is given.
                mSvg.setDocumentWidth("100%");
                mSvg.setDocumentHeight("100%");

            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        }

        return mSvg;
    }

    @Override
    public int getIconName() {
        return 0;
    }

    @Override
    public boolean hasBorder() {
        return true;
    }

    @Override
    public void initShape(WordContent content) {
        try {

            if (content != null) {
                // bounds are a square centered on canvas and sized from the canvas' shorter side
                float side = Math.min(content.getCanvasWidth(), content.getCanvasHeight()) * content.getShapeScale();
                // Example: a 1000x600 canvas with shape scale 0.8 gives side 480, borderLeft 260
                // and borderTop 60, so the bounds are 260..740 by 60..540. A shape scale of 0
                // collapses the bounds to the canvas centre. A null content leaves the bounds
                // unchanged.
                int borderLeft = (int) ((content.getCanvasWidth() - side) / 2f);
                int borderTop = (int) ((content.getCanvasHeight() - side) / 2f);
                mBounds.left = borderLeft;
                mBounds.right = content.getCanvasWidth() - borderLeft;
                mBounds.top = borderTop;
                mBounds.bottom = content.getCanvasHeight() - borderTop;
            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public void renderToCanvas(Canvas canvas)
    {
        SVG svg = getSvg();
        if (svg != null) {
            svg.renderToCanvas(canvas, mBounds);
        }
    }

    public String toString() {

        // Keeps at most the first 8 chars of the file name and reports only whether a URL is set,
        // not its value.
        String fileName = mFilename != null && mFilename.length() > 8 ? mFilename.substring(0, 8) : mFilename;
        boolean hasUrl = mUrl != null && mUrl.length() > 0;

        return "userShape:" + fileName + "|" + (hasUrl  ? "url" : "no_url");
    }

}
