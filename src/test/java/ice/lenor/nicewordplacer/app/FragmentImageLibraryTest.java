/*
 * Drives the palette editor's background-image library: upload through a picker after a rewarded
 * ad, the storage permission request, choosing an image, fit versus fill, transparency, removal
 * and confirmed deletion. Every image is a solid GREEN PNG, so checks compare single pixels. These
 * come either from the drawer's bitmap after waitForDrawing or from a view's bitmap once Picasso
 * has shown it. openPalette stores the cloud in mCloud, which background() reads for the palette
 * colour. The reward counter is static, so the @After step consumes any reward a test left.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import android_ext.LibraryImages;
import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import fentania.RewardedAdsManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentImageLibraryTest {
    /**
     * Opaque pure green with alpha 255. PNG is lossless, so an unscaled read of the image gives
     * exactly this value.
     */
    private static final int GREEN = 0xFF00FF00;

    private WordContent mCloud;

    /** A PNG of one colour, written where the test can hand it over as a picked file. */
    private static File png(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(GREEN);
        // Written under the app's files directory, then passed as a file URI like a picked
        // document.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A user image already uploaded, as the library keeps it. */
    private static File userImage(int width, int height) throws Exception {
        File file = png("uploaded.png", width, height);
        // The result callbacks are ignored; the tests expect the image at list position 0
        // afterwards.
        ApplicationExtended.StoredCloudsManager.addOneImage(LibraryImages.Type.Image, Uri.fromFile(file),
                RuntimeEnvironment.getApplication(), image -> { }, failure -> { });
        return file;
    }

    private MainActivity openPalette(String backgroundImage) {
        mCloud = AppTestSupport.storedCloud("alpha", "beta", "gamma");
        // Null means no background image, as openLibrary uses it.
        mCloud.setBackgroundImage(backgroundImage);
        MainActivity activity = AppTestSupport.openEditor(mCloud);
        activity.findViewById(R.id.edit_palette).performClick();
        AppTestSupport.idle();
        return activity;
    }

    private MainActivity openLibrary() {
        MainActivity activity = openPalette(null);
        // Tapping the preview opens the image library list.
        activity.findViewById(R.id.background_image_preview).performClick();
        AppTestSupport.idle();
        return activity;
    }

    private static View item(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.image_list);
        // findViewHolderForAdapterPosition is null for an item that is not laid out, so callers
        // idle after opening the list.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view);
    }

    private static int pixel(int x, int y) {
        // Reads the drawer's last rendered bitmap, so a change shows only after waitForDrawing.
        return ApplicationExtended.mDrawer.getBitmap().getPixel(x, y);
    }

    /**
     * The centre pixel that a view shows once Picasso has decoded its file on the worker and
     * handed it over after its short delayed batch.
     */
    private static int shownPixel(View view) throws InterruptedException {
        int pixel = 0;
        // Stops as soon as the centre pixel is GREEN. After 200 rounds of 50 ms looper time plus a
        // 25 ms sleep, it returns the last value seen (0 if no bitmap was ever shown), and the
        // caller's assertion fails.
        for (int i = 0; i < 200 && pixel != GREEN; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
            Drawable shown = ((ImageView) view).getDrawable();
            if (shown instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
                pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return pixel;
    }

    private int background() {
        return mCloud.getColorPalette().getBackground().getColor();
    }

    /** Rewards outlive a test, so an unused one is dropped. */
    @After
    public void dropTheReward() {
        RewardedAdsManager.sRewardedAdsCounter.consumeReward("upload_image", ApplicationExtended.mBackgroundImageFileName);
    }

    @Test
    public void uploadsAnImageFromTheGalleryAfterARewardedAd() throws Exception {
        MainActivity activity = openLibrary();
        // With an empty library the tabs are hidden and the empty state shows.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data_parent).getVisibility());
        // Granted before the tap, so the picker opens at once;
        // asksForStoragePermissionBeforeThePicker covers the other case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.upload_image_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // 601 marks the image picker request, as 600 marks the shape picker in AdsTest.
        assertEquals(601, request.requestCode);
        // The reward id doubles as the stored file's local name, checked below.
        String reward = ApplicationExtended.mBackgroundImageFileName;
        assertEquals(reward, RewardedAdsManager.sRewardedAdsCounter.getRewardIdIfAvailable("upload_image"));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        // A 4800 by 2400 picked image is expected back as a 2400 by 1200 copy, halved with its 2:1
        // ratio kept.
        File picked = png("picked.png", 4800, 2400);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        LibraryImages.LibraryImage image = ApplicationExtended.StoredCloudsManager.mImages.images.get(0);
        assertEquals(reward, image.local_name);
        Bitmap copy = BitmapFactory.decodeStream(new FileInputStream(image.getLocalPath(activity)));
        assertEquals(2400, copy.getWidth());
        assertEquals(1200, copy.getHeight());
        // The upload consumed the reward.
        assertNull(RewardedAdsManager.sRewardedAdsCounter.getRewardIdIfAvailable("upload_image"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.image_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_data_parent).getVisibility());
        // Uploading adds to the library without making the image the cloud's background.
        assertNull(mCloud.getBackgroundImage());

        // Tapped again before the next ad has loaded: the user is told, and the button stays usable.
        activity.findViewById(R.id.upload_image_button).performClick();
        // No picker is started this time.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(activity.getString(R.string.upload_image_ad_failure), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.upload_image_button).isEnabled());
    }

    @Test
    public void asksForStoragePermissionBeforeThePicker() {
        MainActivity activity = openLibrary();
        activity.findViewById(R.id.upload_image_button).performClick();
        // Without the permission, the first activity started for a result carries a code other
        // than 601, so the picker has not opened.
        assertNotEquals(601, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Reporting the permissions as granted lets the pending upload continue to the picker.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(601, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void selectsAnImageAndTheDrawingAndPreviewShowIt() throws Exception {
        File file = userImage(600, 600);
        MainActivity activity = openLibrary();
        // Waits for the thumbnail to show before tapping it.
        assertEquals(GREEN, shownPixel(item(activity, 0)));
        item(activity, 0).performClick();
        AppTestSupport.waitForDrawing();

        // Choosing stores the file path as the cloud's background image.
        assertEquals(file.getPath(), mCloud.getBackgroundImage());
        // In fill mode the image reaches the canvas corner.
        assertEquals(GREEN, pixel(0, 0));
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();
        // After the panel closes, the preview shows the image, the remove button appears and the
        // new-image icon hides.
        assertEquals(GREEN, shownPixel(activity.findViewById(R.id.background_image_preview)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_remove_background_image).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.background_image_icon_new).getVisibility());
    }

    @Test
    public void fitsTheImageInsteadOfFillingTheCanvas() throws Exception {
        // A 2:1 image covers the corner in fill mode. After switching to fit, the top-left pixel
        // shows the palette background while row 600 still shows the image.
        File file = userImage(600, 300);
        MainActivity activity = openPalette(file.getPath());
        assertEquals(GREEN, pixel(0, 0));
        // Toggles from fill, the starting mode shown by the corner check, to fit.
        activity.findViewById(R.id.switch_fit_of_fill).performClick();
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        assertEquals(background(), pixel(0, 0));
        assertEquals(GREEN, pixel(0, 600));
    }

    @Test
    public void setsTheImageTransparency() throws Exception {
        File file = userImage(600, 600);
        MainActivity activity = openPalette(file.getPath());
        SeekBar seekBar = activity.findViewById(R.id.background_image_transparency);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // Calls the listener's start and stop around setProgress, as a drag would.
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(40);
        listener.onStopTrackingTouch(seekBar);
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        // The test expects progress 40 to be stored as transparency 50.
        assertEquals(50, mCloud.getBackgroundImageTransparency());
        int blended = pixel(0, 0);
        // A half mix of GREEN (red 0, green 255) and the background, within 2. For example, with a
        // background of red 200 and green 100, red is about 100 and green about 177.
        assertEquals((Color.green(background()) + 255) / 2, Color.green(blended), 2);
        assertEquals(Color.red(background()) / 2, Color.red(blended), 2);
    }

    @Test
    public void removesTheImage() throws Exception {
        File file = userImage(600, 600);
        MainActivity activity = openPalette(file.getPath());
        // Removing clears the image at once and starts a redraw.
        activity.findViewById(R.id.button_remove_background_image).performClick();
        AppTestSupport.waitForDrawing();

        assertNull(mCloud.getBackgroundImage());
        assertEquals(background(), pixel(0, 0));
        // With no image the fit switch hides and the new-image icon shows again.
        assertEquals(View.GONE, activity.findViewById(R.id.switch_fit_of_fill).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.background_image_icon_new).getVisibility());
    }

    @Test
    public void deletesAUserImageOnlyAfterConfirmation() throws Exception {
        File file = userImage(600, 600);
        MainActivity activity = openPalette(file.getPath());
        activity.findViewById(R.id.background_image_preview).performClick();
        AppTestSupport.idle();
        // A long press asks for confirmation; the negative button leaves the file in place.
        item(activity, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(file.exists());

        // Confirming deletes the file and the library entry, and clears the background of the
        // cloud that used it.
        item(activity, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitForDrawing();

        assertFalse(file.exists());
        assertTrue(ApplicationExtended.StoredCloudsManager.mImages.images.isEmpty());
        assertNull(mCloud.getBackgroundImage());
        assertEquals(background(), pixel(0, 0));
        // The emptied library shows its empty state again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data_parent).getVisibility());
    }
}
