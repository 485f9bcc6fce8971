package com.jni.bitmap_operations;

import android.graphics.Bitmap;

/**
 * Pixel queries on a locked bitmap, done in Java. Every query reads the bitmap's live pixels, so
 * what is drawn into it through a Canvas between queries is seen by the next one.
 */
public class JniBitmapHolder {
    private Bitmap mBitmap;
    private int[] mBuffer = new int[0];

    public void lockBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void unlockBitmap() {
        mBitmap = null;
    }

    /**
     * True when every pixel of the box from (left, top) up to but not including (right, bottom)
     * is fully transparent.
     */
    public boolean arePixelsFree(int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (width <= 0 || height <= 0) {
            return true;
        }
        // Most boxes that are taken show it at their centre already, which saves reading them.
        if ((mBitmap.getPixel(left + width / 2, top + height / 2) >>> 24) != 0) {
            return false;
        }
        int[] pixels = buffer(width * height);
        mBitmap.getPixels(pixels, 0, width, left, top, width, height);
        for (int i = 0; i < width * height; ++i) {
            if ((pixels[i] >>> 24) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns every pixel's alpha into 255 minus that alpha, in place.
     */
    public void invertTransparency() {
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int[] pixels = buffer(width * height);
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < width * height; ++i) {
            pixels[i] = ((255 - (pixels[i] >>> 24)) << 24) | (pixels[i] & 0xFFFFFF);
        }
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private int[] buffer(int size) {
        if (mBuffer.length < size) {
            mBuffer = new int[size];
        }
        return mBuffer;
    }
}
