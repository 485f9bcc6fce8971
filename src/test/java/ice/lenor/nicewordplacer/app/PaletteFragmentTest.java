/*
 * Robolectric tests for the editor's palette screen. openPalette stores a five-word cloud,
 * optionally gives it a shape on a 300 x 300 canvas, and opens the editor and the palette
 * fragment. Tests change colours through colour-picker dialog fragments looked up by tag. They
 * also step the border width, pick, save and delete saved palettes, and randomize. leave() presses
 * back and waits for the redraw. countPixels and corner then read the bitmap of the
 * application-wide drawer, to check that each change reached the image as well as the cloud's
 * palette. Saved palettes are read back from SharedPreferences under "SavedPalettesList".
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import java.util.List;

import mivibex.ColorPalette;

import quatevan.WordShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaletteFragmentTest {
    /**
     * Set by openPalette, or directly in the rotation test; the assertions read the cloud's
     * palette and placement from it after leaving the screen.
     */
    private WordContent mCloud;

    private MainActivity openPalette(String shape) {
        mCloud = AppTestSupport.storedCloud("alpha", "beta", "gamma", "delta", "epsilon");
        if (shape != null) {
            // a small canvas keeps placing words in a shape quick
            mCloud.setImageSize(300, 300);
            mCloud.setShape(shape);
            // The shape's own extra scale from WordShape is applied, so the shape is drawn at the
            // scale used for that shape.
            mCloud.setShapeScale(WordShape.GetExtraScaleForShape(mCloud.shape()));
        }
        MainActivity activity = AppTestSupport.openEditor(mCloud);
        activity.findViewById(R.id.edit_palette).performClick();
        AppTestSupport.idle();
        return activity;
    }

    private static void leave(MainActivity activity) {
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();
    }

    private static View picker(MainActivity activity, String tag) {
        AppTestSupport.idle();
        // idle() runs first so the dialog fragment is committed and can be found. Each colour
        // target has its own tag, such as "colorpicker" or "colorpickerborder".
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return picker.getDialog().getWindow().getDecorView();
    }

    /** Opens the picker from a control, types the colour in hex and confirms. */
    private static void pickByHex(MainActivity activity, View control, String tag, String hex) {
        control.performClick();
        View dialog = picker(activity, tag);
        ((EditText) dialog.findViewById(R.id.colorpickerview__hexadecimal_input)).setText(hex);
        // android.R.id.button1 is the dialog's positive button, which confirms the colour.
        dialog.findViewById(android.R.id.button1).performClick();
        AppTestSupport.idle();
    }

    private static View wordColour(MainActivity activity, int index) {
        // The child at an index of colors_view is the row for the palette colour with that index.
        return ((LinearLayout) activity.findViewById(R.id.colors_view)).getChildAt(index);
    }

    private static int countPixels(int color) {
        Bitmap bitmap = ApplicationExtended.mDrawer.getBitmap();
        // Copies every pixel into one array of width * height ints (90000 on a 300 x 300 canvas)
        // and counts exact ARGB matches, so blended edge pixels are not counted.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int p : pixels) if (p == color) count++;
        return count;
    }

    private static int corner() {
        // The top-left pixel serves as the sample of the background colour.
        return ApplicationExtended.mDrawer.getBitmap().getPixel(0, 0);
    }

    @Test
    public void editsAWordColourByTouchingThePicker() {
        MainActivity activity = openPalette(null);
        int old = mCloud.getColorPalette().getColors().get(0).getColor();
        wordColour(activity, 0).findViewById(R.id.palette_list_item_edit).performClick();
        View dialog = picker(activity, "colorpicker");
        ColorPickerView square = dialog.findViewById(R.id.colorpickerview__color_picker_view);
        long now = SystemClock.uptimeMillis();
        // a drag from the square down to its bottom edge, above the alpha bar, picks black
        float bottom = square.getHeight() - 34 * square.getResources().getDisplayMetrics().density;
        // The drag starts at (1, 1), the top-left of the square, and moves straight down to the
        // computed bottom.
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, bottom, 0));
        dialog.findViewById(android.R.id.button1).performClick();
        leave(activity);

        assertEquals(Color.BLACK, mCloud.getColorPalette().getColors().get(0).getColor());
        // Checks that black is an actual change from the old colour, so the drawn black pixels
        // come from the edit.
        assertNotEquals(old, Color.BLACK);
        assertTrue(countPixels(Color.BLACK) > 0);
    }

    @Test
    public void editsAWordColourByHex() {
        MainActivity activity = openPalette(null);
        pickByHex(activity, wordColour(activity, 0).findViewById(R.id.palette_list_item_edit), "colorpicker", "#123456");
        leave(activity);

        // The typed hex #123456 is stored with full alpha, as 0xFF123456.
        assertEquals(0xFF123456, mCloud.getColorPalette().getColors().get(0).getColor());
        assertTrue(countPixels(0xFF123456) > 0);
    }

    @Test
    public void editsAWordColourByRgbAfterTheScreenTurns() {
        mCloud = AppTestSupport.storedCloud("alpha", "beta", "gamma");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(SavedListActivity.EDIT_CLOUD_LOCAL_ID, mCloud.getLocalCacheId().toString());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppTestSupport.waitForDrawing();
        controller.get().findViewById(R.id.edit_palette).performClick();
        AppTestSupport.idle();
        wordColour(controller.get(), 1).findViewById(R.id.palette_list_item_edit).performClick();
        AppTestSupport.idle();
        // recreate() rebuilds the activity while the picker for colour 1 is open. The picker found
        // afterwards must still write to that colour.
        MainActivity activity = controller.recreate().get();

        View dialog = picker(activity, "colorpicker");
        ((EditText) dialog.findViewById(R.id.colorpickerview__rgb_input)).setText("rgb(18, 52, 86)");
        dialog.findViewById(android.R.id.button1).performClick();
        AppTestSupport.idle();

        assertEquals(0xFF123456, mCloud.getColorPalette().getColors().get(1).getColor());
    }

    @Test
    public void deletesAndAddsAColour() {
        MainActivity activity = openPalette(null);
        // The list is held by reference. Its size falls from 5 to 4 as soon as delete is tapped,
        // so the fragment edits the cloud's own list before leaving the screen.
        List<?> colours = mCloud.getColorPalette().getColors();
        int third = mCloud.getColorPalette().getColors().get(2).getColor();
        assertEquals(5, colours.size());
        wordColour(activity, 2).findViewById(R.id.palette_list_item_delete).performClick();
        assertEquals(4, colours.size());
        Object placement = mCloud.getPlacement();
        leave(activity);
        assertNotSame(placement, mCloud.getPlacement());
        // After the redraw, no pixel keeps the deleted third colour.
        assertEquals(0, countPixels(third));

        activity.findViewById(R.id.edit_palette).performClick();
        AppTestSupport.idle();
        LinearLayout row = activity.findViewById(R.id.colors_view);
        // Tapping the row's last child adds a colour, bringing the list back to 5 and the row to 5
        // children.
        row.getChildAt(row.getChildCount() - 1).performClick();
        assertEquals(5, colours.size());
        assertEquals(5, row.getChildCount());
        placement = mCloud.getPlacement();
        leave(activity);
        assertNotSame(placement, mCloud.getPlacement());
    }

    @Test
    public void setsBackgroundShapeFillAndBorderColours() {
        MainActivity activity = openPalette("CircleShape");
        pickByHex(activity, activity.findViewById(R.id.background_view), "colorpickerbackground", "#102030");
        pickByHex(activity, activity.findViewById(R.id.background_shape_fill_view), "colorpickerbackgroundshape", "#405060");
        pickByHex(activity, activity.findViewById(R.id.border_view), "colorpickerborder", "#708090");
        leave(activity);

        ColorPalette palette = mCloud.getColorPalette();
        assertEquals(0xFF102030, palette.getBackground().getColor());
        assertEquals(0xFF405060, palette.getBackgroundShapeFill().getColor());
        assertEquals(0xFF708090, palette.getBorderColor().getColor());
        assertEquals(0xFF102030, corner());
        assertTrue(countPixels(0xFF405060) > 0);
        assertTrue(countPixels(0xFF708090) > 0);
    }

    @Test
    public void changesTheBorderWidthWithinItsRange() {
        MainActivity activity = openPalette("CircleShape");
        int border = mCloud.getColorPalette().getBorderColor().getColor();
        int before = countPixels(border);
        TextView value = activity.findViewById(R.id.border_view_width_value);
        // One tap of plus raises the width by 2 (see the randomize test). Thirty taps would add
        // 60, so the width stops at the upper limit of 40; thirty taps of minus stop it at 0.
        for (int i = 0; i < 30; i++) activity.findViewById(R.id.border_view_width_plus).performClick();
        assertEquals(40, mCloud.getColorPalette().getBorderWidth());
        assertEquals("40", value.getText().toString());
        leave(activity);
        // A wider border gives more border-coloured pixels than before. At width 0 there are fewer
        // than at the starting width, so the starting width is above 0.
        assertTrue(countPixels(border) > before);

        activity.findViewById(R.id.edit_palette).performClick();
        AppTestSupport.idle();
        for (int i = 0; i < 30; i++) activity.findViewById(R.id.border_view_width_minus).performClick();
        assertEquals(0, mCloud.getColorPalette().getBorderWidth());
        leave(activity);
        assertTrue(countPixels(border) < before);
    }

    @Test
    public void picksASavedPalette() {
        MainActivity activity = openPalette(null);
        GridView grid = activity.findViewById(R.id.palette_list);
        ColorPalette chosen = (ColorPalette) grid.getAdapter().getItem(2);
        grid.getAdapter().getView(2, null, grid).performClick();
        leave(activity);

        assertEquals(chosen, mCloud.getColorPalette());
        // The cloud gets an equal palette that is a different object, so later edits to the cloud
        // do not change the saved entry.
        assertNotSame(chosen, mCloud.getColorPalette());
        assertEquals(chosen.getBackground().getColor(), corner());
        assertTrue(countPixels(chosen.getColors().get(0).getColor()) > 0);
    }

    @Test
    public void savesTheCurrentPaletteFromTheMenu() {
        MainActivity activity = openPalette(null);
        pickByHex(activity, activity.findViewById(R.id.background_view), "colorpickerbackground", "#102030");
        GridView grid = activity.findViewById(R.id.palette_list);
        int count = grid.getAdapter().getCount();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Saving twice adds only one entry (count + 1), so saving an unchanged palette a second
        // time adds nothing. The stored list ends with the current palette.
        shadowOf(activity).clickMenuItem(R.id.action_save);

        assertEquals(count + 1, grid.getAdapter().getCount());
        String stored = activity.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("SavedPalettesList", null);
        List<ColorPalette> saved = ColorPalette.deserializeList(stored);
        assertEquals(mCloud.getColorPalette(), saved.get(saved.size() - 1));
        // The grid's new entry is a separate object from the cloud's palette.
        assertNotSame(mCloud.getColorPalette(), grid.getAdapter().getItem(count));
    }

    @Test
    public void deletesASavedPaletteOnlyAfterConfirmation() {
        MainActivity activity = openPalette(null);
        GridView grid = activity.findViewById(R.id.palette_list);
        int count = grid.getAdapter().getCount();
        ColorPalette doomed = (ColorPalette) grid.getAdapter().getItem(0);
        grid.getAdapter().getView(0, null, grid).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(count, grid.getAdapter().getCount());

        grid.getAdapter().getView(0, null, grid).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertEquals(count - 1, grid.getAdapter().getCount());
        String stored = activity.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("SavedPalettesList", null);
        assertFalse(ColorPalette.deserializeList(stored).contains(doomed));
    }

    @Test
    public void randomizesThePaletteFromTheMenu() {
        MainActivity activity = openPalette(null);
        ColorPalette before = mCloud.getColorPalette();
        // One tap of plus adds 2. The random palette keeps that border width while it replaces the
        // colours, and the drawing then shows the new background and first colour.
        int width = before.getBorderWidth() + 2;
        activity.findViewById(R.id.border_view_width_plus).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_random);
        leave(activity);

        ColorPalette random = mCloud.getColorPalette();
        assertNotEquals(before, random);
        assertEquals(width, random.getBorderWidth());
        assertEquals(random.getBackground().getColor(), corner());
        assertTrue(countPixels(random.getColors().get(0).getColor()) > 0);
    }
}
