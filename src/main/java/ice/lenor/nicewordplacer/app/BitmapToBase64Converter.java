/*
 * Scales a bitmap so its longer side equals a screen-derived limit, compresses it as PNG and
 * returns the bytes as Base64 text; getMaxImageSize supplies that limit.
 */
package ice.lenor.nicewordplacer.app;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;

public class BitmapToBase64Converter {

    public static String convert(Bitmap image, DisplayMetrics displayMetrics)
    {
        int width = image.getWidth();
        int height = image.getHeight();

        int maxSize = getMaxImageSize(displayMetrics);

        // Keeps the aspect ratio: a 1000x2000 image with maxSize 400 becomes 200x400. Images
        // smaller than the limit are enlarged to it too.
        if (height > width) {
            width = maxSize * width / height;
            height = maxSize;
        } else {
            height = maxSize * height / width;
            width = maxSize;
        }
        image = Bitmap.createScaledBitmap(image, width, height, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);

        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    public static int getMaxImageSize(DisplayMetrics displayMetrics) {

        // A third of the shorter screen side, capped at 500 pixels.
        if(displayMetrics.widthPixels < displayMetrics.heightPixels)
            return Math.min(displayMetrics.widthPixels / 3, 500);
        else
            return Math.min(displayMetrics.heightPixels / 3, 500);
    }
}
