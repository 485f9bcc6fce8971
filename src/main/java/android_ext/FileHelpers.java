package android_ext;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import dorvomex.BitmapHelpers;
import dorvomex.StringHelpers;

/**
 * Images the app keeps (uploaded shapes and backgrounds, downloaded ones) live as plain files in
 * the app's files folder.
 */
public class FileHelpers {
    /**
     * A file path becomes a file:// URI string; a string that already carries a scheme is kept.
     */
    public static String getFileUri(String nameOrPath) {
        if (nameOrPath == null || nameOrPath.contains(":")) {
            return nameOrPath;
        }
        return Uri.fromFile(new File(nameOrPath)).toString();
    }

    /**
     * Copies a picked image into the app folder under targetName. Pictures are scaled down to the
     * canvas size and stored as PNG; an SVG document is copied as it is. Null when the source is
     * neither.
     */
    public static Uri copyImageToAppFolder(Context context, int canvasWidth, int canvasHeight, String srcUri, String targetName) {
        File target = new File(context.getFilesDir(), targetName);
        try {
            Bitmap bitmap = BitmapHelpers.getScaledRotatedBitmap(Uri.parse(srcUri), canvasWidth, canvasHeight, context);
            if (bitmap != null) {
                try (OutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return Uri.fromFile(target);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(srcUri))) {
                copy(in, bytes);
            }
            if (!new String(bytes.toByteArray(), StandardCharsets.UTF_8).contains("<svg")) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                bytes.writeTo(out);
            }
            return Uri.fromFile(target);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Returns the local path of the image at url, downloading it into the app folder unless a file
     * of that name is already there. Null when the download fails.
     */
    public static String downloadImageToAppFolder(ContextWrapper context, String url) {
        File target = new File(context.getFilesDir(), StringHelpers.getUriLastSegment(url));
        if (target.exists()) {
            return target.getPath();
        }
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return target.getPath();
        } catch (Exception e) {
            target.delete();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * A bare name is looked up in the app folder.
     */
    public static void deleteImageFromAppFolder(Context context, String path) {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(context.getFilesDir(), path);
        }
        file.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
