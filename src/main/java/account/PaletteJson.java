/*
 * Palette settings read from JSON, with colours as strings. user_shape_transparency stays 100 when
 * the JSON omits it.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
class PaletteJson {
    public int shape_border_thickness;
    public int user_shape_transparency = 100;
    public String background_color;
    public String shape_background_color;
    public String shape_border_color;
    public String[] text_colors;
    public BackgroundImageJson background_image;
}
