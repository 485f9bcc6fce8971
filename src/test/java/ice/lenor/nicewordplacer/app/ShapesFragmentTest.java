/*
 * Robolectric tests for the shapes panel of the editor. They cover the group strip and the shape
 * grid, picking a shape and changing its scale with a relayout, name search, uploading an SVG
 * through the document picker and drawing with its transparency, and deleting an uploaded shape
 * that is in use. The shape groups in `WordShapes` are static, so they are cleared before each
 * test. Picks and changes are checked after `AppTestSupport.waitForDrawing()` through the cloud's
 * placement and the static finished bitmap of `WordCanvasView`. A test must call `openShapes`
 * before it touches the grid, the strip or the sliders.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import android_ext.WordCanvasView;
import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import account.WordCloudPlacementJson;

import quatevan.UserUploadedShape;
import quatevan.WordShape;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import dorvomex.WordShapes;

@RunWith(RobolectricTestRunner.class)
public class ShapesFragmentTest {
    /**
     * The shape groups are static, so shapes uploaded by an earlier test would still be listed.
     */
    @Before
    public void forgetShapesOfEarlierTests() {
        WordShapes.ShapeGroupUserUploaded.getShapes().clear();
    }

    private static MainActivity openEditor(int width, int height) {
        WordContent cloud = AppTestSupport.storedCloud("river", "stone", "light");
        // The size is set before the editor opens, so the first layout already uses it.
        cloud.setImageSize(width, height);
        return AppTestSupport.openEditor(cloud);
    }

    private static ShapesFragment openShapes(MainActivity activity) {
        activity.findViewById(R.id.edit_shapes).performClick();
        AppTestSupport.idle();
        ShapesFragment shapes = activity.getOptionsFragment(ShapesFragment.class);
        assertNotNull(shapes);
        return shapes;
    }

    private static GridView grid(MainActivity activity) {
        return activity.findViewById(R.id.shape_list);
    }

    /**
     * Builds a fresh cell through the adapter; clicks on it reach the same listeners as a listed
     * cell would.
     */
    private static View cell(MainActivity activity, int position) {
        GridView grid = grid(activity);
        return grid.getAdapter().getView(position, null, grid);
    }

    /**
     * Uploads a square SVG whose left half is red, through the upload button and the picker.
     */
    private static UserUploadedShape uploadShape(MainActivity activity) throws Exception {
        // The storage permission is granted up front; the upload tap is then expected to start the
        // document picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.goto_user_shapes).performClick();
        activity.findViewById(R.id.upload_shape_button).performClick();
        // The file name the app chose for the upload is read right after the tap. It then serves
        // as the shape's key and as its file name in the files directory.
        String rewardId = ApplicationExtended.mShapeFileName;

        // The picker result below is sent back with this same request code.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(600, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("image/svg+xml", picker.intent.getType());

        // A 100×100 viewBox with a red rectangle covering `x` 0..49, which is the left half.
        File svg = new File(activity.getCacheDir(), "picked.svg");
        try (FileOutputStream out = new FileOutputStream(svg)) {
            out.write(("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 100 100\">"
                    + "<rect x=\"0\" y=\"0\" width=\"50\" height=\"100\" fill=\"#ff0000\"/></svg>").getBytes(StandardCharsets.UTF_8));
        }
        // Returns the picked file as the picker's OK result; `idle()` then lets the app copy and
        // register the shape.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(svg)));
        AppTestSupport.idle();

        WordShape shape = WordShapes.getShape(rewardId);
        assertTrue(shape instanceof UserUploadedShape);
        assertTrue(new File(activity.getFilesDir(), rewardId).exists());
        assertTrue(WordShapes.ShapeGroupUserUploaded.hasShape(shape));
        return (UserUploadedShape) shape;
    }

    /**
     * Compares by identity and fails the test if the shape is not in the grid.
     */
    private static int positionOf(MainActivity activity, WordShape shape) {
        GridView grid = grid(activity);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getAdapter().getItem(i) == shape) {
                return i;
            }
        }
        throw new AssertionError(shape + " is not listed");
    }

    @Test
    public void showsTheGroupStripAndTheGrid() {
        MainActivity activity = openEditor(400, 400);
        ShapesFragment shapes = openShapes(activity);

        RecyclerView groups = activity.findViewById(R.id.shape_groups_list);
        assertEquals(View.VISIBLE, groups.getVisibility());
        assertEquals(ApplicationExtended.mShapesProvider.getShapePackages().size(), groups.getAdapter().getItemCount());
        // The group shown first is the one holding the cloud's current shape, and the grid lists
        // all of its shapes.
        assertSame(WordShapes.getShapeGroupByShape(activity.getContent().getShape()), shapes.getShapeGroup());
        assertEquals(shapes.getShapeGroup().getShapes().size(), grid(activity).getAdapter().getCount());
        assertEquals(activity.getString(shapes.getShapeGroup().getNameId()), activity.getTitle());
    }

    @Test
    public void pickingAShapeRedrawsTheCloud() {
        MainActivity activity = openEditor(400, 400);
        WordContent cloud = activity.getContent();
        openShapes(activity);
        WordCloudPlacementJson before = cloud.getPlacement();

        // Cell 3 is checked not to be the current shape, so clicking it is a real change.
        WordShape picked = (WordShape) grid(activity).getAdapter().getItem(3);
        assertFalse(picked.isShape(cloud.getShape()));
        ((SeekBar) activity.findViewById(R.id.shape_scale)).setProgress(45);
        cell(activity, 3).performClick();
        AppTestSupport.waitForDrawing();

        assertEquals(picked.getName(), cloud.getShape());
        // The pick keeps the scale the screen shows.
        assertEquals("45%", ((TextView) activity.findViewById(R.id.shape_scale_value)).getText().toString());
        assertEquals(0.45f, cloud.getShapeScale(), 0.001f);
        assertNotSame(before, cloud.getPlacement());
        // The new placement uses the picked shape's own SVG paths object.
        assertSame(picked.getSvgs(), cloud.getPlacement().shape_paths);
    }

    @Test
    public void searchFindsShapesByName() {
        MainActivity activity = openEditor(400, 400);
        openShapes(activity);

        Toolbar actionBar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem search = actionBar.getMenu().findItem(R.id.action_search);
        assertTrue(search.isVisible());
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("heart", false);
        AppTestSupport.idle();

        assertTrue(search.isActionViewExpanded());
        // While a search is open the group strip is hidden, and the grid lists matches from every
        // group. More than ten match "heart", and the first belongs to a free package.
        assertEquals(View.GONE, activity.findViewById(R.id.shape_groups_list).getVisibility());
        GridView grid = grid(activity);
        assertTrue(ApplicationExtended.mShapesProvider.getPackageByShape((WordShape) grid.getAdapter().getItem(0)).isFree());
        assertTrue(grid.getAdapter().getCount() > 10);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            assertTrue(((WordShape) grid.getAdapter().getItem(i)).getName().toLowerCase().contains("heart"));
        }
    }

    @Test
    public void scaleChangesTheDrawing() {
        WordContent cloud = AppTestSupport.storedCloud("river", "stone", "light");
        cloud.setImageSize(400, 400);
        cloud.setShape("CircleShape");
        cloud.setShapeScale(0.9f);
        MainActivity activity = AppTestSupport.openEditor(cloud);
        // The placement scale is recorded at 0.9. After the slider sets 45% and back is pressed,
        // 0.45 / 0.9 gives the expected ratio of 0.5.
        float before = cloud.getPlacement().transform.scale;
        openShapes(activity);

        ((SeekBar) activity.findViewById(R.id.shape_scale)).setProgress(45);
        assertEquals("45%", ((TextView) activity.findViewById(R.id.shape_scale_value)).getText().toString());
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        assertEquals(0.45f, cloud.getShapeScale(), 0.001f);
        assertEquals(0.5f, cloud.getPlacement().transform.scale / before, 0.001f);
    }

    @Test
    public void anUploadedShapeIsListedSelectableAndDrawnWithItsTransparency() throws Exception {
        MainActivity activity = openEditor(400, 200);
        WordContent cloud = activity.getContent();
        openShapes(activity);
        ((SeekBar) activity.findViewById(R.id.shape_scale)).setProgress(100);
        UserUploadedShape shape = uploadShape(activity);
        ImageView tile = (ImageView) cell(activity, positionOf(activity, shape));
        assertTrue(tile.getDrawable().getIntrinsicWidth() > 0);

        tile.performClick();
        AppTestSupport.waitForDrawing();
        assertEquals(shape.getName(), cloud.getShape());
        SeekBar transparency = activity.findViewById(R.id.shape_transparency);
        // The transparency slider is visible once a user shape is chosen; 40 is used in the pixel
        // check below.
        assertEquals(View.VISIBLE, transparency.getVisibility());
        transparency.setProgress(40);
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        // At 100% the square SVG fits the canvas height, so its red left half covers x 100..199; words
        // stay on it and the rest shows the background.
        Bitmap drawn = WordCanvasView.mBitmapFinished;
        // Inside the stripe a pixel counts as red when it matches 40% red over the background,
        // within 2 per channel. On a white background that gives red 255 + 0 = 255 and green 255 ×
        // 60 / 100 = 153.
        int background = cloud.getColorPalette().getBackground().getColor();
        int red = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                int pixel = drawn.getPixel(x, y);
                // Outside the stripe, every pixel must be exactly the background, so nothing is
                // drawn there.
                if (x < 100 || x >= 200) {
                    assertEquals(x + "," + y, background, pixel);
                } else if (Math.abs(Color.red(pixel) - (Color.red(background) + (255 - Color.red(background)) * 40 / 100)) <= 2
                        && Math.abs(Color.green(pixel) - Color.green(background) * 60 / 100) <= 2) {
                    red++;
                }
            }
        }
        // The 100×200 stripe has 20000 pixels, and more than 5000 must be shape red; pixels under
        // words do not count.
        assertTrue(red > 100 * 200 / 4);
        assertTrue(cloud.getPlacement().places.length > 0);
    }

    @Test
    public void anUploadedShapeInUseCanBeDeleted() throws Exception {
        MainActivity activity = openEditor(300, 300);
        WordContent cloud = activity.getContent();
        openShapes(activity);
        UserUploadedShape shape = uploadShape(activity);
        cell(activity, positionOf(activity, shape)).performClick();
        AppTestSupport.waitForDrawing();
        WordCloudPlacementJson inShape = cloud.getPlacement();

        // A long press asks for confirmation, and the positive button deletes the shape. The file
        // and the grid entry then go, the empty view is shown, and the cloud falls back to
        // `noShape` with a new layout.
        cell(activity, positionOf(activity, shape)).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitForDrawing();

        assertFalse(WordShapes.ShapeGroupUserUploaded.hasShape(shape));
        assertFalse(new File(activity.getFilesDir(), shape.getFileName()).exists());
        assertEquals(0, grid(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data_parent).getVisibility());
        assertEquals(WordShapes.noShape.getName(), cloud.getShape());
        assertNotSame(inShape, cloud.getPlacement());
    }
}
