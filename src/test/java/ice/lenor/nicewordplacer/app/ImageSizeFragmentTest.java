/*
 * Robolectric tests for the editor's image-size screen. Each test stores a cloud and opens the
 * editor. It marks the image-size purchase valid so the size button shows the fragment in place.
 * It then edits width and height, presses back and waits for the redraw. The assertions check the
 * cloud's canvas size, the drawn bitmap's size and that the placement was recomputed.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import android_ext.WordContent;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.WordCloudPlacementJson;
import gartevio.PurchaseStatus;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.ImageSizePurchaseManager;

@RunWith(RobolectricTestRunner.class)
public class ImageSizeFragmentTest {
    /**
     * Leaves the activity on the image-size fragment, with the purchase already counted as valid.
     */
    private static MainActivity openImageSizeAfterAValidPurchase(WordContent cloud) {
        MainActivity activity = AppTestSupport.openEditor(cloud);
        // What the purchase helper reports to the manager once the validator has accepted a fresh
        // purchase (afterPurchaseUpdatePurchaseStatus(sku, true)).
        ApplicationExtended.mImageSizePurchaseManager.onPurchaseStatusChanged(
                ImageSizePurchaseManager.SKU, PurchaseStatus.Valid, true);
        // With the status reported as valid, the click has to open the fragment itself and not a
        // purchase screen; the two assertions below check both halves of that.
        activity.findViewById(R.id.edit_image_size).performClick();
        AppTestSupport.idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getCurrentOptionsFragment() instanceof ImageSizeFragment);
        return activity;
    }

    @Test
    public void presetOrientationWidthAndHeightResizeTheCanvasAndRedraw() {
        WordContent cloud = AppTestSupport.storedCloud("alpha", "beta", "gamma");
        MainActivity activity = openImageSizeAfterAValidPurchase(cloud);
        WordCloudPlacementJson before = cloud.getPlacement();
        EditText width = activity.findViewById(R.id.size_width);
        EditText height = activity.findViewById(R.id.size_height);
        TextView swap = activity.findViewById(R.id.portrait_landscape_button);
        assertEquals("1200", width.getText().toString());
        // The canvas starts 1200 wide, and the portrait/landscape swap is disabled before any
        // preset is picked.
        assertFalse(swap.isEnabled());

        // Child 1 of the preset list is the HD entry; picking it fills in 1280 and labels the swap
        // as landscape.
        TextView hd = (TextView) ((RecyclerView) activity.findViewById(R.id.size_list)).getChildAt(1);
        assertEquals("HD (1280 x 720)", hd.getText().toString());
        hd.performClick();
        assertEquals("1280", width.getText().toString());
        assertEquals(activity.getString(R.string.image_size_landscape), swap.getText().toString());
        // Swapping exchanges the two fields, so 1280 x 720 becomes 720 wide and 1280 high.
        swap.performClick();
        assertEquals("720", width.getText().toString());
        assertEquals("1280", height.getText().toString());
        width.setText("700");
        height.setText("1000");

        // Going back is what commits the typed 700 x 1000. waitForDrawing blocks until the redraw
        // that this starts has produced a bitmap.
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        assertEquals(700, cloud.getCanvasWidth());
        assertEquals(1000, cloud.getCanvasHeight());
        Bitmap drawn = activity.getCanvasView().getBitmap();
        assertEquals(700, drawn.getWidth());
        assertEquals(1000, drawn.getHeight());
        // A different placement object shows that the words were placed again for the new size and
        // not just scaled.
        assertNotSame(before, cloud.getPlacement());
    }

    @Test
    public void sizesBelowTheMinimumAreCommittedAsTheMinimum() {
        WordContent cloud = AppTestSupport.storedCloud("alpha", "beta");
        MainActivity activity = openImageSizeAfterAValidPurchase(cloud);
        ((EditText) activity.findViewById(R.id.size_width)).setText("50");
        ((EditText) activity.findViewById(R.id.size_height)).setText("");

        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        assertEquals(ImageSizeFragment.MinSize, cloud.getCanvasWidth());
        assertEquals(ImageSizeFragment.MinSize, cloud.getCanvasHeight());
        assertEquals(ImageSizeFragment.MinSize, activity.getCanvasView().getBitmap().getWidth());
    }
}
