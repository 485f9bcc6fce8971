/*
 * Builds the alphabet's single-character shapes and sets up the typeface they share.
 * GenerateAlphabetShapes walks fixed character strings plus the digits and turns each UTF-16 char
 * into its own LetterShape, in a fixed order. Init fetches the Fonts.ArialBlack typeface from the
 * factory and stores it in the static field. It hands the same typeface to LetterShape, then
 * builds paths for every LetterShape in WordShapes.ShapeGroupAlphabet. So in Init the typeface
 * reaches LetterShape before any initPaths call.
 */
package quatevan;

import android.graphics.Typeface;

import android_ext.TypefaceFactory;

import java.util.ArrayList;

import dorvomex.Fonts;
import dorvomex.WordShapes;

public class LetterShapeHelpers {

    /**
     * Upper and lower case pairs. Each char becomes one shape, and its position in the string sets
     * its position in the generated list.
     */
    public static String LatinCharacters = "AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz";
    public static String LatinCharactersExtra = "\u00c5\u00e5" + "\u00c4\u00e4" + "\u00d6\u00f6" + "\u00c6\u00e6" + "\u00d8\u00f8" + "\u00c7\u00e7" + "\u011e\u011f" + "\u015e\u015f" + "\u00dc\u00fc" + "\u1e9e\u00df" + "\u00d1\u00f1";
    public static String PolishCharactersExtra = "\u0106\u0107" + "\u0118\u0119" + "\u0141\u0142" + "\u0143\u0144" + "\u00d3\u00f3" + "\u015a\u015b" + "\u0179\u017a" + "\u017b\u017c";
    public static String CyrillicCharacters = "\u0410\u0430" +
            "\u0411\u0431" + "\u0412\u0432" + "\u0413\u0433" + "\u0414\u0434" + "\u0415\u0435" + "\u0416\u0436" + "\u0417\u0437" + "\u0418\u0438" + "\u0419\u0439" + "\u041a\u043a" +
            "\u041b\u043b" + "\u041c\u043c" + "\u041d\u043d" + "\u041e\u043e" + "\u041f\u043f" + "\u0420\u0440" + "\u0421\u0441" + "\u0422\u0442" + "\u0423\u0443" + "\u0424\u0444" +
            "\u0425\u0445" + "\u0426\u0446" + "\u0427\u0447" + "\u0428\u0448" + "\u0429\u0449" + "\u042a\u044a" + "\u042b\u044b" + "\u042c\u044c" + "\u042d\u044d" + "\u042e\u044e" +
            "\u042f\u044f";
    public static String CyrillicCharactersExtra = "\u0407\u0457" + "\u0404\u0454" + "\u0401\u0451";
    public static String GreekCharacters = "\u0391\u03b1" + "\u0392\u03b2" + "\u0393\u03b3" + "\u0394\u03b4" + "\u0395\u03b5" + "\u0396\u03b6" + "\u0397\u03b7" + "\u0398\u03b8" + "\u0399\u03b9" + "\u039a\u03ba" + "\u039b\u03bb" + "\u039c\u03bc" + "\u039d\u03bd" + "\u039e\u03be" + "\u039f\u03bf" + "\u03a0\u03c0" + "\u03a1\u03c1" + "\u03a3\u03c3\u03c2" + "\u03a4\u03c4" + "\u03a5\u03c5" + "\u03a6\u03c6" + "\u03a7\u03c7" + "\u03a8\u03c8" + "\u03a9\u03c9";

    /**
     * Stays null until Init runs; Init fills it with the same typeface it passes to LetterShape.
     */
    public static Typeface Typeface;

    /**
     * Returns a new list on each call, with no de-duplication: Latin letters, then the digits,
     * then the extra Latin, Polish, Greek, Cyrillic and Cyrillic-extra strings. Each string
     * contributes one shape per char, so its length is exactly its shape count.
     */
    public static ArrayList<WordShape> GenerateAlphabetShapes()
    {
        ArrayList<WordShape> shapes = new ArrayList<>();

        for (int i = 0; i < LatinCharacters.length(); ++i) {
            // LatinCharacters has 52 chars, so this loop fills indexes 0 to 51 and the digits land
            // at 52 to 61.
            shapes.add(new LetterShape(Character.toString(LatinCharacters.charAt(i))));
        }

        // numbers
        for (char i = '0'; i <= '9'; ++i) {
            // The loop includes '9', so it adds ten shapes, one per digit.
            shapes.add(new LetterShape(Character.toString(i)));
        }

        // Swedish/German/Norwegian/Turkish
        for (int i = 0; i < LatinCharactersExtra.length(); ++i) {
            shapes.add(new LetterShape(Character.toString(LatinCharactersExtra.charAt(i))));
        }

        // polish
        for (int i = 0; i < PolishCharactersExtra.length(); ++i) {
            shapes.add(new LetterShape(Character.toString(PolishCharactersExtra.charAt(i))));
        }

        // greek
        for (int i = 0; i < GreekCharacters.length(); ++i) {
            shapes.add(new LetterShape(Character.toString(GreekCharacters.charAt(i))));
        }

        // russian
        for (int i = 0; i < CyrillicCharacters.length(); ++i) {
            shapes.add(new LetterShape(Character.toString(CyrillicCharacters.charAt(i))));
        }

        // ukrainian and russian extra
        for (int i = 0; i < CyrillicCharactersExtra.length(); ++i) {
            shapes.add(new LetterShape(Character.toString(CyrillicCharactersExtra.charAt(i))));
        }

        return shapes;
    }

    /**
     * Must be given a factory that can resolve Fonts.ArialBlack. Only entries of the alphabet
     * group that are LetterShape instances get their paths built; other shape types in that group
     * are skipped.
     */
    public static void Init(TypefaceFactory typefaceFactory)
    {
        LetterShapeHelpers.Typeface = typefaceFactory.getTypeface(Fonts.ArialBlack);

        // The typeface is set on LetterShape before the loop below, so every initPaths call in
        // this method sees it.
        LetterShape.initTypeface(typefaceFactory.getTypeface(Fonts.ArialBlack));

        // initializes all the shapes
        for (WordShape shape : WordShapes.ShapeGroupAlphabet.getShapes())
            if (shape instanceof LetterShape)
                ((LetterShape)shape).initPaths();
    }
}
