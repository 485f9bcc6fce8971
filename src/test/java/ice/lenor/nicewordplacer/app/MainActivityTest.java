/*
 * Robolectric tests for the round trip between the saved-cloud list and the editor, and for the
 * editor's menu actions. The list starts the editor for a result, with the cloud's local id in the
 * intent. The editor draws that cloud and, when it finishes, returns RESULT_OK; the helpers hand
 * that result back to the list, which re-sorts and redraws its tiles. Other tests cover undo/redo,
 * sharing, saving to the gallery, "use as", the menu items shown on each screen, and restoring the
 * editor from a saved-state bundle. Saved clouds live in the application-wide
 * ApplicationExtended.StoredCloudsManager, and FileProvider's static root cache is cleared before
 * each test.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import android_ext.WordContent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * FileProvider keeps the roots it found in a static cache, which would point into an earlier
     * test's data directory.
     */
    @Before
    public void forgetFileProviderRoots() {
        // The cache is a private static map, so it is reached through ReflectionHelpers and
        // emptied in place.
        ReflectionHelpers.<HashMap<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private static SavedListActivity startList() {
        // setup() takes the list through create, start and resume. idle() then runs the tasks
        // posted to the main looper so the grid is filled before a test reads it.
        SavedListActivity list = Robolectric.buildActivity(SavedListActivity.class).setup().get();
        AppTestSupport.idle();
        return list;
    }

    /**
     * Follows the list's intent into the editor and waits for its drawing.
     */
    private static MainActivity followIntoEditor(Intent started) {
        // The intent the list started is passed through unchanged, so the editor receives the same
        // cloud id extra.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        AppTestSupport.waitForDrawing();
        return editor;
    }

    /**
     * Hands the editor's result back to the list, as Android does when the editor finishes.
     */
    private static void returnToList(SavedListActivity list, Intent started, MainActivity editor) {
        // The editor must already be finishing with RESULT_OK. receiveResult is given the original
        // intent so the list matches the result to the request it made.
        assertTrue(editor.isFinishing());
        ShadowActivity shadowEditor = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, shadowEditor.getResultCode());
        shadowOf(list).receiveResult(started, shadowEditor.getResultCode(), shadowEditor.getResultIntent());
        AppTestSupport.idle();
    }

    private static ImageView tileImage(SavedListActivity list, int position) {
        GridView grid = list.findViewById(R.id.saved_list);
        // Asking the adapter for a new view gives the tile for any position, whether or not the
        // grid has laid that child out.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.image_view);
    }

    private static void addWord(MainActivity editor, String word) {
        // The word field and the add button are used only after edit_text has switched the editor
        // to its words screen.
        editor.findViewById(R.id.edit_text).performClick();
        AppTestSupport.idle();
        ((TextView) editor.findViewById(R.id.edit_word)).setText(word);
        editor.findViewById(R.id.add_word_button).performClick();
    }

    private static void backAndRedraw(MainActivity editor) {
        editor.onBackPressed();
        // Advancing the clock by 500 ms lets delayed main-looper tasks run before the wait for the
        // redraw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppTestSupport.waitForDrawing();
    }

    @Test
    public void aNewCloudFromAPresetIsDrawnInTheEditor() {
        SavedListActivity list = startList();
        list.findViewById(R.id.new_cloud_button).performClick();
        AppTestSupport.idle();
        GridView presets = ShadowDialog.getLatestDialog().findViewById(R.id.presets);
        // The preset at position 2 is kept so its words can be compared with the new cloud. The
        // item click creates and stores that cloud and starts the editor for a result.
        DialogWordPresets.WordPreset preset = (DialogWordPresets.WordPreset) presets.getAdapter().getItem(2);
        presets.performItemClick(null, 2, 2);
        AppTestSupport.idle();
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        // The freshly created cloud is expected at index 0 of the saved clouds.
        WordContent cloud = ApplicationExtended.StoredCloudsManager.getSavedClouds().get(0);
        // A small canvas keeps the filling of the shape short under the test's software drawing.
        cloud.setImageSize(200, 200);

        MainActivity editor = followIntoEditor(started);
        assertEquals(cloud, editor.getContent());
        assertEquals(Arrays.asList(preset.words), cloud.getWords());
        // The placement must hold at least one place per preset word; the check is >=, so more
        // places than words also pass.
        assertTrue(cloud.getPlacement().places.length >= preset.words.length);
        assertNotNull(editor.getCanvasView().getBitmap());

        // On the home screen a single back press finishes the editor, which returnToList then
        // checks.
        editor.onBackPressed();
        returnToList(list, started, editor);
        assertNotNull(((BitmapDrawable) tileImage(list, 0).getDrawable()).getBitmap());
    }

    @Test
    public void aChangedCloudComesBackToTheTopOfTheListWithItsNewTile() {
        WordContent older = AppTestSupport.storedCloud("sea", "sand");
        // With timestamps 1000 and 2000, "sky" is listed first, so position 1 is the older cloud,
        // as the assertion on the editor's content confirms.
        older.setTimestamp(1000);
        AppTestSupport.storedCloud("sky").setTimestamp(2000);
        SavedListActivity list = startList();
        GridView grid = list.findViewById(R.id.saved_list);
        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;

        MainActivity editor = followIntoEditor(started);
        assertEquals(older, editor.getContent());
        String openedImage = older.getImage();
        addWord(editor, "shell");
        // The first back press leaves the words screen and redraws; the second finishes the
        // editor.
        backAndRedraw(editor);
        editor.onBackPressed();
        returnToList(list, started, editor);

        // Editing raises the older cloud to position 0, ahead of "sky".
        assertEquals(older, grid.getAdapter().getItem(0));
        assertEquals(Arrays.asList("sea", "sand", "shell"), older.getWords());
        assertNotEquals(openedImage, older.getImage());
        assertNotNull(((BitmapDrawable) tileImage(list, 0).getDrawable()).getBitmap());
    }

    @Test
    public void undoAndRedoStepThroughTheDrawnVersions() {
        WordContent cloud = AppTestSupport.storedCloud("sun", "moon");
        MainActivity editor = AppTestSupport.openEditor(cloud);
        // The image is compared as the cloud's stored string, so undo and redo have to bring back
        // exactly the same stored value, not only the same words.
        String firstImage = cloud.getImage();
        addWord(editor, "star");
        backAndRedraw(editor);
        String secondImage = cloud.getImage();
        assertNotEquals(firstImage, secondImage);

        shadowOf(editor).clickMenuItem(R.id.action_undo);
        AppTestSupport.waitForDrawing();
        assertEquals(Arrays.asList("sun", "moon"), cloud.getWords());
        assertEquals(firstImage, cloud.getImage());

        shadowOf(editor).clickMenuItem(R.id.action_redo);
        AppTestSupport.waitForDrawing();
        assertEquals(Arrays.asList("sun", "moon", "star"), cloud.getWords());
        assertEquals(secondImage, cloud.getImage());
    }

    @Test
    public void theEditorComesBackWithItsDrawingAfterTheSystemEndedTheApp() {
        WordContent cloud = AppTestSupport.storedCloud("sun", "moon");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(SavedListActivity.EDIT_CLOUD_LOCAL_ID, cloud.getLocalCacheId().toString());
        Bundle saved = new Bundle();
        // The first editor writes its state into the bundle. A second editor built from that
        // bundle acts like the system recreating the screen, and it must still end up with a drawn
        // bitmap.
        Robolectric.buildActivity(MainActivity.class, intent).setup().saveInstanceState(saved);
        AppTestSupport.waitForDrawing();

        MainActivity restored = Robolectric.buildActivity(MainActivity.class, intent).setup(saved).get();
        AppTestSupport.waitForDrawing();
        assertNotNull(restored.getCanvasView().getBitmap());
    }

    @Test
    public void sharesTheDrawnImage() throws IOException {
        MainActivity editor = AppTestSupport.openEditor(AppTestSupport.storedCloud("wave"));
        shadowOf(editor).clickMenuItem(R.id.action_share);

        // The share goes through a chooser that wraps an ACTION_SEND intent, whose stream is a
        // FileProvider content URI.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ice.lenor.nicewordplacer.app.fileprovider", stream.getAuthority());
        // The shared PNG is written to images/WordCloud.png in the cache directory. Decoding it
        // and comparing its width with the canvas width shows the full-size drawing was written.
        byte[] png = Files.readAllBytes(new File(editor.getCacheDir(), "images/WordCloud.png").toPath());
        assertEquals(editor.getContent().getCanvasWidth(), BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    @Test
    public void savesTheImageToTheGalleryWithANotification() {
        // The storage permission is granted first so that the gallery save runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity editor = AppTestSupport.openEditor(AppTestSupport.storedCloud("leaf"));
        // The shadow resolver is set up so the inserted image gets a content URI known in advance.
        // The stream registered for that URI captures the PNG bytes the editor writes.
        shadowOf(editor.getContentResolver()).setNextDatabaseIdForInserts(0);
        Uri saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(editor.getContentResolver()).registerOutputStream(saved, png);

        shadowOf(editor).clickMenuItem(R.id.action_save_image);

        assertEquals(editor.getContent().getCanvasWidth(), BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).getWidth());
        NotificationManager notifications = (NotificationManager) editor.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification must open the saved image through an ACTION_VIEW intent on
        // the inserted URI.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(saved, open.getData());
    }

    @Test
    public void offersTheImageToUseAs() {
        MainActivity editor = AppTestSupport.openEditor(AppTestSupport.storedCloud("star"));
        shadowOf(editor).clickMenuItem(R.id.action_use_as);

        // "Use as" starts its chooser for a result with request code 678. The wrapped
        // ACTION_ATTACH_DATA intent points at a FileProvider URI, and the file behind it must
        // exist in the cache.
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(678, chooser.requestCode);
        Intent attach = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("ice.lenor.nicewordplacer.app.fileprovider", attach.getData().getAuthority());
        assertTrue(new File(editor.getCacheDir(), "images/WordCloud.png").exists());
    }

    @Test
    public void theMenuOffersTheWordsActionsOnTheWordsScreenAndUndoOnlyAtHome() {
        MainActivity editor = AppTestSupport.openEditor(AppTestSupport.storedCloud("wave"));
        // A hand-built MenuBuilder lets the test run onCreateOptionsMenu once and
        // onPrepareOptionsMenu after each change of screen, then read each item's visibility.
        Menu menu = new MenuBuilder(editor);
        editor.onCreateOptionsMenu(menu);
        editor.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_undo).isVisible());
        assertFalse(menu.findItem(R.id.action_clear_text).isVisible());
        assertFalse(menu.findItem(R.id.action_edit_text_options).isVisible());

        // Switching to the words screen shows the text actions and hides random, undo and redo.
        editor.findViewById(R.id.edit_text).performClick();
        editor.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_clear_text).isVisible());
        assertTrue(menu.findItem(R.id.action_edit_text_options).isVisible());
        assertFalse(menu.findItem(R.id.action_random).isVisible());
        // Stepping back would leave the open list out of step with the cloud.
        assertFalse(menu.findItem(R.id.action_undo).isVisible());
        assertFalse(menu.findItem(R.id.action_redo).isVisible());
    }
}
