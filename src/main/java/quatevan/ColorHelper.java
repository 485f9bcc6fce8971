/*
 * Generates random colour palettes for word colouring and provides HSV-based colour helpers plus
 * conversion between colours and rgb()/rgba() and hex strings. getRandomColorPalette picks one of
 * four strategies at random; each strategy builds a list of word colours from a seed colour using
 * hue steps, opposite hues and random light, dark or bright picks, then derives foreground and
 * background colours. Most helpers convert into the shared static mHSV array, change its
 * components and convert back, so each call overwrites the values left by the previous one. The
 * isTooX checks use a second array so that they can run while mHSV holds values a caller is still
 * working on.
 */
package quatevan;

import android.graphics.Color;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import mivibex.ColorPalette;

import dorvomex.ColorPalettes;
import dorvomex.WordColor;

public class ColorHelper {

    private static final int MAX_RGB = 255;
    private static final int MAX_HUE = 360;
    private static final int MAX_SV = 100;

    /**
     * Shared by all random picks except pickRandomStrategy, which makes its own generator.
     */
    private static Random mRandom = new Random();
    /**
     * Scratch HSV buffer (hue 0..360, saturation and value 0..1) reused by nearly every method;
     * its contents are only valid until the next call.
     */
    private static final float[] mHSV = new float[3];
    /**
     * Separate buffer for isTooDark, isTooLight and isTooGrey, so getColorStepHue can call
     * isTooLight without losing the hue and saturation it has already written into mHSV.
     */
    private static final float[] mHSVTemp = new float[3];
    /**
     * Reconfigured on every toRgbString call before use.
     */
    private static final DecimalFormat mDecimalFormat = new DecimalFormat();

    /**
     * The four palette-building approaches; getRandomColorPalette maps each one to a
     * getRandomColorPaletteX method.
     */
    enum PaletteGenerationStrategy {
        HuesStepped,
        HuesSteppedAndOpposite,
        OppositeBrightness,
        OppositeHues,
    }

    /**
     * Chooses uniformly among the four strategies.
     */
    private static PaletteGenerationStrategy pickRandomStrategy() {
        Random random = new Random();
        int randIndex = random.nextInt(PaletteGenerationStrategy.values().length);
        return PaletteGenerationStrategy.values()[randIndex];
    }

    /**
     * Tries up to three random strategies; a strategy that throws is logged to Crashlytics
     * together with its name and the loop tries another random pick. Returns null after three
     * failures, so callers must handle null.
     */
    public static ColorPalette getRandomColorPalette() {

        int retries = 3;

        for (int retry = 0; retry < retries; retry++) {

            // Set before the try so that the catch block can still log a strategy name when
            // pickRandomStrategy itself throws.
            PaletteGenerationStrategy strategy = PaletteGenerationStrategy.HuesStepped;

            try {
                strategy = pickRandomStrategy();

                switch (strategy) {
                    case HuesSteppedAndOpposite:
                        return getRandomColorPaletteHuesSteppedAndOpposite();
                    case OppositeHues:
                        return getRandomColorPaletteOppositeHues();
                    case OppositeBrightness:
                        return getRandomColorPaletteOppositeBrightness();
                    case HuesStepped:
                    default:
                        return getRandomColorPaletteHuesStepped();
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("strategy: " + strategy);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        FirebaseCrashlytics.getInstance().log("couldn't regenerate palette 3 times!");
        return null;
    }

    public static ColorPalette getRandomColorPaletteHuesStepped() {

        // Yields 1 to 4 word colours.
        int size = mRandom.nextInt(4) + 1;
        size = Math.min(5, size); // limit to 5 colors max

        // nextInt() can be negative, but any even value, negative or not, gives 0 here, so each
        // mode comes up about half the time.
        boolean dark = mRandom.nextInt() % 2 == 0;

        ArrayList<WordColor> wordColors = new ArrayList<>(size);

        int firstColor;
        // Dark mode starts from a soft colour (saturation 0.25 to 0.5), light mode from a strongly
        // saturated one (0.7 to 1.0); both are near full brightness.
        if (dark) {
            firstColor = getRandomColorBrightMiddle(0.7f);
        } else {
            firstColor = getRandomColorBrightMiddle(0.3f);
        }

        wordColors.add(new WordColor(firstColor));

        int nextColor = firstColor;
        // Each colour is stepped from the previous one, so hues walk around the wheel: for example
        // 30, 50, 70 degrees, or 100, 150, 170.
        for (int i = 1; i < size; i++) {
            nextColor = getColorStepHue(nextColor);
            wordColors.add(new WordColor(nextColor));
        }

        // The foreground keeps roughly the first colour's hue, and the background is then seeded
        // from the foreground's hue, so both stay in one hue family.
        int foreground = dark ? getRandomColorDark(firstColor) : getRandomColorLight(firstColor);
        int background = dark ? getRandomColorDark(foreground) : getRandomColorLight(foreground);

        return new ColorPalette(wordColors, background, foreground, firstColor, ColorPalettes.DefaultBorderWidth);
    }

    /**
     * Builds 3 or 4 word colours: the seed, its hue step, the seed's opposite hue, and with 50%
     * chance the opposite of the stepped colour.
     */
    public static ColorPalette getRandomColorPaletteHuesSteppedAndOpposite() {

        boolean dark = mRandom.nextInt() % 2 == 0;
        ArrayList<WordColor> wordColors = new ArrayList<>();

        int firstColor;
        if (dark) {
            firstColor = getRandomColorBrightMiddle(0.7f);
        } else {
            firstColor = getRandomColorBrightMiddle(0.3f);
        }

        wordColors.add(new WordColor(firstColor));

        int nextColor = getColorStepHue(firstColor);
        wordColors.add(new WordColor(nextColor));

        int oppositeColor = getColorOppositeTo(firstColor);
        wordColors.add(new WordColor(oppositeColor));

        if (mRandom.nextBoolean()) {
            oppositeColor = getColorOppositeTo(nextColor);
            wordColors.add(new WordColor(oppositeColor));
        }

        int foreground = dark ? getRandomColorDark(firstColor) : getRandomColorLight(firstColor);
        int background = dark ? getRandomColorDark(foreground) : getRandomColorLight(foreground);

        return new ColorPalette(wordColors, background, foreground, firstColor, ColorPalettes.DefaultBorderWidth);


    }

    /**
     * The word colour has the opposite brightness to the mode: dark mode gets a light base colour
     * and light mode gets a dark one.
     */
    public static ColorPalette getRandomColorPaletteOppositeBrightness() {

        boolean dark = mRandom.nextInt() % 2 == 0;

        int base;
        if (dark) {
            base = getRandomColorLight();
        } else {
            base = getRandomColorDark();
        }

        ArrayList<WordColor> wordColors = new ArrayList<>();
        wordColors.add(new WordColor(base));

        int foreground;
        int background;

        if (mRandom.nextBoolean()) {
            // 50% of the time, pick both colors from the bright middle range
            float colorBrightness = dark ? 0.3f : 0.7f;
            foreground = getRandomColorBrightMiddle(colorBrightness);
            background = getRandomColorBrightMiddle(foreground, colorBrightness);
        } else {
            // Otherwise foreground and background follow the mode, each seeded from the previous
            // colour's hue.
            foreground = dark ? getRandomColorDark(base) : getRandomColorLight(base);
            background = dark ? getRandomColorDark(foreground) : getRandomColorLight(foreground);
        }

        return new ColorPalette(wordColors, background, foreground, base, ColorPalettes.DefaultBorderWidth);
    }

    /**
     * A single word colour with a wide saturation band (0.25 to 1.0); the exact opposite hue
     * becomes the foreground, and the background is a bright colour within about 36 degrees of
     * that opposite hue.
     */
    public static ColorPalette getRandomColorPaletteOppositeHues() {

        boolean dark = mRandom.nextInt() % 2 == 0;

        int base = getRandomColorBrightMiddle(-1.0f);

        ArrayList<WordColor> wordColors = new ArrayList<>();
        wordColors.add(new WordColor(base));

        int oppositeColor = getColorOppositeTo(base);

        int background = getRandomColorBrightMiddle(oppositeColor, -1.0f);

        return new ColorPalette(wordColors, background, oppositeColor, base, ColorPalettes.DefaultBorderWidth);
    }

    /**
     * Moves the hue forward by getStepHue and wraps it at 360; for example 100 gets a step of 50
     * and becomes 150, and 350 gets 20 and becomes 10.
     */
    public static int getColorStepHue(int color) {
        Color.colorToHSV(color, mHSV);
        float step = getStepHue(mHSV[0]);
        mHSV[0] = (mHSV[0] + step) % MAX_HUE;

        // Lifts low saturation and low value by 0.2 each so that steps away from greys or very
        // dark colours don't stay grey or dark.
        if (mHSV[1] < 0.35f) { // Saturation < 35%, prevent greys
            mHSV[1] += 0.2f;
        }
        if (mHSV[2] < 0.35f) { // Value < 35%(brightness), don't make darks even darker
            mHSV[2] += 0.2f;
        }

        // Prevent near white to get even lighter
        if (isTooLight(color)) {
            mHSV[1] = Math.min(1.0f, mHSV[1] + 0.2f); // Add saturation
        }

        return Color.HSVToColor(mHSV);
    }

    /**
     * Seeded only to get a random hue; the seed's saturation and value are replaced.
     */
    public static int getRandomColorDark() {
        return getRandomColorDark(Color.HSVToColor(new float[]{ (float)mRandom.nextInt(MAX_HUE), 10.0f, 10.0f }));
    }

    // Create darks that looks black/white mix with bias towards specified seed color hue
    public static int getRandomColorDark(int color) {

        // The hue may drift up to about one hue step (for example about 30 degrees near 240) in
        // either direction.
        Color.colorToHSV(color, mHSV);
        float hue = mHSV[0];

        float colorTolerance = getStepHue(hue) / MAX_HUE;
        mHSV[0] = getRandomColorComponentHsvHue(hue, 0.0f, colorTolerance);

        mHSV[1] = Math.min(1.0f, mRandom.nextFloat());

        // More saturated darks may reach value 0.6; less saturated ones stay below 0.45 so that
        // they read as near black.
        if (mHSV[1] > 0.65f) {
            mHSV[2] = mRandom.nextFloat() * 0.6f;
        } else {
            mHSV[2] = mRandom.nextFloat() * 0.45f;
        }

        return Color.HSVToColor(mHSV);
    }

    /**
     * Seeds a random hue at mid saturation and value, then applies the brightness band below.
     */
    public static int getRandomColorBrightMiddle(final float colorBrightness) {
        return getRandomColorBrightMiddle(Color.HSVToColor(new float[]{ (float)mRandom.nextInt(MAX_HUE), 0.5f, 0.5f }), colorBrightness);
    }

    /**
     * The hue varies by up to 36 degrees (0.1 of the wheel) either way. Brightness bands: 0 to
     * below 0.5 gives strong colours (saturation 0.7 to 1.0, value 0.93 to 1.0); 0.5 to 1.0 gives
     * pastels (saturation 0.25 to 0.5, value 0.9 to 1.0); a negative value gives any saturation
     * from 0.25 to 1.0; above 1.0 the seed's saturation and value are kept.
     */
    public static int getRandomColorBrightMiddle(int color, final float colorBrightness) {

        Color.colorToHSV(color, mHSV);
        mHSV[0] = getRandomColorComponentHsvHue(mHSV[0], 0.0f, 0.1f);

        if (colorBrightness >= 0.0f && colorBrightness < 0.5f) {
            mHSV[1] = Math.min(1.0f, mRandom.nextFloat() * 0.3f + 0.7f);
            mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.07f + 0.93f);
        } else if (colorBrightness >= 0.5f && colorBrightness <= 1.0f) {
            mHSV[1] = Math.min(1.0f, mRandom.nextFloat() * 0.25f + 0.25f);
            mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.1f + 0.90f);
        } else if (colorBrightness < 0.0f) {
            mHSV[1] = Math.min(1.0f, mRandom.nextFloat() * 0.75f + 0.25f);
            mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.07f + 0.93f);
        }

        return Color.HSVToColor(mHSV);
    }

    public static int getRandomColorLight() {
        return getRandomColorLight(Color.HSVToColor(new float[]{ (float)mRandom.nextInt(MAX_HUE), 90.0f, 90.0f }));
    }

    // Create lights that looks white/black mix with bias towards specified seed color hue
    public static int getRandomColorLight(int color) {

        // Same hue drift as getRandomColorDark, but with low saturation and high value, which
        // gives tinted near-whites.
        Color.colorToHSV(color, mHSV);
        float hue = mHSV[0];

        float colorTolerance = getStepHue(hue) / MAX_HUE;
        mHSV[0] = getRandomColorComponentHsvHue(hue, 0.0f, colorTolerance);

        // Separate saturation/brightness ranges for hues below 40
        if (mHSV[0] < 40 && mHSV[0] < 190) {
            mHSV[1] = mRandom.nextFloat() * 0.30f;
            if (mHSV[1] < 0.35) {
                mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.12f + 0.88f);
            } else {
                mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.09f + 0.91f);
            }
        } else {
            mHSV[1] = mRandom.nextFloat() * 0.22f;
            if (mHSV[1] < 0.27) {
                mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.09f + 0.91f);
            } else {
                mHSV[2] = Math.min(1.0f, mRandom.nextFloat() * 0.04f + 0.96f);
            }
        }

        return Color.HSVToColor(mHSV);
    }

    /**
     * True when value is below 0.3, or below 0.5 with saturation under 0.3; for example saturation
     * 0.2 with value 0.45 counts as too dark.
     */
    public static boolean isTooDark(int color) {

        Color.colorToHSV(color, mHSVTemp);

        if (mHSVTemp[2] < 0.30f || (mHSVTemp[2] < 0.50f && mHSVTemp[1] < 0.30f)) {
            return true;
        }

        return false;
    }

    /**
     * True only for colours that are both very bright (value above 0.92) and nearly unsaturated
     * (below 0.09).
     */
    public static boolean isTooLight(int color) {

        Color.colorToHSV(color, mHSVTemp);

        if (mHSVTemp[2] > 0.92 && mHSVTemp[1] < 0.09) {
            return true;
        }

        return false;
    }

    /**
     * Bright colours (value above 0.8) count as grey below saturation 0.13; dimmer colours need at
     * least 0.20 saturation to pass.
     */
    public static boolean isTooGrey(int color) {

        Color.colorToHSV(color, mHSVTemp);

        if (mHSVTemp[2] > 0.80f) {
            if (mHSVTemp[1] < 0.13) {
                return true;
            }
        } else {
            if (mHSVTemp[1] < 0.20) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rotates the hue by 180 degrees and keeps saturation and value; for example 300 becomes 120.
     */
    public static int getColorOppositeTo(int color) {
        Color.colorToHSV(color, mHSV);
        mHSV[0] = (mHSV[0] + 180) % MAX_HUE;
        return Color.HSVToColor(mHSV);
    }

    /**
     * The hue moves by at least 14 degrees (0.04 of 360) plus a random part of up to one hue step,
     * in a random direction; saturation and value each shift by up to 0.15 either way and are
     * clamped to 0..1.
     */
    public static int addJitter(int color) {
        Color.colorToHSV(color, mHSV);
        float step = getStepHue(mHSV[0]);
        mHSV[0] = getRandomColorComponentHsvHue(mHSV[0], 0.04f, step / MAX_HUE);
        mHSV[1] = Math.max(0.0f, Math.min(1.0f, mHSV[1] + mRandom.nextFloat() * 0.3f - 0.15f));
        mHSV[2] = Math.max(0.0f, Math.min(1.0f, mHSV[2] + mRandom.nextFloat() * 0.3f - 0.15f));
        return Color.HSVToColor(mHSV);
    }

    public static boolean isDark(int color) {

        Color.colorToHSV(color, mHSV);

        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // Counts as dark only if the colour is mostly opaque (alpha above 105 of 255) and its HSV
        // value is below 0.5.
        if (a > 105 && mHSV[2] < 0.5f) {
            return true;
        }

        return false;
    }

    // blend two colors with alpha in them
    public static int blendTransparentColors(int c0, int c1) {

        float c0a = Color.alpha(c0) / 255.0f;
        float c0r = Color.red(c0) / 255.0f;
        float c0g = Color.green(c0) / 255.0f;
        float c0b = Color.blue(c0) / 255.0f;

        float c1a = Color.alpha(c1) / 255.0f;
        float c1r = Color.red(c1) / 255.0f;
        float c1g = Color.green(c1) / 255.0f;
        float c1b = Color.blue(c1) / 255.0f;

        float oma = 1.0f - c1a;

        float oa = 1.0f - (oma * (1.0f - c0a));

        // Both inputs fully transparent gives an output alpha of zero; returning 0 avoids dividing
        // by it.
        if (oa < 0.000001) {
            return 0;
        }

        float or = c1r * c1a / oa + c0r * c0a * oma / oa;
        float og = c1g * c1a / oa + c0g * c0a * oma / oa;
        float ob = c1b * c1a / oa + c0b * c0a * oma / oa;

        return Color.argb((int)(oa * 255.0f), (int)(or * 255.0), (int)(og * 255.0), (int)(ob * 255.0));
    }

    public static boolean isTransparent(int color) {
        return (Color.alpha(color) < 255);
    }

    /**
     * Fully transparent turns into white and opaque colours come back unchanged; anything in
     * between is mixed over white.
     */
    public static int makeNonTransparent(int color) {

        int alpha = Color.alpha(color);

        if (alpha == 0) {
            return Color.WHITE;
        } else if (alpha == 255) {
            return color;
        } else {
            return blend(Color.red(color), Color.green(color), Color.blue(color), alpha, Color.WHITE);
        }
    }

    /**
     * Converts a color with transparency to a color without i.e. it blends it with the specified background color.
     */
    public static int blend(int color, int backgroundColor) {

        int alpha = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return blend(r, g, b, alpha, backgroundColor);
    }

    /**
     * Linear mix by alpha; the result is always opaque. For example, pure red at alpha 128 over
     * white gives r = 255 and g = b = 255 × (1 - 128/255) = 127.
     */
    public static int blend(int foregroundR, int foregroundG, int foregroundB, int alpha, int backgroundColor) {

        double alphaPercent = (double)alpha / 255.0;
        double alphaInvertPercent = 1.0 - alphaPercent;

        double r = (double)foregroundR * alphaPercent + (double)Color.red(backgroundColor) * alphaInvertPercent;
        double g = (double)foregroundG * alphaPercent + (double)Color.green(backgroundColor) * alphaInvertPercent;
        double b = (double)foregroundB * alphaPercent + (double)Color.blue(backgroundColor) * alphaInvertPercent;

        r = Math.round(r);
        g = Math.round(g);
        b = Math.round(b);
        return Color.rgb((int)r, (int)g, (int)b);
    }

    /**
     * Opaque colours print as rgb(r,g,b); others print as rgba with alpha as a fraction of up to
     * two decimals, for example alpha 128 prints as about 0.5.
     */
    public static String toRgbString(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        double a = (double)Color.alpha(color) / 255.0f;

        if (a < 1.00) {
            mDecimalFormat.setMaximumFractionDigits(2);
            // English symbols force a '.' decimal separator so the string parses back regardless
            // of device locale.
            mDecimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return String.format(Locale.ENGLISH, "rgba(%d,%d,%d,%s)", r, g, b, mDecimalFormat.format(a));
        } else {
            return "rgb(" + r + "," + g + "," + b + ")";
        }
    }

    /**
     * Accepts rgb(...), rgba(...) or a bare comma list, case-insensitive and with spaces ignored;
     * for example "RGB(10, 20, 30)" is reduced to "10,20,30". Anything unparsable or out of range
     * throws IllegalArgumentException.
     */
    public static int fromRgbString(String rgb) {

        rgb = rgb.toLowerCase().replace(" ", "");
        boolean isRgb = false;

        boolean withAlpha = false;

        if (rgb.startsWith("rgba")) {
            rgb = rgb.replace("rgba", "");
            isRgb = true;
            withAlpha = true;
        }

        if (rgb.startsWith("rgb")) {
            rgb = rgb.replace("rgb", "");
            isRgb = true;
        }

        rgb = rgb.replace("(", "");
        rgb = rgb.replace(")", "");

        try {
            String[] components = rgb.split(",");

            // Four parts are only allowed without a prefix or with rgba. Alpha is a 0..1 fraction
            // scaled to 0..255 and truncated, so "0.5" becomes 127.
            if (components.length == 4 && (!isRgb || withAlpha)) {
                int r = Integer.parseInt(components[0]);
                int g = Integer.parseInt(components[1]);
                int b = Integer.parseInt(components[2]);
                int a = (int)(Float.parseFloat(components[3]) * MAX_RGB);

                if (isValidComponent(r) && isValidComponent(g) && isValidComponent(b) && isValidComponent(a)) {
                    return Color.argb(a, r, g, b);
                }
            }

            // Three parts are only allowed without a prefix or with plain rgb.
            if (components.length == 3 && (!isRgb || !withAlpha)) {
                int r = Integer.parseInt(components[0]);
                int g = Integer.parseInt(components[1]);
                int b = Integer.parseInt(components[2]);

                if (isValidComponent(r) && isValidComponent(g) && isValidComponent(b)) {
                    return Color.rgb(r, g, b);
                }
            }
        }
        catch (Exception e) {
            throw new IllegalArgumentException("cannot parse rgb color = '" + rgb + "', msg: " + e.getMessage());
        }

        throw new IllegalArgumentException("cannot parse rgb color = '" + rgb + "'");
    }

    // Parses #rrggbb, #rgb and #rrggbbaa; components that fail to parse keep their defaults
    public static int fromWebHexString(String hex) {

        int r = 0;
        int g = 0;
        int b = 0;
        int a = 255;

        try {
            if (hex.startsWith("#")) {
                hex = hex.substring(1);
            }

            // Six digits are prefixed with opaque alpha for Color.parseColor. Three digits are
            // doubled ("f80" becomes ff, 88, 00), and eight are read as rrggbbaa with alpha last.
            // Other lengths, null or parse failures produce opaque black or whatever components
            // were parsed before the failure.
            if (hex.length() == 6) {
                hex = "#ff" + hex;
                return Color.parseColor(hex);
            } else if (hex.length() == 3) {
                r = Integer.parseInt(hex.substring(0, 1) + hex.substring(0, 1), 16);
                g = Integer.parseInt(hex.substring(1, 2) + hex.substring(1, 2), 16);
                b = Integer.parseInt(hex.substring(2, 3) + hex.substring(2, 3), 16);
            } else if (hex.length() == 8) {
                r = Integer.parseInt(hex.substring(0, 2), 16);
                g = Integer.parseInt(hex.substring(2, 4), 16);
                b = Integer.parseInt(hex.substring(4, 6), 16);
                a = Integer.parseInt(hex.substring(6, 8), 16);
            }
        }
        catch(Exception e) {
        }

        return Color.argb(a, r, g, b);
    }

    /**
     * Always produces #rrggbbaa with two lowercase digits per channel; for example opaque red
     * gives "#ff0000ff".
     */
    public static String toWebHexString(int color) {

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);

        String rH = Integer.toHexString(r);
        if (rH.length() == 1) {
            rH = "0" + rH;
        }

        String gH = Integer.toHexString(g);
        if (gH.length() == 1) {
            gH = "0" + gH;
        }

        String bH = Integer.toHexString(b);
        if (bH.length() == 1) {
            bH = "0" + bH;
        }

        String aH = Integer.toHexString(a);
        if (aH.length() == 1) {
            aH = "0" + aH;
        }

        return "#" + rH + gH + bH + aH;
    }

    /**
     * Moves the trailing alpha pair to the front, turning "#ff0000ff" into Android's "#ffff0000"
     * order.
     */
    private static String toAndroidHexString(int color) {
        String s = toWebHexString(color);

        if (s.length() == 9) {
            return "#" + s.substring(7, 9) + s.substring(1, 7);
        }

        return s;
    }

    private static boolean isValidComponent(int component) {
        return (component >= 0 && component <= MAX_RGB);
    }

    // Returns a random color hue in 0 .. 360 degrees range
    private static float getRandomColorComponentHsvHue(float colorComponent, final float minTolerance, final float maxTolerance) {

        int min = (int)((float)MAX_HUE * minTolerance);
        int max = (int)((float)MAX_HUE * maxTolerance);

        float offset = (float)mRandom.nextInt(max);

        float value;

        if (mRandom.nextBoolean()) {
            value = colorComponent + (float)min + offset;
        } else {
            value = colorComponent - (float)min - offset;
        }

        if (value < 0) {
            return value + (float)MAX_HUE;
        } else if (value > MAX_HUE) {
            return value - (float)MAX_HUE;
        }

        return value;
    }

    /**
     * Returns the hue step in degrees for the given hue.
     */
    public static float getStepHue(float colorComponent) {

        // 50 degrees for hues from just above 90 up to 150 and 30 for hues from just above 220 up
        // to 270; everything else, including the boundary values 90 and 220, gets 20.
        float step = 20.0f;

        if (colorComponent >= 20 && colorComponent <= 90) {
            step = 20.0f;
        } else if (colorComponent >= 90 && colorComponent <= 150) {
            step = 50.0f;
        } else if (colorComponent >=150 && colorComponent <= 220) {
            step = 20.0f;
        } else if (colorComponent >= 220 && colorComponent <= 270) {
            step = 30.0f;
        }

        return step;
    }
}
