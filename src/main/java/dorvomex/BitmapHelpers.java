/*
 * Loads images from content URIs into Bitmaps, applies their EXIF orientation and shrinks them so
 * the shorter side fits a requested size; it also reports image dimensions, power-of-two sample
 * sizes and EXIF rotation angles. The public loaders turn a string with FileHelpers.getFileUri,
 * open it through the ContentResolver and decode it, then rotateIfNecessary reopens the same URI
 * to read EXIF data. Loader failures are logged to Crashlytics and return null, while the
 * orientation helpers fall back to the unchanged bitmap or 0.
 */
package dorvomex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Size;

import android_ext.FileHelpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.InputStream;

public class BitmapHelpers {

    /**
     * Decodes the whole image only to read its size; if decoding yields null, the dimension calls
     * throw, and the catch logs it and returns null, so callers must handle a null Size.
     */
    public static Size getBitmapSize(Context context, String fileUri) {
        try {
            Uri uri = Uri.parse(FileHelpers.getFileUri(fileUri));
            Bitmap b;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                b = BitmapFactory.decodeStream(in);
            }
            return new Size(b.getWidth(), b.getHeight());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Converts the string with FileHelpers.getFileUri and delegates to the Uri overload; a failure
     * in conversion or parsing is logged and gives null.
     */
    public static Bitmap getScaledRotatedBitmap(String fileUri, int reqWidth, int reqHeight, Context context) {
        try {
            String resourceUri = FileHelpers.getFileUri(fileUri);
            return getScaledRotatedBitmap(Uri.parse(resourceUri), reqWidth, reqHeight, context);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Only the shorter image side is compared with the shorter requested side, so the aspect ratio
     * is kept and the image is never enlarged.
     */
    public static Bitmap getScaledRotatedBitmap(Uri resourceUri, int reqWidth, int reqHeight, Context context) {
        try {
            int minSize = Math.min(reqWidth, reqHeight);
            Bitmap originalBitmap;
            try (InputStream in = context.getContentResolver().openInputStream(resourceUri)) {
                originalBitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data it cannot decode; throwing routes that case into
            // the common catch so the caller gets null.
            if (originalBitmap == null) throw new Exception("Bitmap couldn't be decoded");
            Bitmap bitmap = rotateIfNecessary(context, resourceUri, originalBitmap);
            if (bitmap == null) throw new Exception("Bitmap couldn't be rotated");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int bitmapMinSize = Math.min(width, height);
            // An image whose shorter side already fits is returned as decoded (possibly rotated),
            // with no scaled copy made.
            if (bitmapMinSize <= minSize) {
                return bitmap;
            }

            // Example: a 4000x3000 image with a 1080x1920 request gives minSize 1080 and scale
            // 1080/3000 = 0.36, so the result is 1440x1080; the int casts drop any fraction.
            float scale = ((float) minSize) / bitmapMinSize;
            int newWidth = (int) (width * scale);
            int newHeight = (int) (height * scale);
            // Passing false as the filter flag picks nearest-neighbour sampling instead of
            // bilinear filtering.
            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Returns the input bitmap itself for a normal or unknown orientation and on any error while
     * reading EXIF, so callers get an unrotated image instead of a failure.
     */
    private static Bitmap rotateIfNecessary(Context context, Uri uri, Bitmap bitmap) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            Matrix matrix = new Matrix();

            // A second stream is needed because decoding has already read the first one to its
            // end.
            ExifInterface ei = new ExifInterface(input);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    // A turn of -90 degrees equals a turn of 270 degrees.
                    matrix.postRotate(-90);
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    break;
                // A horizontal mirror followed by a 180 degree turn amounts to a vertical mirror.
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    matrix.postRotate(270);
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    matrix.postRotate(90);
                    break;
                default:
                    return bitmap;
            }
            // createBitmap sizes the result to the transformed bounds, so 90 and 270 degree turns
            // swap width and height; true requests filtering while transforming.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * Keeps doubling the sample size while the halved image would still meet both requested sizes.
     * Example: 4000x3000 with 1000x1000 requested gives halves of 2000x1500; 1500/1 >= 1000, so it
     * becomes 2, then 1500/2 = 750 stops the loop and 2 is returned. An image that already fits
     * gets 1.
     */
    public static int calculateInSampleSize(
            int orgWidth, int orgHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (orgHeight > reqHeight || orgWidth > reqWidth) {

            final int halfHeight = orgHeight / 2;
            final int halfWidth = orgWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Maps EXIF orientation to clockwise degrees of 90, 180 or 270; normal, mirrored or missing
     * orientations and any read error give 0.
     */
    public static int getOrientation(Uri photoUri, Context context) {
        int orientation = 0;
        // The ExifInterface constructor that takes an InputStream exists only from API 24, so
        // older devices always get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try (InputStream in = context.getContentResolver().openInputStream(photoUri)) {
                ExifInterface exifInterface = new ExifInterface(in);
                orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                }

            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }
}
