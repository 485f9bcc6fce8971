/*
 * Robolectric tests for the saved-clouds list: its order, creating a cloud from pasted text or
 * from a preset, duplicating a cloud, and deleting one only after confirmation. Clouds are added
 * directly to `StoredCloudsManager`'s saved list before the activity starts. When a cloud is
 * opened, the editor intent carries its local id, and `openedCloud` turns that id back into the
 * stored cloud. Tile menus are driven by building a tile through the grid adapter and then calling
 * the popup's click listener directly.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SavedListActivityTest {
    /**
     * Adds straight to the static saved list, so it must run before `start()` for the activity to
     * list the cloud.
     */
    private static WordContent storedCloud(long timestamp, String... words) {
        WordContent cloud = new WordContent();
        cloud.setWords(new ArrayList<>(Arrays.asList(words)));
        cloud.setTimestamp(timestamp);
        ApplicationExtended.StoredCloudsManager.getSavedClouds().add(cloud);
        return cloud;
    }

    private static SavedListActivity start() {
        SavedListActivity activity = Robolectric.buildActivity(SavedListActivity.class).setup().get();
        // Runs what activity setup posted to the main looper, so the grid is filled before any
        // assertions.
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WordContent openedCloud(SavedListActivity activity) {
        // Takes the last started intent, checks that it targets the editor, and looks the cloud up
        // by the UUID in `EDIT_CLOUD_LOCAL_ID`.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return ApplicationExtended.StoredCloudsManager.findCloudByLocalId(
                UUID.fromString(started.getStringExtra(SavedListActivity.EDIT_CLOUD_LOCAL_ID)));
    }

    private static void pickFromMenu(SavedListActivity activity, int position, int itemId) {
        GridView grid = activity.findViewById(R.id.saved_list);
        // Builds the tile for `position` through the adapter rather than the laid-out grid, then
        // taps its menu button so a popup exists.
        View tile = grid.getAdapter().getView(position, null, grid);
        tile.findViewById(R.id.button_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the chosen item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    @Test
    public void listsTheSavedCloudsNewestFirst() {
        // With timestamps 1000 and 2000, "newer" must come first, so the list is ordered by
        // timestamp descending rather than insertion order.
        storedCloud(1000, "older");
        storedCloud(2000, "newer");
        SavedListActivity activity = start();

        GridView grid = activity.findViewById(R.id.saved_list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_data_parent).getVisibility());
        assertEquals("newer", ((WordContent) grid.getAdapter().getItem(0)).getWords().get(0));
        assertEquals("older", ((WordContent) grid.getAdapter().getItem(1)).getWords().get(0));
    }

    @Test
    public void createsACloudFromPastedText() {
        SavedListActivity activity = start();
        activity.findViewById(R.id.new_cloud_button).performClick();
        idle();
        GridView presets = ShadowDialog.getLatestDialog().findViewById(R.id.presets);
        // The preset at position 1 opens the import-text dialog instead of creating a cloud at
        // once.
        presets.performItemClick(null, 1, 1);
        idle();

        AlertDialog importDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) importDialog.findViewById(R.id.edit_text)).setText("Rain on the roof. Rain in the garden, rain again.");
        importDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        WordContent cloud = openedCloud(activity);
        assertNotNull(cloud);
        assertEquals("rain", cloud.getWords().get(0).toLowerCase());
        assertTrue(ApplicationExtended.StoredCloudsManager.getSavedClouds().contains(cloud));
    }

    @Test
    public void createsACloudFromAPreset() {
        SavedListActivity activity = start();
        activity.findViewById(R.id.new_cloud_button).performClick();
        idle();
        GridView presets = ShadowDialog.getLatestDialog().findViewById(R.id.presets);
        // The preset is read before the click so its words can be compared with the new cloud's.
        DialogWordPresets.WordPreset preset = (DialogWordPresets.WordPreset) presets.getAdapter().getItem(2);
        presets.performItemClick(null, 2, 2);
        idle();

        WordContent cloud = openedCloud(activity);
        assertEquals(Arrays.asList(preset.words), cloud.getWords());
        // Exactly one saved cloud shows that picking a preset adds a single cloud.
        assertEquals(1, ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
    }

    @Test
    public void duplicatesACloud() {
        WordContent original = storedCloud(1000, "sea", "sand");
        SavedListActivity activity = start();
        pickFromMenu(activity, 0, R.id.saved_cloud_menu_clone);

        WordContent clone = openedCloud(activity);
        List<WordContent> saved = ApplicationExtended.StoredCloudsManager.getSavedClouds();
        assertEquals(2, saved.size());
        // The copy gets its own local id but the same words, and it is listed first.
        assertFalse(clone.getLocalCacheId().equals(original.getLocalCacheId()));
        assertEquals(original.getWords(), clone.getWords());
        assertEquals(clone, ((GridView) activity.findViewById(R.id.saved_list)).getAdapter().getItem(0));
    }

    @Test
    public void deletesACloudOnlyAfterConfirmation() {
        storedCloud(1000, "gone");
        SavedListActivity activity = start();
        pickFromMenu(activity, 0, R.id.saved_cloud_menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling leaves the cloud stored; the menu is opened again below because the dialog
        // has closed.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, ApplicationExtended.StoredCloudsManager.getSavedClouds().size());

        pickFromMenu(activity, 0, R.id.saved_cloud_menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, ApplicationExtended.StoredCloudsManager.getSavedClouds().size());
        // With the last cloud gone, the empty-state view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data_parent).getVisibility());
    }
}
