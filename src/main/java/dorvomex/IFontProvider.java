package dorvomex;

/**
 * Supplies a font by its index and reports a font index.
 */
public interface IFontProvider {
    FontProperties getFont(int fontIndex);
    int getFontIndex();
}
