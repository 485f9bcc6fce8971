/*
 * Opens the editor on an 80-word cloud and changes fonts, the size range and rotation in the fonts
 * panel. It then closes the panel and checks that the redrawn cloud's settings and placement
 * follow. Font cells are built with getView and clicked through the grid, so their text colour
 * shows the selection state.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import android_ext.WordContent;

import com.google.android.material.slider.RangeSlider;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.WordCloudPlacementJson;

@RunWith(RobolectricTestRunner.class)
public class FontsFragmentTest {
    private static void tapFont(GridView grid, View cell, int position) {
        // Passes the position also as the item id.
        grid.performItemClick(cell, position, position);
    }

    @Test
    public void fontsSizeRangeAndRotationRedrawTheCloud() {
        String[] words = new String[80];
        for (int i = 0; i < words.length; i++) {
            words[i] = "word" + i;
        }
        WordContent cloud = AppTestSupport.storedCloud(words);
        MainActivity activity = AppTestSupport.openEditor(cloud);
        WordCloudPlacementJson before = cloud.getPlacement();

        activity.findViewById(R.id.edit_fonts).performClick();
        assertTrue(activity.getCurrentOptionsFragment() instanceof FontsFragment);
        GridView grid = activity.findViewById(R.id.font_list);
        View coda = grid.getAdapter().getView(0, null, grid);
        View arialBlack = grid.getAdapter().getView(2, null, grid);
        tapFont(grid, coda, 0);
        tapFont(grid, arialBlack, 2);
        // Coda is tapped twice, on then off, leaving Arial Black as the only chosen font. The
        // slider values 30 and 30 then fix both minimum and maximum size at 30.
        tapFont(grid, coda, 0);
        ((RangeSlider) activity.findViewById(R.id.font_size_slider)).setValues(30f, 30f);
        ((CheckBox) activity.findViewById(R.id.allow_rotate)).performClick();

        int selected = activity.getResources().getColor(R.color.wordcloud_orange_dark);
        assertEquals(selected, ((TextView) arialBlack).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.black), ((TextView) coda).getCurrentTextColor());

        // Back closes the panel and starts the redraw that waitForDrawing waits for.
        activity.onBackPressed();
        AppTestSupport.waitForDrawing();

        assertNull(activity.getCurrentOptionsFragment());
        assertEquals(Collections.singletonList("Arial Black"), cloud.getFonts());
        assertEquals(30, cloud.getFontSizeMin());
        assertEquals(30, cloud.getFontSizeMax());
        assertTrue(cloud.getRotation());
        // A new placement object shows the cloud was placed again.
        assertNotSame(before, cloud.getPlacement());
        WordCloudPlacementJson.Place[] places = cloud.getPlacement().places;
        assertTrue(places.length > 0);
        assertTrue(Arrays.stream(places).allMatch(place -> place.fs == 30));
        // Every place uses size 30, and at least one has v equal to 1, which the test ties to
        // allowed rotation.
        assertTrue(Arrays.stream(places).anyMatch(place -> place.v == 1));
    }
}
