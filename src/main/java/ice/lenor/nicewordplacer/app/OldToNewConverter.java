/*
 * Moves saved word entries from an older SharedPreferences store into a newer one, shrinking
 * stored images along the way. The single static method checks a done flag in the new store,
 * decodes each saved entry, and re-encodes any image taller than the size limit. It then writes
 * the resulting set and the flag to the new store and removes the set from the old one. Because of
 * the flag, later calls return at once.
 */
package ice.lenor.nicewordplacer.app;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;

import android_ext.WordContent;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class OldToNewConverter {
    /**
     * This method is supposed to be used to convert WordContent Objets to the new version where
     * we hold the images in a smaller resolution.
     */
    public static void convertSavedItems(SharedPreferences olderSharedPrefs, SharedPreferences newSharedPrefs, DisplayMetrics metrics) {
        if(newSharedPrefs.getBoolean("SmallerThumbnails", false)){
            //already converted, exit method
            return;
        }
        // A null set means nothing was ever saved, but the flag is still stored so this check is
        // skipped next time.
        Set<String> items = olderSharedPrefs.getStringSet("SavedStrings", null);
        if(items == null){
            //nothing saved, exit method
            SharedPreferences.Editor editor = newSharedPrefs.edit();
            editor.putBoolean("SmallerThumbnails", true);
            editor.apply();
            return;
        }
        //Converting the Images
        Set<String> newItems = new HashSet<>();
        for(String item : items){
            // Entries that fail to deserialize are left out of the new set.
            WordContent tempContent = WordContent.deserialize(item);
            if(tempContent == null){
                continue;
            }
            if(tempContent.getImage() != null) {
                byte[] imageAsBytes = Base64.decode(tempContent.getImage(), Base64.DEFAULT);
                Bitmap imageAsBitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                // Only height is compared; images that are small or cannot be decoded keep their
                // original string through the add below.
                if (imageAsBitmap != null && imageAsBitmap.getHeight() > BitmapToBase64Converter.getMaxImageSize(metrics)) {
                    tempContent.setImage(BitmapToBase64Converter.convert(imageAsBitmap, metrics));
                    try {
                        // If serialization fails, the continue below still skips the add of the
                        // original item, so that entry is left out.
                        String newStringItem = JSON.std.asString(tempContent);
                        newItems.add(newStringItem);
                    } catch (IOException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    continue;
                }
            }
            newItems.add(item);
        }
        // The new store is written before the old key is removed.
        SharedPreferences.Editor editorNewerSettings = newSharedPrefs.edit();
        editorNewerSettings.putStringSet("SavedStrings", newItems);
        editorNewerSettings.putBoolean("SmallerThumbnails", true);
        editorNewerSettings.apply();

        SharedPreferences.Editor editorOldSettings = olderSharedPrefs.edit();
        editorOldSettings.remove("SavedStrings");
        editorOldSettings.apply();
    }
}
