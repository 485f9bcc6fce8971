/*
 * Cloud layout settings read from JSON: font size range, canvas size, rotation flag and shape
 * transform.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PropertiesJson {
    public int font_size_min;
    public int font_size_max;
    public int canvas_width;
    public int canvas_height;
    public boolean allow_rotate;
    public WordCloudPlacementJson.Transform shape_transform;
}
