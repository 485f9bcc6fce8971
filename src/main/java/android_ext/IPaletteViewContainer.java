package android_ext;

import mivibex.ColorPalette;

/**
 * Receives taps and long presses on the saved palettes list.
 */
public interface IPaletteViewContainer {
    void onPaletteSelected(ColorPalette palette);

    void onPaletteLongSelected(ColorPalette palette);
}
