/*
 * Holds every setting of one word cloud: words, shape, canvas size, background image, fonts,
 * colours, rotation and font sizes. The default constructor wires a colour, font, size and
 * rotation provider into one WordProvider, and the setters change those same provider objects.
 * Saved settings come either from SharedPreferences through fromPreferences, which overlays stored
 * values on the defaults, or from JSON through deserialize. createCopy round-trips through JSON.
 * Equality and hashing depend only on the local cache id.
 */
package android_ext;

import account.BackgroundImageJson;
import account.JsonHelpers;
import account.WordCloudPlacementJson;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.WordShape;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.UUID;

import mivibex.ColorPalette;

import dorvomex.BitmapHelpers;
import dorvomex.ColorPalettes;
import dorvomex.FontProvider;
import dorvomex.FontSizeProvider;
import dorvomex.Fonts;
import dorvomex.RandomColorProvider;
import dorvomex.SingleWordParser;
import dorvomex.VerticalRotationProvider;
import dorvomex.WordProvider;
import dorvomex.WordShapes;
import dorvomex.shapes.ShapeGroupSymbols.NoShape;

// an instance is a generated word cloud & all the config options that make it up

@JsonIgnoreProperties(ignoreUnknown =  true)
public class WordContent implements Serializable {
    /**
     * Defaults used by the default constructor and as the fallbacks when preferences lack a canvas
     * size.
     */
    public static final int DefaultCanvasWidth = 1200;
    public static final int DefaultCanvasHeight = 1200;
    /**
     * Fallback shape name when preferences hold no "Shape" entry.
     */
    public static final String DEFAULT_SHAPE_CLASS_NAME_INTERESTING = "HeartWordsShape";

    /**
     * Gives each new instance a fresh random cache id, so two default-built contents are never
     * equal. Both timestamps get the same current time in milliseconds, and the size provider is
     * told the default canvas size. The WordProvider receives the same provider objects that
     * setters such as setColorPalette and setFonts later change. deserialize also starts from
     * these defaults before it applies the JSON values.
     */
    public WordContent() {
        mLocalCacheId = UUID.randomUUID();

        mTimestampUpdated = mTimestampCreated = Calendar.getInstance().getTime().getTime();

        mCanvasWidth = DefaultCanvasWidth;
        mCanvasHeight = DefaultCanvasHeight;

        mShape = WordShapes.noShape;
        mShapeScale = 0;

        mBackgroundImageTransparency = 100;
        mBackgroundImageFitOrFill = BackgroundImageJson.ImageFit.Fill;

        mSizeProvider = new FontSizeProvider(mCanvasWidth, mCanvasHeight, FontSizeProvider.DefaultMinFontSize, FontSizeProvider.DefaultFontSize);

        mRotationProvider = new VerticalRotationProvider(VerticalRotationProvider.NO_ROTATION);

        mColorProvider = new RandomColorProvider(ColorPalettes.getBreakfastey());
        mFontProvider = new FontProvider(Fonts.getFonts(), Fonts.getCommonFont());

        mWordProvider = new WordProvider(mColorProvider, mFontProvider, mSizeProvider, mRotationProvider);
    }

    private String   mId;
    /**
     * Identity of this content: equals and hashCode use it alone, and WordCanvasView passes it to
     * ApplicationExtended.getRedrawMode.
     */
    private UUID mLocalCacheId;

    private ArrayList<String> mWords;

    private String mBackgroundImageFileUri;
    private String mBackgroundImageUrl;

    /**
     * Decoded background picture; it is filled only by seeetBackgroundImage or
     * updateBackgroundImage, never from preferences.
     */
    private Bitmap mBackgroundImageBitmap;

    private BackgroundImageJson.ImageFit mBackgroundImageFitOrFill;
    private int mBackgroundImageTransparency;

    private String   mImage;
    private long mTimestampCreated;
    private long mTimestampUpdated;

    private int mCanvasWidth;
    private int mCanvasHeight;

    private WordShape mShape;
    private float mShapeScale;

    private RandomColorProvider mColorProvider;
    private FontProvider mFontProvider;
    private FontSizeProvider mSizeProvider;
    private VerticalRotationProvider mRotationProvider;
    private WordProvider mWordProvider;
    private WordCloudPlacementJson mPlacement;

    /**
     * Calls this() first, so the providers exist before the stored values are applied to them. A
     * missing "LOCAL_CACHE_ID" yields a fresh random id, but a malformed one makes UUID.fromString
     * throw. Both timestamps are set to now rather than read from preferences.
     */
    private WordContent(SharedPreferences prefs) {
        this();

        mId = prefs.getString("ID", null);
        mLocalCacheId = UUID.fromString(prefs.getString("LOCAL_CACHE_ID", UUID.randomUUID().toString()));
        mTimestampUpdated = mTimestampCreated = Calendar.getInstance().getTime().getTime();

        String paletteString = prefs.getString("Palette", null);
        ColorPalette palette = paletteString != null ? ColorPalette.deserialize(paletteString) : null;

        // Falls back to the default palette when none is stored, it cannot be decoded, or it has
        // no colours.
        if(palette == null || palette.getColors().size() == 0) {
            palette = ColorPalettes.getBreakfastey();
        }

        mColorProvider.setColorPalette(palette);

        mBackgroundImageFileUri = prefs.getString("BackgroundImageUri", null);
        // The fit mode is stored as the enum's ordinal; 0 selects the first constant, and an index
        // outside the enum's range throws.
        mBackgroundImageFitOrFill = BackgroundImageJson.ImageFit.values()[prefs.getInt("BackgroundImageFitOrFill", 0)];
        mBackgroundImageTransparency = prefs.getInt("BackgroundImageTransparency", 100);
        mCanvasWidth = prefs.getInt("CanvasWidth", DefaultCanvasWidth);
        mCanvasHeight = prefs.getInt("CanvasHeight", DefaultCanvasHeight);

        String wordsText = prefs.getString("Words", null);

        // A missing or empty "Words" string, or a parse result of null, leaves an empty list, so
        // getWords is never null after this constructor.
        if(wordsText != null && !wordsText.isEmpty()) {
            mWords = SingleWordParser.parse(wordsText);
        }

        if(mWords == null) {
            mWords = new ArrayList<>();
        }

        setFonts(prefs.getStringSet("Fonts", new HashSet<>()));

        // An old name such as "lib.Digit3WordShape" is normalized to "Letter3" before the lookup.
        mShape = WordShapes.getShape(
            normalizeShapeName(
                prefs.getString(
                    "Shape",
                    DEFAULT_SHAPE_CLASS_NAME_INTERESTING
                )
            )
        );

        // The scale is derived from the loaded shape and is not read from preferences.
        mShapeScale = WordShape.GetExtraScaleForShape(mShape);

        mRotationProvider.setHorizontalToVerticalRatio(
            prefs.getInt("Vertical", VerticalRotationProvider.NO_ROTATION)
        );

        // "Size0" holds the maximum font size and "Size3" the minimum.
        mSizeProvider.setFontSizeMax(prefs.getInt("Size0", FontSizeProvider.DefaultFontSize));
        mSizeProvider.setFontSizeMin(prefs.getInt("Size3", FontSizeProvider.DefaultMinFontSize));

        mSizeProvider.setBiggestSizeCount(prefs.getInt("BiggestSizeCount", 1));

        // pass the loaded canvas size on to the size provider
        onImageSizeChange();
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public UUID getLocalCacheId() {
        return mLocalCacheId;
    }

    /**
     * Used by deserialize when the JSON has no cache id, so every loaded content still has an
     * identity.
     */
    public void initLocalCacheId() {
        mLocalCacheId = UUID.randomUUID();
    }

    public void setLocalCacheId(UUID localCacheId) {
        mLocalCacheId = localCacheId;
    }

    public ArrayList<String> getWords() {
        return mWords;
    }

    public void setWords(ArrayList<String> words) {
        mWords = words;
    }

    public void setBackgroundImage(String backgroundImage) {
        mBackgroundImageFileUri = backgroundImage;
    }

    public String getBackgroundImage() {
        return mBackgroundImageFileUri;
    }

    public void setBackgroundImageUrl(String url) {
        mBackgroundImageUrl = url;
    }

    public String getBackgroundImageUrl() {
        return mBackgroundImageUrl;
    }

    public BackgroundImageJson.ImageFit getBackgroundImageFitOrFill() {
        return mBackgroundImageFitOrFill;
    }

    public void setBackgroundImageFitOrFill(BackgroundImageJson.ImageFit mode) {
        mBackgroundImageFitOrFill = mode;
    }

    public int getBackgroundImageTransparency() {
        return mBackgroundImageTransparency;
    }

    public void setBackgroundImageTransparency(int transparency) {
        mBackgroundImageTransparency = transparency;
    }

    public Bitmap geeetBackgroundImage() {
        return mBackgroundImageBitmap;
    }

    public void seeetBackgroundImage(Bitmap bitmap) {
        mBackgroundImageBitmap = bitmap;
    }

    /**
     * Clears the old bitmap first, so a null uri, a null result or an exception all leave no
     * background bitmap. A failure is reported to Crashlytics and not thrown. The bitmap is scaled
     * using the current canvas size, so call this again after the size changes.
     */
    public void updateBackgroundImage(Context context) {
        seeetBackgroundImage(null);

        if(mBackgroundImageFileUri == null) {
             return;
        }

        Bitmap source;

        try {
            source = BitmapHelpers.getScaledRotatedBitmap(mBackgroundImageFileUri, getCanvasHeight(), getCanvasWidth(), context);
            if(source == null) {
                return;
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return;
        }

        seeetBackgroundImage(source);
    }

    public ColorPalette getColorPalette() {
        return mColorProvider.getColorPalette();
    }

    public void setColorPalette(ColorPalette palette) {
        mColorProvider.setColorPalette(palette);
    }

    /**
     * Rotation counts as on for any ratio above zero; setRotation stores either the default ratio
     * or NO_ROTATION.
     */
    public boolean getRotation() {
        return mRotationProvider.getHorizontalToVerticalRatio() > 0;
    }

    public void setRotation(boolean allowRotation) {
        int ratio = allowRotation ? VerticalRotationProvider.DEFAULT_HORIZONTAL_TO_VERTICAL_RATIO : VerticalRotationProvider.NO_ROTATION;
        mRotationProvider.setHorizontalToVerticalRatio(ratio);
    }

    /**
     * Only the NoShape shape disallows filling.
     */
    public boolean getAllowFill() {
        return !(shape() instanceof NoShape);
    }

    public int getFontSizeMin() {
        return mSizeProvider.getFontSizeMin();
    }

    public void setFontSizeMin(int fontSizeMin) {
        mSizeProvider.setFontSizeMin(fontSizeMin);
    }

    public int getFontSizeMax() {
        return mSizeProvider.getFontSizeMax();
    }

    public void setFontSizeMax(int fontSizeMax) {
        mSizeProvider.setFontSizeMax(fontSizeMax);
    }

    public void setFontSizeMinMax(int minimum, int maximum) {
        mSizeProvider.setFontSizeMinMax(minimum, maximum);
    }

    public Collection<String> getFonts() {
        return mFontProvider.getSelectedFonts();
    }

    public void setFonts(Collection<String> list) {
        mFontProvider.setSelectedFonts(list);
    }

    /**
     * Returns the shape's name, while shape() returns the shape object itself.
     */
    public String getShape() {
        return mShape.getName();
    }

    public WordShape shape() {
        return mShape;
    }

    /**
     * Unlike the preferences constructor, this does not recompute mShapeScale.
     */
    public void setShape(String className) {
        mShape = WordShapes.getShape(
            normalizeShapeName(className)
        );
    }

    public float getShapeScale() {
        return mShapeScale;
    }

    public void setShapeScale(float scale) {
        mShapeScale = scale;
    }

    public int getBiggestSizeCount() {
        return mSizeProvider.getBiggestSizeCount();
    }

    public void setBiggestSizeCount(int biggestSizeCount) {
        mSizeProvider.setBiggestSizeCount(biggestSizeCount);
    }

    /**
     * Sets both sides before passing them to the size provider, so the provider never sees a mixed
     * old and new size.
     */
    public void setImageSize(int width, int height) {
        mCanvasWidth = width;
        mCanvasHeight = height;

        onImageSizeChange();
    }

    private void onImageSizeChange() {
        mSizeProvider.setCanvasSize(
            mCanvasWidth,
            mCanvasHeight
        );
    }

    public void setCanvasWidth(int canvasWidth) {
        mCanvasWidth = canvasWidth;
        onImageSizeChange();
    }

    public void setCanvasHeight(int canvasHeight) {
        mCanvasHeight = canvasHeight;
        onImageSizeChange();
    }

    public int getCanvasWidth() {
        return mCanvasWidth;
    }

    public int getCanvasHeight() {
        return mCanvasHeight;
    }

    /**
     * The drawing size equals the canvas size; WordCanvasView compares the canvas size but
     * allocates bitmaps at the drawing size.
     */
    public int getDrawingWidth() {
        return mCanvasWidth;
    }

    public int getDrawingHeight() {
        return mCanvasHeight;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    /**
     * Returns the last-updated time, not the creation time.
     */
    public long getTimestamp() {
        return mTimestampUpdated;
    }

    public void setTimestamp(long timestamp) {
        mTimestampUpdated = timestamp;
    }

    public long getTimestampCreated() {
        return mTimestampCreated;
    }

    public void setTimestampCreated(long timestampCreated) {
        mTimestampCreated = timestampCreated;
    }

    public WordCloudPlacementJson getPlacement() {
        return mPlacement;
    }

    public void setPlacement(WordCloudPlacementJson placement) {
        mPlacement = placement;
    }

    public WordProvider getWordProvider() {
        return mWordProvider;
    }

    /**
     * Returns null after recording the error when Jackson fails to write.
     */
    public static String serialize(WordContent content) {
        try {
            return JsonHelpers.ObjectMapper.writeValueAsString(content);
        } catch (IOException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }

    /**
     * Catches every exception, reports it and returns null, so callers must check for null. JSON
     * without a cache id gets a fresh one.
     */
    public static WordContent deserialize(String json) {
        try {
            WordContent draft = JsonHelpers.ObjectMapper.readValue(json, WordContent.class);
            if(draft.mLocalCacheId == null) {
                draft.initLocalCacheId();
            }

            return draft;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }

    /**
     * For example, "lib.Digit5WordShape" becomes "Digit5WordShape" and then "Letter5". A name that
     * starts with "Letter" or "Digit" but does not end in "WordShape" is left as is. Because
     * replace changes every occurrence, each "Digit" in the name turns into "Letter".
     */
    private static String normalizeShapeName(String shape) {
        if(shape == null) {
            return null;
        }

        // strip the "lib." prefix and map "Letter...WordShape" / "Digit...WordShape" to "Letter..."
        if(shape.startsWith("lib.")) {
            shape = shape.substring(4);
        }

        if(
            (shape.startsWith("Letter") || shape.startsWith("Digit"))
            &&
            shape.endsWith("WordShape")
        ) {
            shape = shape.replace("Digit", "Letter").replace("WordShape", "");
        }

        return shape;
    }

    public static WordContent fromPreferences(SharedPreferences prefs) {
        return new WordContent(prefs);
    }

    /**
     * Two contents with different words or shapes are still equal when they share a local cache
     * id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WordContent that = (WordContent) o;
        return mLocalCacheId.equals(that.mLocalCacheId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mLocalCacheId);
    }

    /**
     * If serialize fails, it returns null, readValue then throws, and deserialize returns null, so
     * the copy can be null.
     */
    public WordContent createCopy() {
        String json = WordContent.serialize(this);
        return WordContent.deserialize(json);
    }
}
