/*
 * Carries one word cloud as a JSON bean and converts it to and from a WordContent. The WordContent
 * constructor flattens words, fonts, shape, colour palette, background image, canvas properties
 * and placement into public fields. toWordContent writes them back, starting with
 * updateWordContentMetadata and filling in defaults where sections are missing. serialize and
 * deserialize turn the bean into a JSON string and back, and both return null after reporting a
 * failure to Crashlytics.
 */
package account;

import android.content.ContextWrapper;
import android.graphics.Color;

import android_ext.FileHelpers;
import android_ext.WordContent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.jr.ob.JSON;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import quatevan.ColorHelper;
import quatevan.WordShape;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import mivibex.ColorPalette;

import dorvomex.StringHelpers;
import dorvomex.WordColor;

/**
 * Jackson skips unknown JSON keys here instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WordCloudJson implements Serializable {
    // meta
    public String id;

    // local cache id of the content, stored as a uuid string
    public String client_payload;

    /**
     * created comes from getTimestampCreated and updated from getTimestamp, and they are written
     * back the same way.
     */
    public long created;
    public long updated;
    public boolean is_deleted;

    // words
    public String[] words;
    /**
     * Built by joining the words with ", " through StringHelpers; toWordContent never reads it
     * back.
     */
    public String title;
    public String[] fonts;

    // shapes, palette
    public String shape;
    /**
     * When palette is null in received JSON, toWordContent picks a random palette and clears the
     * background image.
     */
    public PaletteJson palette;

    // properties, placement
    public PropertiesJson properties;
    /**
     * Passed through as is in both directions; toWordContent sets it even when it is null.
     */
    public WordCloudPlacementJson placement;

    /**
     * Needed by the JSON readers, which create the bean empty and then fill its fields.
     */
    public WordCloudJson() { }

    public WordCloudJson(WordContent value) {
        // meta
        id = value.getId();
        client_payload = value.getLocalCacheId().toString();
        created = value.getTimestampCreated();
        updated = value.getTimestamp();
        // words
        words = new String[value.getWords().size()];
        // toArray fills the presized array, so words keeps the list order.
        value.getWords().toArray(words);
        title = StringHelpers.makeTitleFromWords(", ", words);
        // fonts
        fonts = new String[value.getFonts().size()];
        value.getFonts().toArray(fonts);
        // shapes, palette
        shape = value.getShape();
        // Only Letter and Digit names are rewritten: "DigitWordShape7" loses "WordShape" and
        // becomes "Letter7". Other shape names are kept unchanged.
        if (shape.startsWith("Letter") || shape.startsWith("Digit")) {
            // normalize letter and digit shape names
            shape = shape.replace("WordShape","").replace("Digit", "Letter");
        }
        palette = new PaletteJson();
        palette.background_color = value.getColorPalette().getBackground().toWebHexString();
        palette.shape_border_color = value.getColorPalette().getBorderColor().toWebHexString();
        palette.shape_border_thickness = value.getColorPalette().getBorderWidth();
        palette.shape_background_color = value.getColorPalette().getBackgroundShapeFill().toWebHexString();
        palette.user_shape_transparency = value.getColorPalette().getShapeTransparency();
        // Each text colour becomes a hex string at the same index it had in the palette.
        palette.text_colors = new String[value.getColorPalette().getColors().size()];
        for (int i = 0; i < value.getColorPalette().getColors().size(); i++) {
            WordColor color = value.getColorPalette().getColors().get(i);
            palette.text_colors[i] = color.toWebHexString();
        }
        // background_image is always created. image_url stays null when the content has no image,
        // and toWordContent treats null as no image.
        palette.background_image = new BackgroundImageJson();
        if (value.getBackgroundImage() != null) {
            palette.background_image.image_url = value.getBackgroundImageUrl();
        } else {
            palette.background_image.image_url = null;
        }
        palette.background_image.transparency = value.getBackgroundImageTransparency();
        palette.background_image.fit = value.getBackgroundImageFitOrFill();
        // properties, placement
        properties = new PropertiesJson();
        properties.canvas_width = value.getCanvasWidth();
        properties.canvas_height = value.getCanvasHeight();
        properties.font_size_max = value.getFontSizeMax();
        properties.font_size_min = value.getFontSizeMin();
        properties.allow_rotate = value.getRotation();
        // Only the scale is kept here; translate_x and translate_y stay 0 because the one-argument
        // Transform constructor does not set them.
        properties.shape_transform = new WordCloudPlacementJson.Transform(value.getShapeScale());
        placement = value.getPlacement();
    }

    /**
     * Copies only the id, local cache id and timestamps, so metadata can be refreshed without
     * touching the content.
     */
    public void updateWordContentMetadata(WordContent toWordContent) {
        // meta
        toWordContent.setId(id);
        try {
            // A null or malformed client_payload leaves the existing local cache id untouched
            // instead of failing the update.
            if (client_payload != null) toWordContent.setLocalCacheId(UUID.fromString(client_payload));
        } catch (Exception e) { /* invalid uuids are ignored */ }
        toWordContent.setTimestampCreated(created);
        toWordContent.setTimestamp(updated);
        // caller still needs to fill in words, fonts, shapes, palette, properties, placement
    }

    /**
     * Rebuilds the whole WordContent. context is passed to the image download and to
     * updateBackgroundImage.
     */
    public void toWordContent(WordContent toWordContent, ContextWrapper context) {
        // meta
        updateWordContentMetadata(toWordContent);
        // words
        if (words != null) {
            // Null words or fonts keep the content's current values. Words are copied into a
            // growable ArrayList, while fonts are set as the fixed-size list backed by the array.
            toWordContent.setWords(new ArrayList<>(Arrays.asList(words)));
        }
        if (fonts != null) toWordContent.setFonts(Arrays.asList(fonts));
        // shapes, palette
        toWordContent.setShape(shape);
        // Starts from a fresh palette, so any colour missing from the JSON keeps ColorPalette's
        // default.
        ColorPalette colorPalette = new ColorPalette();
        if (palette != null) {
            if (palette.background_color != null) colorPalette.setBackground(new WordColor(ColorHelper.fromWebHexString(palette.background_color)));
            if (palette.shape_border_color != null) colorPalette.setBorderColor(new WordColor(ColorHelper.fromWebHexString(palette.shape_border_color)));
            colorPalette.setBorderWidth(palette.shape_border_thickness);
            if (palette.shape_background_color != null) colorPalette.setBackgroundShapeFill(new WordColor(ColorHelper.fromWebHexString(palette.shape_background_color)));
            ArrayList<WordColor> textColors = new ArrayList<WordColor>();
            // Null entries are skipped, so [a, null, b] yields two text colours.
            for (int i = 0; palette.text_colors != null && i < palette.text_colors.length; i++) {
                if (palette.text_colors[i] != null) {
                    textColors.add(new WordColor(ColorHelper.fromWebHexString(palette.text_colors[i])));
                }
            }
            colorPalette.setColors(textColors);
            colorPalette.setShapeTransparency(palette.user_shape_transparency);

            // An empty URL counts as no image, the same as null.
            if (palette.background_image != null && palette.background_image.image_url != null && palette.background_image.image_url.length() > 0) {
                // we send images as URLs
                toWordContent.setBackgroundImage(FileHelpers.downloadImageToAppFolder(context,palette.background_image.image_url));
                toWordContent.setBackgroundImageUrl(palette.background_image.image_url);
                toWordContent.setBackgroundImageFitOrFill(palette.background_image.fit);
                toWordContent.setBackgroundImageTransparency(palette.background_image.transparency);
                toWordContent.updateBackgroundImage(context);
            } else {
                toWordContent.setBackgroundImage(null);
                toWordContent.setBackgroundImageUrl(null);
                toWordContent.updateBackgroundImage(context);
            }
        } else {
            // Without a palette section, a random palette is used, falling back to a default
            // ColorPalette if none is returned, and any background image is cleared.
            colorPalette = ColorHelper.getRandomColorPalette();
            if (colorPalette == null) colorPalette = new ColorPalette();
            toWordContent.setBackgroundImage(null);
            toWordContent.setBackgroundImageUrl(null);
            toWordContent.updateBackgroundImage(context);
        }
        // This applies after every branch. A palette whose text_colors are null or all null
        // entries ends up with one black entry.
        if (colorPalette.getColors().size() == 0) {
            // text colors must always have at least 1
            colorPalette.getColors().add(new WordColor(Color.BLACK));
        }
        toWordContent.setColorPalette(colorPalette);
        // properties, placement
        if (properties != null) {
            toWordContent.setCanvasWidth(properties.canvas_width);
            toWordContent.setCanvasHeight(properties.canvas_height);
            toWordContent.setFontSizeMax(properties.font_size_max);
            toWordContent.setFontSizeMin(properties.font_size_min);
            toWordContent.setRotation(properties.allow_rotate);
            // A missing shape_transform falls back to the shape's extra scale, looked up from the
            // shape set above, so setShape must run before this.
            if (properties.shape_transform != null) {
                toWordContent.setShapeScale(properties.shape_transform.scale);
            } else {
                // fall back to the default scale for the shape
                toWordContent.setShapeScale(WordShape.GetExtraScaleForShape(toWordContent.shape()));
            }
        }
        toWordContent.setPlacement(placement);
    }

    /**
     * Uses the shared JsonHelpers mapper. A write failure is reported to Crashlytics and yields
     * null, so callers must check for null.
     */
    public String serialize() {
        try {
            return JsonHelpers.ObjectMapper.writeValueAsString(this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Reads with jackson-jr's JSON.std rather than the mapper used by serialize. Malformed input
     * is reported and returns null.
     */
    public static WordCloudJson deserialize(String jsonData) {
        try {
            return JSON.std.beanFrom(WordCloudJson.class, jsonData);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

}
