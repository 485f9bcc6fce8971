/*
 * Draws word clouds into real bitmaps under Robolectric and checks where the drawer put each word.
 * Each test builds a WordContent, runs WordDrawer.draw and then rebuilds each word's box from its
 * WordPlace with placedBox, measuring the text with the same typeface and size.
 */
package android_ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import dorvomex.WordPlacerCanvas.WordPlace;
import dorvomex.WordShapes;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quatevan.WordShape;

@RunWith(RobolectricTestRunner.class)
public class WordDrawerTest {
    @Test
    public void wordsLandInsideTheShape() {
        WordContent content = new WordContent();
        content.setImageSize(600, 600);
        content.setShape("CircleShape");
        content.setWords(new ArrayList<>(Arrays.asList("river", "stone", "light", "wind", "cloud", "garden")));

        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        WordDrawer drawer = new WordDrawer(bitmap, new Canvas(bitmap));
        drawer.setContent(content);
        drawer.draw(new TaskCancel());

        WordShape shape = WordShapes.getShape("CircleShape");
        assertEquals("CircleShape", shape.getName());
        // The shape's paths are merged and clipped to the 600×600 canvas, giving the region that
        // every word box must lie in.
        Region inside = new Region();
        Path outline = new Path();
        for (Path path : shape.getPaths()) {
            outline.addPath(path);
        }
        inside.setPath(outline, new Region(0, 0, 600, 600));

        // Requires at least one place per word. WordIndex maps each place back to its word, so a
        // word may be placed more than once.
        assertTrue(drawer.getWordsPlacedCount() >= content.getWords().size());
        for (int i = 0; i < drawer.getWordsPlacedCount(); ++i) {
            WordPlace place = drawer.getWordPlaces()[i];
            String word = content.getWords().get(place.WordIndex);
            Rect box = placedBox(content, place);
            // The one-pixel inset lets a box whose edge touches the outline still pass the corner
            // checks.
            box.inset(1, 1);
            assertTrue(word + " at " + box, inside.contains(box.left, box.top) && inside.contains(box.right, box.top)
                    && inside.contains(box.left, box.bottom) && inside.contains(box.right, box.bottom));
        }
        // The placement stored in the content holds exactly as many places as were drawn.
        assertEquals(drawer.getWordsPlacedCount(), content.getPlacement().places.length);
    }

    @Test
    public void aWordThatFitsOnlyWhenShrunkIsStillPlacedFromTheCentre() {
        WordContent content = new WordContent();
        content.setImageSize(300, 300);
        content.setWords(new ArrayList<>(Arrays.asList("landscapes")));

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        WordDrawer drawer = new WordDrawer(bitmap, new Canvas(bitmap));
        drawer.setContent(content);
        drawer.draw(new TaskCancel());

        assertEquals(1, drawer.getWordsPlacedCount());
        WordPlace place = drawer.getWordPlaces()[0];
        // The font size must stay under 1.5 times the content's maximum; with a maximum of 40, for
        // example, the limit is 60.
        assertTrue(place.FontSize < content.getFontSizeMax() * 1.5);
        Rect box = placedBox(content, place);
        // The box centre must lie within 2 pixels of (150, 150), the middle of the 300×300 canvas.
        assertTrue(box.toString(), Math.abs(box.centerX() - 150) <= 2 && Math.abs(box.centerY() - 150) <= 2);
    }

    private static Rect placedBox(WordContent content, WordPlace place) {
        String word = content.getWords().get(place.WordIndex);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(ApplicationExtended.mTypefaceFactory.getTypeface(
                content.getWordProvider().mFontProvider.getFont(place.FontIndex)));
        paint.setTextSize(place.FontSize);
        Rect box = new Rect();
        paint.getTextBounds(word, 0, word.length(), box);
        // getTextBounds measures from the text origin on the baseline, so offsetting by X and Y
        // treats the place's coordinates as that origin.
        box.offset(place.X, place.Y);
        return box;
    }
}
