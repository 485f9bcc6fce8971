/*
 * Holds a word cloud's computed layout in JSON form: one Place per placed word, plus the shape's
 * SVG paths and its scale and translation. Create captures the layout from a WordPlacerCanvas
 * result and a WordShape. Convert copies the places back into a WordDrawer's existing slots. Place
 * and Transform are the nested records that carry each entry.
 */
package account;

import android_ext.WordDrawer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import quatevan.WordShape;

import java.io.Serializable;

import dorvomex.WordPlacerCanvas;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WordCloudPlacementJson implements Serializable {

    public Place[] places;
    public String[] shape_paths;
    public Transform transform;

    public WordCloudPlacementJson() { }

    public WordCloudPlacementJson(Place[] places, String[] shape_paths, Transform transform) {
        this.places = places;
        this.shape_paths = shape_paths;
        this.transform = transform;
    }

    /**
     * Only the first wordPlacesCount entries are read, so the array may be longer than the number
     * placed. A 100-slot array with a count of 12 yields 12 places.
     */
    public static WordCloudPlacementJson Create(WordPlacerCanvas.WordPlace[] wordPlaces,
                                                int wordPlacesCount,
                                                WordShape shape) {
        Place[] places = new Place[wordPlacesCount];
        for (int i = 0; i < wordPlacesCount; i++) {
            places[i] = new Place(wordPlaces[i]);
        }
        Transform transform = new Transform(shape.getScale(), shape.getTranslateX(), shape.getTranslateY());
        return new WordCloudPlacementJson(places, shape.getSvgs(), transform);
    }

    /**
     * Lists the word indices of at most the first 8 places, each followed by a comma; indices 4, 1
     * and 0 give "[4,1,0,]".
     */
    public String printPlacementWordsOfNPlaces() {
        String logString = "[";
        int count = Math.min(8, places.length);
        for (int i = 0; i < count; i++) {
            logString += places[i].w + ",";
        }
        logString += "]";
        return logString;
    }

    /**
     * A null places array leaves the drawer unchanged. Otherwise the count is clamped to
     * WordDrawer.Capacity and set before each place is written into the drawer's matching
     * WordPlace.
     */
    public void Convert(WordDrawer drawer) {
        if (places == null) return;
        int count = Math.min(WordDrawer.Capacity, places.length);

        drawer.setWordsPlacedCount(count);
        for (int i = 0; i < count; i++) {
            places[i].ToPlace(drawer.getWordPlaces()[i]);
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transform {
        public float scale;
        public float translate_x;
        public float translate_y;

        /**
         * The default scale is 1, so JSON without a scale key deserializes to an unscaled shape.
         */
        public Transform() {
            this.scale = 1;
        }

        public Transform(float scale) {
            this.scale = scale;
        }

        public Transform(float scale, float translate_x, float translate_y) {
            this.scale = scale;
            this.translate_x = translate_x;
            this.translate_y = translate_y;
        }

        public String ToString() {
            return "scale:" + scale + ",translate_x=" + translate_x + ",translate_y=" + translate_y;
        }
    }

    // short field names are the serialized keys
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Place {
        /**
         * As filled by FromPlace: w is the word index, x and y the position, v rotation as 1 or 0,
         * c the colour index, f the font index and fs the font size.
         */
        public int w;
        public int x;
        public int y;
        public int v;
        public int c;
        public int f;
        public int fs;

        public Place() { }
        public Place(WordPlacerCanvas.WordPlace placed) { FromPlace(placed); }

        public void FromPlace(WordPlacerCanvas.WordPlace placed) {
            // Capturing from a null source throws, while ToPlace silently skips a null target.
            if (placed == null) throw new IllegalArgumentException();
            w = placed.WordIndex;
            x = placed.X;
            y = placed.Y;
            v = placed.IsRotated ? 1 : 0;
            c = placed.ColorIndex;
            f = placed.FontIndex;
            fs = placed.FontSize;
        }

        public void ToPlace(WordPlacerCanvas.WordPlace placed) {
            if (placed == null) return;
            placed.WordIndex = w;
            placed.X = x;
            placed.Y = y;
            // Only exactly 1 counts as rotated; any other stored value reads as not rotated.
            placed.IsRotated = v == 1;
            placed.ColorIndex = c;
            placed.FontIndex = f;
            placed.FontSize = fs;
        }

        public String ToString() {
            return String.format("w:" + w + ",x=" + x + ",y=" + y + ", colorIndex=" + c + ",fontSize=" + fs + ", font=" + f + ", rotated=" + v);
        }

    }
}
