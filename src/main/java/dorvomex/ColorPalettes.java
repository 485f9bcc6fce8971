/*
 * Builds a fixed set of colour palettes and holds numeric defaults for them. getPalettes calls
 * every palette factory in this class once and returns the results in a fixed order, so a
 * palette's array index depends on that order, and each call creates new ColorPalette objects.
 * Each factory passes ColorPalette a non-empty array of colour ints followed by three more ints
 * and a final small int. Colours come either from Color constants or from Color.parseColor on
 * #RRGGBB strings, which yields fully opaque values. A literal 0 passed where the other palettes
 * pass a colour equals Color.TRANSPARENT.
 */
package dorvomex;

import android.graphics.Color;

import mivibex.ColorPalette;

public class ColorPalettes {
    /**
     * Fifteen steps of BorderWidthIncreaseStep from this value reach 40, the upper bound that
     * isValidBorderWidth accepts.
     */
    public static final int DefaultBorderWidth = 10;
    public static final int DefaultPalettesVersion = 8;
    public static final int DefaultShapeTransparency = 100;
    public static final int BorderWidthIncreaseStep = 2;

    /**
     * Lists each of the 35 factories below exactly once. Inserting or reordering entries shifts
     * the index of every later palette. Color.parseColor throws IllegalArgumentException on a
     * malformed string, so one bad colour in any factory makes the whole call fail.
     */
    public static ColorPalette[] getPalettes() {
        return new ColorPalette[]{
                getBreakfastey(),
                getUkrainian(),
                getRetro(),
                getMojito(),
                getSummerCocktailUmbrella(),
                getSummerSunset(),
                getAvocadoOnPink(),
                getSummerPaleSunset(),
                getPastelOnDarkBrown(),
                getVintagePurpleBlueOnLightYellow(),
                getBeigeCyan(),
                getDustyPinkMossGreen(),
                getDustyPinkBrown(),
                getWhiteOnCyanishGreen(),
                getYellowBlueJersey(),
                getSpringGreenOrange(),
                getSpringPastelGreenOrange(),
                getHalloweenOrangeRed(),
                getBlueMagentaOrangeOnLightYellow(),
                getRainbow(),
                getOrangeAndBlueSea(),
                getCoralAndGreenSea(),
                getLightBlueAndPurpleOnBlack(),
                getWinterPurpleBluishGreen(),
                getBlueishButterfly(),
                getBlack(),
                getYellowOnBlack(),
                getGreenPinkBlue(),
                getVioletish(),
                getPinkPurplePastels(),
                getRedNavyBlack(),
                getBlackGreyOrangeOnWhitish(),
                getWinteryBeiges(),
                getGreenAndCyan(),
                getCyanAndPink()
        };
    }

    /**
     * The second argument repeats array entry 0 and the fourth repeats array entry 3, so these two
     * ints always match colours already in the array.
     */
    public static ColorPalette getBreakfastey() {
        return new ColorPalette(
                new int[]{
                        Color.parseColor("#F98639"),
                        Color.parseColor("#B28563"),
                        Color.parseColor("#755A52"),
                        Color.parseColor("#EDA650"),
                        Color.parseColor("#8DBA9B")},
                Color.parseColor("#F98639"),
                Color.parseColor("#faf9e8"),
                Color.parseColor("#EDA650"),
                10);
    }

    /**
     * A one-colour array whose single entry is repeated as the fourth argument; the final argument
     * is 2, lower than the 10 that most palettes pass.
     */
    public static ColorPalette getUkrainian() {
        return new ColorPalette(new int[]{Color.parseColor("#ffd700")},
                Color.parseColor("#4085cf"),
                Color.parseColor("#0057b7"),
                Color.parseColor("#ffd700"),
                2);
    }

    /**
     * Mixes Color constants with one parsed colour; the fourth argument repeats array entry 0,
     * Color.YELLOW.
     */
    public static ColorPalette getYellowOnBlack() {
        return new ColorPalette(
                new int[]{
                        Color.YELLOW,
                        Color.parseColor("#D8FCC7")},
                Color.BLACK,
                Color.DKGRAY,
                Color.YELLOW,
                10);
    }

    /**
     * Here the fourth argument repeats the last array entry, #C490E4, not the first.
     */
    public static ColorPalette getLightBlueAndPurpleOnBlack() {
        return new ColorPalette(
                new int[]{
                        Color.parseColor("#CDF0EA"),
                        Color.parseColor("#F9F9F9"),
                        Color.parseColor("#F6C6EA"),
                        Color.parseColor("#C490E4")},
                Color.BLACK,
                Color.parseColor("#37114f"),
                Color.parseColor("#C490E4"),
                10);
    }

    /**
     * Passes 0 in the third position and a fourth colour that does not appear in the array.
     */
    public static ColorPalette getRainbow() {
        return new ColorPalette(new int[]{
                Color.RED,
                Color.parseColor("#FFA500"),
                Color.YELLOW,
                Color.GREEN,
                Color.parseColor("#96d9ff")},
                Color.BLACK,
                0,
                Color.parseColor("#c796ff"),
                10);
    }

    /**
     * The fourth argument repeats array entry 0, and the third position is 0.
     */
    public static ColorPalette getBeigeCyan() {
        return new ColorPalette(new int[]{
                Color.parseColor("#63A2A0"),
                Color.parseColor("#8392AF"),
                Color.parseColor("#B39E7D")},
                Color.WHITE,
                0,
                Color.parseColor("#63A2A0"), 10);
    }

    /**
     * The only palette whose array holds just Color.BLACK; its fourth colour, #757575, is not in
     * that array.
     */
    public static ColorPalette getBlack() {
        return new ColorPalette(new int[]{Color.BLACK},
                Color.WHITE,
                0,
                Color.parseColor("#757575"),
                10);
    }

    /**
     * The fourth argument, Color.BLACK, matches none of the five array entries.
     */
    public static ColorPalette getBlueishButterfly() {
        return new ColorPalette(new int[]{
                Color.parseColor("#48657a"),
                Color.parseColor("#4bb2c1"),
                Color.parseColor("#3a8bbd"),
                Color.parseColor("#877d7d"),
                Color.parseColor("#020000")},
                Color.WHITE,
                Color.parseColor("#f1fbff"),
                Color.BLACK,
                10);
    }

    /**
     * The fourth argument repeats array entry 0, with 0 in the third position.
     */
    public static ColorPalette getRetro() {
        return new ColorPalette(new int[]{
                Color.parseColor("#a4dcd0"),
                Color.parseColor("#f8b082"),
                Color.parseColor("#fdd681"),
                Color.parseColor("#b7d481"),
                Color.parseColor("#555555")},
                Color.WHITE,
                0,
                Color.parseColor("#a4dcd0"),
                10);
    }

    /**
     * A final argument of 5 lies between the 2 of getUkrainian and the 10 that most palettes pass;
     * the fourth argument, Color.WHITE, is not in the array.
     */
    public static ColorPalette getGreenPinkBlue() {
        return new ColorPalette(new int[]{
                Color.parseColor("#53CC8F"),
                Color.parseColor("#F1467A"),
                Color.parseColor("#568FBE")},
                Color.parseColor("#fae8ee"),
                Color.parseColor("#faf2f5"),
                Color.WHITE,
                5);
    }

    /**
     * Like getUkrainian, a one-entry array whose colour, here Color.WHITE, is repeated as the
     * fourth argument.
     */
    public static ColorPalette getWhiteOnCyanishGreen() {
        return new ColorPalette(new int[]{Color.WHITE},
                Color.parseColor("#38ac78"),
                Color.parseColor("#52c792"),
                Color.WHITE,
                10);
    }

    /**
     * The fourth argument repeats array entry 0, and all four ints after the array are parsed
     * colours.
     */
    public static ColorPalette getPastelOnDarkBrown() {
        return new ColorPalette(new int[]{
                Color.parseColor("#ffe3d0"),
                Color.parseColor("#ffe4a1"),
                Color.parseColor("#e9ffbd"),
                Color.parseColor("#ffb6dd")},
                Color.parseColor("#663300"),
                Color.parseColor("#1a0d00"),
                Color.parseColor("#ffe3d0"),
                10);
    }

    /**
     * The fourth argument repeats array entry 0, with 0 in the third position.
     */
    public static ColorPalette getVioletish() {
        return new ColorPalette(new int[]{
                Color.parseColor("#944a84"),
                Color.parseColor("#7795a9"),
                Color.parseColor("#b22276"),
                Color.parseColor("#64367d")},
                Color.WHITE,
                0,
                Color.parseColor("#944a84"),
                10);
    }

    /**
     * A two-entry array; the fourth argument repeats entry 0 and the third is 0.
     */
    public static ColorPalette getYellowBlueJersey() {
        return new ColorPalette(new int[]{
                Color.parseColor("#fbb207"),
                Color.parseColor("#41d0c7")},
                Color.WHITE,
                0,
                Color.parseColor("#fbb207"),
                10);
    }

    /**
     * One of only two palettes passing 20 as the final argument, the other being
     * getHalloweenOrangeRed; the fourth argument repeats array entry 1.
     */
    public static ColorPalette getPinkPurplePastels() {
        return new ColorPalette(new int[]{
                Color.parseColor("#fcb6a9"),
                Color.parseColor("#EFBBCF"),
                Color.parseColor("#C3AED6"),
                Color.parseColor("#8675A9")},
                Color.WHITE,
                Color.parseColor("#faf7f9"),
                Color.parseColor("#EFBBCF"),
                20);
    }

    /**
     * The fourth argument repeats array entry 0, and the third position is 0.
     */
    public static ColorPalette getRedNavyBlack() {
        return new ColorPalette(new int[]{
                Color.parseColor("#F05454"),
                Color.parseColor("#305982"),
                Color.parseColor("#051526")},
                Color.parseColor("#E8E8E8"),
                0,
                Color.parseColor("#F05454"),
                10);
    }

    /**
     * Passes 0 for both the fourth and final arguments; getCoralAndGreenSea is the only other
     * palette with a 0 fourth argument.
     */
    public static ColorPalette getVintagePurpleBlueOnLightYellow() {
        return new ColorPalette(new int[]{
                Color.parseColor("#907FA4"),
                Color.parseColor("#A58FAA"),
                Color.parseColor("#A6D6D6")},
                Color.parseColor("#EDEDD0"),
                Color.WHITE,
                0,
                0);
    }

    /**
     * The fourth argument repeats array entry 1, #FFB740.
     */
    public static ColorPalette getSummerCocktailUmbrella() {
        return new ColorPalette(new int[]{
                Color.parseColor("#64C9CF"),
                Color.parseColor("#FFB740"),
                Color.parseColor("#DF711B")},
                Color.parseColor("#FDE49C"),
                Color.parseColor("#fce9b1"),
                Color.parseColor("#FFB740"),
                10);
    }

    /**
     * The fourth argument repeats the last array entry, #FFA900.
     */
    public static ColorPalette getSummerSunset() {
        return new ColorPalette(new int[]{
                Color.parseColor("#52006A"),
                Color.parseColor("#CD113B"),
                Color.parseColor("#FF7600"),
                Color.parseColor("#FFA900")},
                Color.parseColor("#fff2d6"),
                Color.parseColor("#fffdfa"),
                Color.parseColor("#FFA900"),
                10);
    }

    /**
     * The fourth argument, Color.WHITE, is not in the array.
     */
    public static ColorPalette getSummerPaleSunset() {
        return new ColorPalette(new int[]{
                Color.parseColor("#FF8474"),
                Color.parseColor("#9F5F80"),
                Color.parseColor("#583D72")},
                Color.parseColor("#f5d6e3"),
                Color.parseColor("#fcd6c0"),
                Color.WHITE,
                10);
    }

    /**
     * The fourth argument, #21094E, is not in the array, and the third position is 0.
     */
    public static ColorPalette getWinterPurpleBluishGreen() {
        return new ColorPalette(new int[]{
                Color.parseColor("#511281"),
                Color.parseColor("#4CA1A3"),
                Color.parseColor("#A5E1AD")},
                Color.WHITE,
                0,
                Color.parseColor("#21094E"),
                10);
    }

    /**
     * The fourth argument repeats array entry 0.
     */
    public static ColorPalette getSpringGreenOrange() {
        return new ColorPalette(new int[]{
                Color.parseColor("#206A5D"),
                Color.parseColor("#81B214"),
                Color.parseColor("#FFCC29"),
                Color.parseColor("#F58634")},
                Color.WHITE,
                Color.parseColor("#e1f2e6"),
                Color.parseColor("#206A5D"),
                10);
    }

    /**
     * The fourth argument repeats array entry 0, and the third position is 0.
     */
    public static ColorPalette getSpringPastelGreenOrange() {
        return new ColorPalette(new int[]{
                Color.parseColor("#FFC074"),
                Color.parseColor("#B6C867"),
                Color.parseColor("#01937C")},
                Color.parseColor("#FAF1E6"),
                0,
                Color.parseColor("#FFC074"),
                10);
    }

    /**
     * The third position is 0 and the final argument is 20; the fourth colour is not in the array.
     */
    public static ColorPalette getHalloweenOrangeRed() {
        return new ColorPalette(new int[]{
                Color.parseColor("#fac811"),
                Color.parseColor("#E2703A"),
                Color.parseColor("#9C3D54")},
                Color.parseColor("#f5f0e4"),
                0, Color.parseColor("#310B0B"),
                20);
    }

    /**
     * The fourth argument repeats array entry 0, while the third is a parsed colour.
     */
    public static ColorPalette getBlueMagentaOrangeOnLightYellow() {
        return new ColorPalette(new int[]{
                Color.parseColor("#61bfc2"),
                Color.parseColor("#d94575"),
                Color.parseColor("#eb9044")},
                Color.WHITE,
                Color.parseColor("#F6EFA6"),
                Color.parseColor("#61bfc2"),
                10);
    }

    /**
     * The fourth argument repeats array entry 0.
     */
    public static ColorPalette getDustyPinkMossGreen() {
        return new ColorPalette(new int[]{
                Color.parseColor("#fd7c84"),
                Color.parseColor("#025b0e"),
                Color.parseColor("#9db802")},
                Color.parseColor("#cfcdcb"),
                Color.parseColor("#f0eeef"),
                Color.parseColor("#fd7c84"),
                10);
    }

    /**
     * The fourth argument repeats array entry 0.
     */
    public static ColorPalette getDustyPinkBrown() {
        return new ColorPalette(new int[]{
                Color.parseColor("#c16f78"),
                Color.parseColor("#722227"),
                Color.parseColor("#021300")},
                Color.parseColor("#f4c6b1"),
                Color.parseColor("#eec7c5"),
                Color.parseColor("#c16f78"),
                10);
    }

    /**
     * The fourth argument, #e1dc6b, matches no array entry.
     */
    public static ColorPalette getAvocadoOnPink() {
        return new ColorPalette(new int[]{
                Color.parseColor("#a1ae25"),
                Color.parseColor("#bb8918"),
                Color.parseColor("#523637")},
                Color.parseColor("#f2b9cc"),
                Color.parseColor("#fff2f7"),
                Color.parseColor("#e1dc6b"),
                10);
    }

    /**
     * The fourth argument repeats array entry 2, #9bcfe0, and the third position is 0.
     */
    public static ColorPalette getOrangeAndBlueSea() {
        return new ColorPalette(new int[]{
                Color.parseColor("#e76f3d"),
                Color.parseColor("#feab6b"),
                Color.parseColor("#9bcfe0"),
                Color.parseColor("#00a7c7")},
                Color.parseColor("#f3e9e7"),
                0,
                Color.parseColor("#9bcfe0"),
                10);
    }

    /**
     * Passes 0 for both the fourth and final arguments, like getVintagePurpleBlueOnLightYellow.
     */
    public static ColorPalette getCoralAndGreenSea() {
        return new ColorPalette(new int[]{
                Color.parseColor("#0a463c"),
                Color.parseColor("#259086"),
                Color.parseColor("#e45149")},
                Color.parseColor("#b6d2dd"),
                Color.parseColor("#fceec7"),
                0,
                0);
    }

    /**
     * The only palette whose third and fourth arguments are the same colour; its final argument is
     * 0.
     */
    public static ColorPalette getMojito() {
        return new ColorPalette(new int[]{
                Color.parseColor("#43640b"),
                Color.parseColor("#80a71a"),
                Color.parseColor("#6092b3")},
                Color.parseColor("#d3dcc8"),
                Color.parseColor("#afca54"),
                Color.parseColor("#afca54"),
                0);
    }

    /**
     * The fourth argument repeats the last array entry, #d49c6b.
     */
    public static ColorPalette getBlackGreyOrangeOnWhitish() {
        return new ColorPalette(new int[]{
                Color.parseColor("#252b31"),
                Color.parseColor("#5e6668"),
                Color.parseColor("#c1c8c7"),
                Color.parseColor("#d49c6b")},
                Color.parseColor("#f6fafb"),
                Color.WHITE,
                Color.parseColor("#d49c6b"),
                10);
    }

    /**
     * The fourth argument repeats array entry 1, #bba895.
     */
    public static ColorPalette getWinteryBeiges() {
        return new ColorPalette(new int[]{
                Color.parseColor("#797575"),
                Color.parseColor("#bba895"),
                Color.parseColor("#a0846d"),
                Color.parseColor("#55392b")},
                Color.parseColor("#e2e9e9"),
                Color.parseColor("#f5f7f7"),
                Color.parseColor("#bba895"),
                10);
    }

    /**
     * A five-colour array whose fourth argument, #a7b5b7, matches no entry.
     */
    public static ColorPalette getGreenAndCyan() {
        return new ColorPalette(new int[]{
                Color.parseColor("#487549"),
                Color.parseColor("#abba82"),
                Color.parseColor("#037c87"),
                Color.parseColor("#102020"),
                Color.parseColor("#819496")},
                Color.parseColor("#f0f0f0"),
                Color.parseColor("#f7f7f7"),
                Color.parseColor("#a7b5b7"),
                10);
    }

    /**
     * The fourth argument, Color.WHITE, matches no array entry.
     */
    public static ColorPalette getCyanAndPink() {
        return new ColorPalette(new int[]{
                Color.parseColor("#121214"),
                Color.parseColor("#544f63"),
                Color.parseColor("#508593"),
                Color.parseColor("#edade1")},
                Color.parseColor("#eeeeee"),
                Color.parseColor("#fcfcfc"),
                Color.WHITE,
                10);
    }

    /**
     * Accepts 0 to 40 inclusive; negative values and values of 41 or more are rejected.
     */
    public static boolean isValidBorderWidth(int value) {
        return value >= 0 && value <= 40;
    }
}
