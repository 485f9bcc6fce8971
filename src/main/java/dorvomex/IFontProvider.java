package dorvomex;

/**
 * Supplies the font for a word by its index and reports a font index.
 */
public interface IFontProvider {
    FontProperties getFont(int wordIndex);
    int getFontIndex();
}
