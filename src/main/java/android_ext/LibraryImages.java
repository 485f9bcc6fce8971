package android_ext;

import android.content.Context;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dorvomex.StringHelpers;

/**
 * One collection of images the user can pick: their uploaded shapes, their uploaded backgrounds,
 * or the backgrounds of the server's library. Each collection is kept in the preferences.
 */
public class LibraryImages {
    public enum Type { Shape, Image, LibraryImage }

    /**
     * local_name is the file's name in the app folder, url its address on the server once known.
     */
    public static class LibraryImage {
        public String local_name;
        public String url;
        public boolean is_new;

        public String getLocalPath(Context context) {
            return new File(context.getFilesDir(), local_name).getPath();
        }
    }

    private static final String PREFERENCES = "LibraryImages";

    public Type type;
    public List<LibraryImage> images = new ArrayList<>();

    public LibraryImages(Type type, Context context) {
        this.type = type;
        String stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(type.name(), null);
        if (stored != null) {
            try {
                images.addAll(JSON.std.listOfFrom(LibraryImage.class, stored));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Takes a file name, a path or URI ending in it, or a server URL. Null finds nothing.
     */
    public LibraryImage findLibraryImage(String nameOrPath) {
        if (nameOrPath == null) {
            return null;
        }
        String name = StringHelpers.getUriLastSegment(nameOrPath);
        for (LibraryImage image : images) {
            if (name.equals(image.local_name) || nameOrPath.equals(image.url)) {
                return image;
            }
        }
        return null;
    }

    public int findIndexOfLibraryImage(String localName) {
        return images.indexOf(findLibraryImage(localName));
    }

    public void store(Context context) {
        try {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(type.name(), JSON.std.asString(images)).apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
