/*
 * Static registry of font descriptions: one generic sans-serif font, a fixed array of file-based
 * fonts handed out by getFonts, and two highlighted entries whose names seed InterestingFonts. The
 * highlighted fonts and ArialBlack are the same instances as their array elements, so identity
 * comparisons against the array work.
 */
package dorvomex;

import java.util.ArrayList;
import java.util.Arrays;

public class Fonts {
    /**
     * The last element of mFonts, and the only entry built with the two-argument constructor.
     */
    private static final FontProperties mCommonFont = new FontProperties("sans-serif", false);

    public static final FontProperties ArialBlack = new FontProperties("Arial Black.ttf");

    private static final FontProperties mFontCoda = new FontProperties("Coda-Heavy.ttf");
    private static final FontProperties mFontNautilus = new FontProperties("Nautilus.otf");
    /**
     * Order here defines each font's position in the returned array, so inserting or removing an
     * entry shifts the index of every later font.
     */
    private static final FontProperties[] mFonts = new FontProperties[] {
            mFontCoda,
            new FontProperties("DayPosterBlack.ttf"),
            ArialBlack,
            new FontProperties("Bevan.ttf"),
            new FontProperties("Bungee-Regular.otf"),
            new FontProperties("Dubtronic-Solid.otf"),
            new FontProperties("RuslanDisplay-Regular.ttf"),
            new FontProperties("troika.otf"),
            new FontProperties("Capture_it.otf"),
            new FontProperties("SeasideResort.ttf"),
            new FontProperties("FoglihtenNo01.otf"),
            new FontProperties("OrelegaOne-Regular.ttf"),
            new FontProperties("ShadowsIntoLight-Regular.ttf"),
            mFontNautilus,

            new FontProperties("Lobster-Regular.ttf"),
            new FontProperties("blackjack.otf"),
            new FontProperties("desyrel.ttf"),
            new FontProperties("DancingScript-VariableFont_wght.ttf"),
            new FontProperties("WindSong-Medium.ttf"),
            new FontProperties("Neucha-Regular.ttf"),
            new FontProperties("Qahiri-Regular.ttf"),
            new FontProperties("Mirza-Regular.ttf"),
            new FontProperties("Lemonada-Regular.ttf"),
            new FontProperties("Changa-Medium.ttf"),
            new FontProperties("ArefRuqaa-Regular.ttf"),

            new FontProperties("AMERIKA_.ttf"),
            new FontProperties("edo.ttf"),
            new FontProperties("Gorditas-Regular.ttf"),

            new FontProperties("Qarmic_sans_Abridged.ttf"),
            new FontProperties("Tagapagsalaysay.ttf"),
            new FontProperties("kurale-regular.otf"),
            new FontProperties("AlegreyaSansSC-Regular.ttf"),
            new FontProperties("Gputeks-Regular.ttf"),
            new FontProperties("KellySlab-Regular.otf"),
            new FontProperties("Oswald-Regular.ttf"),
            new FontProperties("Courier_Prime.ttf"),
            new FontProperties("YesevaOne-Regular.ttf"),
            new FontProperties("Raleway-Regular.ttf"),

            new FontProperties("AmaticSC-Bold.ttf"),
            mCommonFont };

    /**
     * Static fields initialize in source order, so this must stay below mFontCoda and
     * mFontNautilus; placed above them it would read nulls and fail during class initialization.
     */
    public static ArrayList<String> InterestingFonts = new ArrayList<>(Arrays.asList(
        getInterestingFont1().getFontName(), getInterestingFont2().getFontName() ));

    public static FontProperties[] getFonts() {
        // Returns the array itself, so writes into it change what every later caller sees.
        return mFonts;
    }

    public static FontProperties getCommonFont() {
        return mCommonFont;
    }

    public static FontProperties getInterestingFont1() {
        // Same instance as the first array element.
        return mFontCoda;
    }

    public static FontProperties getInterestingFont2() {
        return mFontNautilus;
    }
}
