/*
 * Finds free positions for words inside a shape using an alpha-only mask the size of the bounding
 * box. init builds the mask from the shape. getNextPlace measures a word and tries candidate
 * positions along a spiral or at random. For each candidate, oneStep checks the padded rectangle
 * against the mask and, on success, fills the WordPlace and draws the word into the mask so later
 * words avoid it. Call init, then any number of getNextPlace calls, then finish.
 */
package dorvomex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;

import android_ext.RandomHelper;
import android_ext.WordDrawer;

import com.jni.bitmap_operations.JniBitmapHolder;

import quatevan.UserUploadedShape;
import quatevan.WordShape;

import java.util.ArrayList;

import mivibex.ColorPalette;

public class WordPlacerCanvas {
    private Bitmap mHitTestBitmap;

    private Rect mCanvasBbox;

    private int mBboxWidth;
    private int mBboxHeight;
    private int mCenterX;
    private int mCenterY;
    ArrayList<String> mWords;
    Rect mBounds = new Rect();

    private Canvas mHitTestCanvas = new Canvas();
    JniBitmapHolder mHitTestBitmapHolder = new JniBitmapHolder();

    public void init(ArrayList<String> words, Rect canvasBbox, int colorIndex,
                     final WordShape shape, ColorPalette colorPalette) {
        mWords = words;
        mCanvasBbox = canvasBbox;
        mBboxWidth = mCanvasBbox.width();
        mBboxHeight = mCanvasBbox.height();
        mCenterX = mBboxWidth/2;
        mCenterY = mBboxHeight/2;

        // The mask is reused across inits when the box size matches; otherwise a new bitmap with
        // one alpha byte per pixel is allocated.
        if (mHitTestBitmap == null || mHitTestBitmap.getWidth() != mBboxWidth
                || mHitTestBitmap.getHeight() != mBboxHeight) {
            mHitTestBitmap = Bitmap.createBitmap(mBboxWidth, mBboxHeight, Bitmap.Config.ALPHA_8);
        }
        // Locked here and released only by finish, so every init needs a matching finish.
        mHitTestBitmapHolder.lockBitmap(mHitTestBitmap);
        mHitTestCanvas.setBitmap(mHitTestBitmap);

        // User uploaded shapes are drawn as is and their transparency is inverted afterwards
        if(shape instanceof UserUploadedShape){
            // Clearing matters because a reused mask still holds the previous layout.
            mHitTestCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shapePaint.setStyle(Paint.Style.FILL);

            WordDrawer.drawShape(mHitTestCanvas, shapePaint, shape);
            mHitTestBitmapHolder.invertTransparency();
        }
        else {
            // Start fully opaque, so everything outside the shape is blocked.
            mHitTestCanvas.drawColor(Color.BLACK);

            // Make a hole in the shape - place words inside the hole
            Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shapePaint.setStyle(Paint.Style.FILL);
            // SRC_OUT keeps the source only where the destination is empty, so a transparent
            // source over the opaque fill leaves transparent pixels wherever the shape is drawn.
            Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
            shapePaint.setXfermode(xfermode);
            shapePaint.setColor(Color.TRANSPARENT);
            WordDrawer.drawShape(mHitTestCanvas, shapePaint, shape);

            // enable stroke
            shapePaint.setXfermode(null);
            shapePaint.setColor(Color.BLACK);
            shapePaint.setStyle(Paint.Style.STROKE);
            shapePaint.setStrokeWidth(colorPalette.getBorderWidth());
            WordDrawer.drawShape(mHitTestCanvas, shapePaint, shape);
        }
    }


    public boolean getNextPlace(WordPlace wordPlace, Paint paint,
                                int fontIndex, int fontSize, int wordIndex, boolean isRotated, boolean isSpiral) {
        String word = mWords.get(wordIndex);
        // Bounds come from the paint's current typeface and size, so the caller must configure the
        // paint before calling.
        paint.getTextBounds(word, 0, word.length(), mBounds);

        // skip empty words
        if(mBounds.width() ==0 || mBounds.height() ==0)
            return false;

        // Padding is a thirtieth of the text height and at least 1, e.g. a height of 90 gives 3
        // and a height of 20 gives 1.
        int paddingXY = (int)(Math.max(1.0, mBounds.height()/30.0));

        int widthRot = isRotated ? mBounds.height() : mBounds.width();
        double widthHalf = widthRot/2.0;

        int heightRot = isRotated ? mBounds.width() : mBounds.height();
        double heightHalf = heightRot/2.0;

        // do not place word if its size is bigger than a canvas
        if(widthRot >= mBboxWidth || heightRot >= mBboxHeight)
            return false;

        // A random step between 0.5 and 15.35, about 7.9 on average, varies the sampled positions
        // between calls.
        double step = 0.5 + RandomHelper.Random.nextInt(100) / 100.0 * 15.0;

        if(isSpiral) {
            // Radius 1+t at an angle of t radians; e.g. a 1000x800 box stops about 720 pixels from
            // the center, and positions leaving the box are rejected in oneStep.
            double finish = (mBboxWidth + mBboxHeight) * 0.4;
            // spiral starting from the center of the canvas
            for (double t = 0; t < finish; t += step) {
                int x0 = (int) (mCenterX + (1 + t) * Math.cos(t) - widthHalf);
                int y0 = (int) (mCenterY + (1 + t) * Math.sin(t) - heightHalf);

                // allow to place words close to each other
                if (oneStep(x0,y0,wordPlace,wordIndex,fontIndex,fontSize,
                        paddingXY, paddingXY, paddingXY, paddingXY, widthRot,heightRot,isRotated,paint))
                    return true;
            }
        }
        else {
            // With the same box this gives about 18000/7.9, roughly 2300 random attempts.
            double finish = (mBboxWidth + mBboxHeight) * 10;
            // random positions inside the canvas
            for (double t = 0; t < finish; t += step) {
                // The range keeps the unpadded word inside the box, but the padding can still push
                // it out and fail the check.
                int x0 = RandomHelper.Random.nextInt(mBboxWidth - widthRot);
                int y0 = RandomHelper.Random.nextInt(mBboxHeight - heightRot);

                if (oneStep(x0,y0,wordPlace,wordIndex,fontIndex,fontSize,
                        paddingXY, paddingXY, paddingXY, paddingXY, widthRot,heightRot,isRotated,paint))
                    return true;
            }
        }
        return false;
    }

    private boolean oneStep(int x0, int y0
            , WordPlace wordPlace, int wordIndex, int fontIndex, int fontSize
            , int leftPadding, int topPadding, int rightPadding, int bottomPadding
            , int textWidth, int textHeight, boolean isRotated, Paint textPaint) {
        int xLeft = x0-leftPadding;
        int yTop = y0 -topPadding;
        int xRight = x0 + textWidth + rightPadding;
        int yBottom = y0 + textHeight + bottomPadding;

        if(xLeft >= 0 && yTop >= 0 &&
                xRight <= mCanvasBbox.right && yBottom <= mCanvasBbox.bottom){
            if(mHitTestBitmapHolder.arePixelsFree(xLeft,yTop,xRight,yBottom)) {
                // mBounds is relative to the baseline, so subtracting its left and bottom turns
                // the box's top-left into the pen position; for a rotated word the axes are
                // swapped and x is negated, giving the position in a frame turned by a quarter
                // turn.
                int xFinal = isRotated ? -y0 - mBounds.width() - mBounds.left : x0 - mBounds.left;
                int yFinal = isRotated ? x0 + textWidth - mBounds.bottom : y0 + textHeight - mBounds.bottom;

                wordPlace.WordIndex = wordIndex;
                wordPlace.FontIndex = fontIndex;
                wordPlace.X = xFinal;
                wordPlace.Y = yFinal;
                wordPlace.FontSize = fontSize;
                wordPlace.IsRotated = isRotated;

                // The word is drawn into the mask in black, like the blocked area, so later checks
                // treat its glyph pixels as taken; the caller's paint color is restored
                // afterwards.
                int originalColor = textPaint.getColor();
                textPaint.setColor(Color.BLACK);
                WordDrawer.drawWord(mHitTestCanvas, wordPlace, mWords.get(wordPlace.WordIndex), textPaint);
                textPaint.setColor(originalColor);
                return true;
            }
        }
        return false;
    }

    public void finish() {
        if(mHitTestBitmapHolder != null)
            mHitTestBitmapHolder.unlockBitmap();
    }

    /**
     * Placement result; oneStep fills every field except ColorIndex.
     */
    public static class WordPlace {
        public int WordIndex;
        public int ColorIndex;
        public int FontIndex;
        public int FontSize;
        public int X;
        public int Y;
        public boolean IsRotated;

        @Override
        public String toString() {
            return "WordPlace{" +
                    "WordIndex=" + WordIndex +
                    ", ColorIndex=" + ColorIndex +
                    ", FontIndex=" + FontIndex +
                    ", FontSize=" + FontSize +
                    ", X=" + X +
                    ", Y=" + Y +
                    ", IsRotated=" + IsRotated +
                    '}';
        }
    }
}
