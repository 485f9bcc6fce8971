package android_ext;

import dorvomex.FontProperties;

/**
 * Tells the font list which fonts are currently selected.
 */
public interface IFontsActivity {
    boolean isFontSelected(FontProperties font);
}
