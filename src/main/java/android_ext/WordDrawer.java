/*
 * Renders a word cloud onto a Canvas backed by a Bitmap. Each draw clears it, then paints the
 * palette background, an optional scaled background image, the shape fill and border, and finally
 * the words. setContent must run before draw: it keeps the caller's content for writing back
 * results and works on a copy of it. draw either runs the WordPlacerCanvas to find new places,
 * storing them in a fixed pool of WordPlace slots and on the caller's content, or redraws the
 * stored slots. The redraw mode picks between the two, and an IWordDrawerCancel is polled to stop
 * early.
 */
package android_ext;

import account.BackgroundImageJson;
import account.WordCloudPlacementJson;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.PathWordsShapeBase;
import quatevan.UserUploadedShape;
import quatevan.WordShape;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import java.util.HashMap;

import mivibex.ColorPalette;

import dorvomex.FontProperties;
import dorvomex.WordPlacerCanvas;
import dorvomex.WordPlacerCanvas.WordPlace;
import dorvomex.WordProvider;
import dorvomex.shapes.ShapeGroupSymbols.RectangleShapeBase;

public class WordDrawer {

    /**
     * Passes no palette, so a user-uploaded shape renders without the transparency layer.
     */
    public static void drawShape(Canvas canvas, Paint fillPaint, WordShape shape) {
        drawShape(canvas, fillPaint, shape, null);
    }
    /**
     * Picks the drawing by shape type. Path shapes draw every path with fillPaint, user-uploaded
     * shapes render themselves, and rectangle shapes draw one rect. Any other type draws nothing.
     * Errors from a user-uploaded shape go to Crashlytics instead of propagating.
     */
    public static void drawShape(Canvas canvas, Paint fillPaint, WordShape shape, ColorPalette palette) {
        if (shape instanceof PathWordsShapeBase) {
            Path[] paths = ((PathWordsShapeBase)shape).getPaths();
            for (Path p: paths) {
                canvas.drawPath(p, fillPaint);
            }
        }
        else if (shape instanceof UserUploadedShape) {
            try {
                UserUploadedShape userShape = (UserUploadedShape)shape;
                if (userShape.getSvg() == null) {
                    return;
                }

                if (palette != null) {
                    // Shape transparency is a percentage mapped onto 0..255 alpha, so 40 gives
                    // 102 and 100 gives 255. The layer applies it to the whole SVG rendering,
                    // which ignores fillPaint.
                    canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(),
                        palette.getShapeTransparency() * 255 / 100);
                }

                // The finally block pairs restore with saveLayerAlpha, so the save stack stays
                // balanced even when rendering throws. Without it, later drawing would land inside
                // the translucent layer.
                try {
                    userShape.renderToCanvas(canvas);
                } finally {
                    if (palette != null) {
                        canvas.restore();
                    }
                }
            }
            catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        else if (shape instanceof RectangleShapeBase) {
            RectangleShapeBase rect = (RectangleShapeBase)shape;
            canvas.drawRect(rect.left(), rect.top(), rect.right(), rect.bottom(), fillPaint);
        }
    }

    /**
     * For rotated words the canvas is turned by -90 degrees, so X and Y are read in that rotated
     * frame. Turning back by 90 afterwards leaves the canvas as the next word expects.
     */
    public static void drawWord(Canvas canvas, WordPlace wordPlace, String word, Paint fillPaint) {
        if (wordPlace.IsRotated) {
            canvas.rotate(-90);
        }
        canvas.drawText(
            word,
            wordPlace.X,
            wordPlace.Y,
            fillPaint);
        if (wordPlace.IsRotated) {
            canvas.rotate(90);
        }
    }

    /**
     * Number of preallocated WordPlace slots. The placement loop stops once this many words are
     * placed, and setWordsPlacedCount clamps to it.
     */
    public static final int Capacity = 10000;

    private Bitmap mDrawingBitmap;
    private Canvas mCanvas;
    /**
     * Slots are reused across draws, and only the first mPlacedWords of them hold current places.
     */
    private WordPlace[] mWordPlaces = new WordPlace[Capacity];
    private int mPlacedWords;
    public final Paint mFillPaint;
    final Paint mBorderPaint;
    /**
     * The caller's own content object: it receives each new placement and supplies the background
     * image. mContent is the copy that drives everything else.
     */
    private WordContent mContentMutableToUpdate;
    private WordContent mContent;
    WordPlacerCanvas mPlacer;
    private RedrawMode mRedrawMode;

    private long mTimeStart;
    private long mTimeFinish;

    /**
     * DontRedraw skips draw entirely. Recreate and KeepColors redraw stored places with stored
     * colors, and RandomizeColors redraws them with recomputed colors. FullNoChange and FullChange
     * run placement anew, as does any mode when nothing is placed yet.
     */
    public enum RedrawMode { DontRedraw, Recreate, KeepColors, RandomizeColors, FullNoChange, FullChange }

    public RedrawMode getRedrawMode() {
        return mRedrawMode;
    }
    public void setRedrawMode(RedrawMode value) {
        mRedrawMode = value;
    }

    public WordDrawer(Bitmap drawingBitmap, Canvas canvas) {
        mDrawingBitmap = drawingBitmap;
        mCanvas = canvas;
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mPlacer = new WordPlacerCanvas();

        // Filling the pool up front lets the placer write into existing objects instead of
        // allocating one per word.
        for (int i=0; i<mWordPlaces.length; ++i) {
            mWordPlaces[i] = new WordPlace();
        }

        mRedrawMode = RedrawMode.FullChange;
    }

    public WordContent getContent() {
        return mContent;
    }
    /**
     * A content without a placement zeroes the placed count; otherwise restoring the slots is left
     * to the placement's Convert with this drawer.
     */
    public void setContent(WordContent content) {
        mContentMutableToUpdate = content;
        mContent = content.createCopy();
        if (mContent.getPlacement() != null) {
            mContent.getPlacement().Convert(this);
        } else {
            mPlacedWords = 0;
        }
    }

    public Bitmap getBitmap() {
        return mDrawingBitmap;
    }

    public void draw(IWordDrawerCancel drawerCancel) {

        if (mRedrawMode == RedrawMode.DontRedraw) {
            return;
        }

        // Start and finish stamps feed getTimeElapsed; the DontRedraw return above leaves both
        // untouched.
        mTimeStart = System.currentTimeMillis();

        // The shape and word providers are initialised first because the placer and the color,
        // font and size lookups below read them.
        mContent.shape().initShape(mContent);
        mContent.getWordProvider().init(mContent.getWords());

        // CLEAR mode resets every pixel to fully transparent, so nothing from the previous draw
        // blends into this one.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Rect bounds = mCanvas.getClipBounds();

        // draw background
        mFillPaint.setColor(mContent.getColorPalette().getBackground().getColor());
        mCanvas.drawRect(bounds, mFillPaint);

        // draw background image
        Bitmap backgroundImage = mContentMutableToUpdate.geeetBackgroundImage();
        if (backgroundImage != null) {
            RectF rect = new RectF();
            rect.set(0, 0, bounds.width(), bounds.height());
            Rect sourceRect = new Rect(0, 0, backgroundImage.getWidth(), backgroundImage.getHeight());

            // Fit takes the smaller scale and Fill the larger, keeping the aspect ratio. With
            // bounds 1000x500 and a 500x500 image, scaleX is 2 and scaleY is 1. Fit gives the
            // destination (250,0,750,500). Fill gives a 1000x1000 image at x=0, y=-250, so
            // (0,-250,1000,750), with the overflow clipped.
            float scaleX = (float)bounds.width() / (float)backgroundImage.getWidth();
            float scaleY = (float)bounds.height() / (float)backgroundImage.getHeight();
            float scale;
            if (mContent.getBackgroundImageFitOrFill() == BackgroundImageJson.ImageFit.Fit) {
                scale = Math.min(scaleX, scaleY);
            }
            else {
                scale = Math.max(scaleX, scaleY);
            }

            float x = (bounds.width() - backgroundImage.getWidth()*scale)/2;
            float y = (bounds.height() - backgroundImage.getHeight()*scale)/2;
            // Using width minus x as the right edge equals x plus the scaled width, centring the
            // image; the float edges are truncated to int.
            Rect destinationRect = new Rect((int)x, (int)y, (int)(bounds.width() - x), (int)(bounds.height() - y));

            // Percentage to alpha, so 50 gives 127 and 100 gives 255.
            mFillPaint.setAlpha(mContent.getBackgroundImageTransparency() * 255 / 100);
            mCanvas.drawBitmap(backgroundImage, sourceRect, destinationRect, mFillPaint);
            // Restores full opacity before mFillPaint is reused for the shape and the words.
            mFillPaint.setAlpha(255);
        }

        // draw shape
        WordShape shape = mContent.shape();
        // Fill and border are drawn only for shapes reporting a border. The fill also needs a
        // non-null shape fill color, and the border needs a positive width and a shape that is not
        // user-uploaded.
        if (shape.hasBorder()) {
            if (mContent.getColorPalette().getBackgroundShapeFill() != null) {
                mFillPaint.setColor(mContent.getColorPalette().getBackgroundShapeFill().getColor());
                drawShape(mCanvas, mFillPaint, shape, mContent.getColorPalette());
            }

            // draw border
            if (mContent.getColorPalette().getBorderWidth() > 0) {
                // no borders for custom shapes
                if (!(shape instanceof UserUploadedShape)) {
                    mBorderPaint.setStrokeWidth(mContent.getColorPalette().getBorderWidth());
                    mBorderPaint.setColor(mContent.getColorPalette().getBorderColor().getColor());
                    mBorderPaint.setStyle(Paint.Style.STROKE);
                    drawShape(mCanvas, mBorderPaint, shape, mContent.getColorPalette());
                }
            }
        }

        WordProvider wordProvider = mContent.getWordProvider();

        Exception exception = null;
        int missingWordsCount = 0;

        // draw words
        if ((mRedrawMode != RedrawMode.KeepColors &&
                mRedrawMode != RedrawMode.RandomizeColors &&
                mRedrawMode != RedrawMode.Recreate)
                || mPlacedWords <= 0) {

                // Placement runs here unless a reuse mode is set and places exist. When
                // mPlacedWords is zero, even a reuse mode falls through, and the mode becomes
                // FullChange.
                mRedrawMode = RedrawMode.FullChange;
                mPlacer.init(mContent.getWords(), bounds, mContent.getFontSizeMin(), shape, mContent.getColorPalette());

                mPlacedWords = 0;

                // With no words, an empty placement is still written back so the caller's content
                // matches the empty cloud.
                if (mContent.getWords() == null || mContent.getWords().size() == 0) {
                    mContentMutableToUpdate.setPlacement(WordCloudPlacementJson.Create(mWordPlaces, mPlacedWords, mContent.shape()));
                    mPlacer.finish();
                    mTimeFinish = System.currentTimeMillis();
                    return;
                }

                int wordIndex = 0;
                boolean fillIteration = false;

                // to count how many times weve missed that word
                HashMap<String, Integer> missedWords = new HashMap<>();
                // fill up the missedWords (initiate it with zeros)
                for (String word: mContent.getWords()) {
                    if (missedWords.containsKey(word)) {
                        continue;
                    }
                    missedWords.put(word, 0);
                }

                // The loop ends when all slots are filled, every word has used up its misses, the
                // list runs out without allowFill, or drawing is cancelled.
                while (mPlacedWords < Capacity) {
                    if (checkIsCanceled(drawerCancel)) {
                        return;
                    }

                    boolean placed = false;

                    String word = mContent.getWords().get(wordIndex);
                    // draw word
                    int index = wordProvider.mColorProvider.getColorIndex(wordIndex);
                    mFillPaint.setColor(wordProvider.mColorProvider.getColorByIndex(index).getColor());
                    int fontIndex = wordProvider.mFontProvider.getFontIndex();
                    FontProperties font = wordProvider.mFontProvider.getFont(fontIndex);
                    mFillPaint.setTypeface(ApplicationExtended.mTypefaceFactory.getTypeface(font));
                    boolean rotate = wordProvider.mRotationProvider.getAngle(word) != 0;
                    int fontSize = wordProvider.mSizeProvider.getFontSize(word, fillIteration);
                    mFillPaint.setTextSize(fontSize);

                    if (missedWords.containsKey(word)) {
                        // The placer writes into the next free slot. The slot counts only once
                        // mPlacedWords is incremented; otherwise the next attempt overwrites it.
                        WordPlace wordPlace = mWordPlaces[mPlacedWords];
                        placed = mPlacer.getNextPlace(wordPlace, mFillPaint, fontIndex, fontSize,
                                                wordIndex, rotate, !fillIteration);
                        // the miss counter is reset only when the word fits after scaling down
                        boolean scaled = !placed;
                        if (!placed) {
                            // try to lower the font to place the word
                            while (wordProvider.mSizeProvider.scale(0.95)) {
                                fontSize = wordProvider.mSizeProvider.getFontSize(word, fillIteration);
                                mFillPaint.setTextSize(fontSize);
                                placed = mPlacer.getNextPlace(wordPlace, mFillPaint, fontIndex, fontSize,
                                        wordIndex, rotate, !fillIteration);
                                if (placed) {
                                    break;
                                }
                            }
                        }

                        if (placed) {
                            // Cancellation is checked again before this word is drawn. On cancel,
                            // checkIsCanceled restores the stored placement, so this partial pass
                            // is discarded.
                            if (checkIsCanceled(drawerCancel)) {
                                return;
                            }

                            // The color index is stored so that KeepColors and Recreate redraws
                            // repeat the same color.
                            wordPlace.ColorIndex = index;

                            drawWord(mCanvas, wordPlace, mContent.getWords().get(wordPlace.WordIndex), mFillPaint);

                            mPlacedWords++;
                            if (scaled) {
                                missedWords.put(word, 0);
                            }
                        } else {
                            missedWords.put(word, missedWords.get(word) + 1);
                            // Words longer than six characters get fewer chances. A five-letter
                            // word is dropped on its 11th miss (count above 10), a nine-letter
                            // word on its 6th (above 5).
                            int allowedNumberOfMisses = word.length() > 6 ? 5 : 10;
                            if (missedWords.get(word) > allowedNumberOfMisses) {
                                missedWords.remove(word);
                                if (missedWords.keySet().size() == 0) {
                                    // finished
                                    break;
                                }
                            }
                        }
                    }

                    wordIndex++;

                    // Without allowFill the words are tried in a single pass. With it, the index
                    // wraps to zero and later passes run as fill iterations.
                    if (wordIndex >= mContent.getWords().size()) {
                        if (!mContent.getAllowFill()) {
                            break;
                        }

                        wordIndex = 0;
                        fillIteration = true;
                    }
                }

                // Only the caller's content gets the new placement; mContent keeps the one from
                // setContent, which is what a later cancel restores.
                mContentMutableToUpdate.setPlacement(WordCloudPlacementJson.Create(mWordPlaces, mPlacedWords, mContent.shape()));
        }
        else {
            // Redraws stored slots with their stored font index and size. Slots whose WordIndex is
            // outside the current word list are counted, and only the first of them is turned into
            // an exception.
            for (int i=0; i<mPlacedWords; ++i) {
                WordPlace wordPlace = mWordPlaces[i];
                if (drawerCancel != null && drawerCancel.isDrawingCanceled()) {
                    break;
                }

                if (wordPlace.WordIndex < 0 || wordPlace.WordIndex >= mContent.getWords().size()) {
                    missingWordsCount++;
                    if (exception == null) {
                        exception = new Exception("missing word: redraw mode=" + mRedrawMode +
                                ": place=" + i + "; place=" + wordPlace +
                                "; words count=" + mContent.getWords().size());
                    }
                }
                else {
                    // Recreate and KeepColors keep the stored color index. RandomizeColors
                    // recomputes it from the word index and overwrites the slot.
                    wordPlace.ColorIndex =
                        (mRedrawMode == RedrawMode.Recreate ||
                         mRedrawMode == RedrawMode.KeepColors) ? wordPlace.ColorIndex :
                                wordProvider.mColorProvider.getColorIndex(wordPlace.WordIndex);

                    int index = wordPlace.ColorIndex;
                    mFillPaint.setColor(wordProvider.mColorProvider.getColorByIndex(index).getColor());
                    FontProperties font = wordProvider.mFontProvider.getFont(wordPlace.FontIndex);
                    mFillPaint.setTypeface(ApplicationExtended.mTypefaceFactory.getTypeface(font));
                    mFillPaint.setTextSize(wordPlace.FontSize);
                    drawWord(mCanvas, wordPlace, mContent.getWords().get(wordPlace.WordIndex), mFillPaint);
                }
            }

            // Only RandomizeColors writes back, because only it changes the stored places (their
            // colors).
            if (mRedrawMode == RedrawMode.RandomizeColors) {
                mContentMutableToUpdate.setPlacement(WordCloudPlacementJson.Create(mWordPlaces, mPlacedWords, mContent.shape()));
            }
        }

        // Missing words are reported once per draw, with their total count logged next to the
        // exception.
        if (exception != null) {
            FirebaseCrashlytics.getInstance().log(
                    "id=" + mContent.getId() + "; placed words=" + mPlacedWords  +
                            "; missing words count=" + missingWordsCount);
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        // The placer is finished and the time stamped here, as on the empty-words and cancel
        // paths.
        mPlacer.finish();
        mTimeFinish = System.currentTimeMillis();
    }

    /**
     * On cancel, ends the placer, stamps the finish time and reloads the stored placement so
     * partly placed slots are dropped. It then returns true so draw returns at once.
     */
    private boolean checkIsCanceled(IWordDrawerCancel drawerCancel) {
        if (drawerCancel != null && drawerCancel.isDrawingCanceled()) {
            mPlacer.finish();
            mTimeFinish = System.currentTimeMillis();

            // As in setContent, a cloud never drawn before has no placement to restore.
            if (mContent.getPlacement() != null) {
                mContent.getPlacement().Convert(this);
            } else {
                mPlacedWords = 0;
            }

            return true;
        }
        return false;
    }

    /**
     * After a DontRedraw call this still reports the previous draw's duration.
     */
    public long getTimeElapsed() {
        return mTimeFinish - mTimeStart;
    }

    /**
     * Returns the pool array itself. Entries at or beyond getWordsPlacedCount hold stale or unused
     * places.
     */
    public WordPlace[] getWordPlaces() {
        return mWordPlaces;
    }

    public int getWordsPlacedCount() {
        return mPlacedWords;
    }

    /**
     * Clamping keeps the redraw loop inside the pool: a count of 12000 is stored as 10000.
     */
    public void setWordsPlacedCount(int count) {
        mPlacedWords = Math.min(Capacity, count);
    }
}
