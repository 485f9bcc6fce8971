/*
 * Checks, under Robolectric with a plain Application, that a JniBitmapHolder locked onto an
 * ALPHA_8 bitmap sees pixels drawn after the lock, and that invertTransparency swaps which pixels
 * count as free.
 */
package com.jni.bitmap_operations;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JniBitmapHolderTest {
    @Test
    public void seesWhatIsDrawnAfterLockingAndInvertsAlpha() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ALPHA_8);
        JniBitmapHolder holder = new JniBitmapHolder();
        holder.lockBitmap(bitmap);
        assertTrue(holder.arePixelsFree(0, 0, 40, 20));

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Fills columns 10 to 19 and rows 5 to 14. So a region starting at x 20 stays free, while
        // the one-pixel region at (19, 14) is covered.
        new Canvas(bitmap).drawRect(10, 5, 20, 15, paint);
        assertFalse(holder.arePixelsFree(0, 0, 40, 20));
        assertTrue(holder.arePixelsFree(20, 0, 40, 20));
        assertFalse(holder.arePixelsFree(19, 14, 20, 15));

        holder.invertTransparency();
        assertTrue(holder.arePixelsFree(10, 5, 20, 15));
        assertFalse(holder.arePixelsFree(0, 0, 10, 5));
        holder.unlockBitmap();
    }
}
