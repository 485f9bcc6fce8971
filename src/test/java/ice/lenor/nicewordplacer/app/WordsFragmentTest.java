/*
 * Robolectric tests for the words screen of the editor: adding, removing, dragging, preset,
 * import, clear, and how many words are biggest. Each checks the shown chips against the cloud's
 * word list and then `assertRedrawnOnBack`. `openWords` stores a cloud, opens the editor on it and
 * taps into the words screen, setting `mCloud` and `mEditor`. `assertRedrawnOnBack` reads those
 * two fields, so every test calls `openWords` first. Bold chips show which words the cloud treats
 * as biggest, as set by `setBiggestSizeCount`.
 */
package ice.lenor.nicewordplacer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.DragEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.TextView;

import account.WordCloudPlacementJson;

import android_ext.WordContent;

import androidx.appcompat.app.AlertDialog;

import com.wefika.flowlayout.FlowLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WordsFragmentTest {
    private WordContent mCloud;
    private MainActivity mEditor;

    private FlowLayout openWords(String... words) {
        mCloud = AppTestSupport.storedCloud(words);
        mEditor = AppTestSupport.openEditor(mCloud);
        mEditor.findViewById(R.id.edit_text).performClick();
        AppTestSupport.idle();
        // Returns the flow layout that holds one chip per word.
        return mEditor.findViewById(R.id.words_flow_layout);
    }

    /**
     * Reads the chip texts in child order, which the tests compare with the cloud's word order.
     */
    private static List<String> shownWords(FlowLayout flow) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            shown.add(((TextView) flow.getChildAt(i).findViewById(R.id.word_text_view)).getText().toString());
        }
        return shown;
    }

    private static boolean isBold(FlowLayout flow, int index) {
        Typeface typeface = ((TextView) flow.getChildAt(index).findViewById(R.id.word_text_view)).getTypeface();
        // A chip with no typeface counts as not bold.
        return typeface != null && typeface.isBold();
    }

    /**
     * Leaves the words screen and checks that the cloud was laid out again with exactly its words.
     */
    private void assertRedrawnOnBack() {
        WordCloudPlacementJson before = mCloud.getPlacement();
        mEditor.onBackPressed();
        // Advances the clock 500 ms so delayed work from leaving the screen runs before waiting
        // for the drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppTestSupport.waitForDrawing();
        assertNotSame(before, mCloud.getPlacement());
        Set<String> drawn = new HashSet<>();
        // `place.w` indexes the cloud's words. Comparing the sets proves each word was placed at
        // least once and nothing else was.
        for (WordCloudPlacementJson.Place place : mCloud.getPlacement().places) {
            drawn.add(mCloud.getWords().get(place.w));
        }
        assertEquals(new HashSet<>(mCloud.getWords()), drawn);
    }

    @Test
    public void addsAWordFromTheField() {
        FlowLayout flow = openWords("apple", "pear");
        assertEquals(mEditor.getString(R.string.title_activity_edit_text), mEditor.getTitle());
        TextView field = mEditor.findViewById(R.id.edit_word);
        field.setText("plum");
        // The done action adds the typed word at the end and empties the field.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertEquals(Arrays.asList("apple", "pear", "plum"), shownWords(flow));
        assertEquals(Arrays.asList("apple", "pear", "plum"), mCloud.getWords());
        assertEquals("", field.getText().toString());
        assertRedrawnOnBack();
    }

    @Test
    public void removesAWordAfterItFades() {
        FlowLayout flow = openWords("apple", "pear", "plum");
        flow.getChildAt(1).findViewById(R.id.word_remove).performClick();
        // Removal waits for the fade, so the clock is advanced 250 ms before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        assertEquals(Arrays.asList("apple", "plum"), shownWords(flow));
        assertEquals(Arrays.asList("apple", "plum"), mCloud.getWords());
        assertRedrawnOnBack();
    }

    @Test
    public void dragsAWordToTheFront() {
        FlowLayout flow = openWords("apple", "pear", "plum");
        // The clock is advanced first so the first chip's hit rect below reflects where the chip
        // is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Rect first = new Rect();
        flow.getChildAt(0).getHitRect(first);
        flow.getChildAt(2).performLongClick();
        // `DragEvent` has no public constructor, so one is obtained through reflection. It is
        // placed 1 px inside the first chip's top-left corner and sent to the flow's drag handler
        // after the long press starts the drag.
        DragEvent event = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
        ReflectionHelpers.setField(event, "mAction", DragEvent.ACTION_DRAG_LOCATION);
        ReflectionHelpers.setField(event, "mX", first.left + 1f);
        ReflectionHelpers.setField(event, "mY", first.top + 1f);
        ReflectionHelpers.callInstanceMethod(flow, "callDragEventHandler",
                ReflectionHelpers.ClassParameter.from(DragEvent.class, event));

        // Dropping onto the first chip moves "plum" to the front and shifts the others down.
        assertEquals(Arrays.asList("plum", "apple", "pear"), shownWords(flow));
        assertEquals(Arrays.asList("plum", "apple", "pear"), mCloud.getWords());
        assertRedrawnOnBack();
    }

    @Test
    public void aPresetReplacesTheWordsWithTheBiggestShownBold() {
        FlowLayout flow = openWords("apple");
        // With a biggest count of 2, chips 0 and 1 are bold and chip 2 is not.
        mCloud.setBiggestSizeCount(2);
        mEditor.findViewById(R.id.button_pick_preset).performClick();
        AppTestSupport.idle();
        GridView presets = ShadowDialog.getLatestDialog().findViewById(R.id.presets);
        // The preset is read before the click so its words can be compared afterwards.
        DialogWordPresets.WordPreset preset = (DialogWordPresets.WordPreset) presets.getAdapter().getItem(2);
        presets.performItemClick(null, 2, 2);
        AppTestSupport.idle();

        assertEquals(Arrays.asList(preset.words), mCloud.getWords());
        assertEquals(mCloud.getWords(), shownWords(flow));
        assertEquals(true, isBold(flow, 1));
        assertEquals(false, isBold(flow, 2));
        assertRedrawnOnBack();
    }

    @Test
    public void importsTextAsItsMostFrequentWords() {
        FlowLayout flow = openWords("apple");
        // With a biggest count of 1, only the first word, "bees", is bold. It occurs three times,
        // ignoring case.
        mCloud.setBiggestSizeCount(1);
        mEditor.findViewById(R.id.button_import_text).performClick();
        AppTestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_text)).setText("Bees in the garden. Bees and birds, bees again.");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        assertEquals("bees", mCloud.getWords().get(0).toLowerCase());
        assertEquals(mCloud.getWords(), shownWords(flow));
        assertEquals(true, isBold(flow, 0));
        assertEquals(false, isBold(flow, 1));
        assertRedrawnOnBack();
    }

    @Test
    public void clearsAllWordsAfterConfirmation() {
        FlowLayout flow = openWords("apple", "pear");
        // Clear asks for confirmation first; the positive button empties both the chips and the
        // cloud.
        shadowOf(mEditor).clickMenuItem(R.id.action_clear_text);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        assertEquals(0, flow.getChildCount());
        assertEquals(0, mCloud.getWords().size());
        assertRedrawnOnBack();
    }

    @Test
    public void setsHowManyWordsAreBiggest() {
        FlowLayout flow = openWords("apple", "pear", "plum");
        shadowOf(mEditor).clickMenuItem(R.id.action_edit_text_options);
        AppTestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.biggest_count)).setText("1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        assertEquals(1, mCloud.getBiggestSizeCount());
        assertEquals(true, isBold(flow, 0));
        assertEquals(false, isBold(flow, 1));
        assertRedrawnOnBack();
    }
}
