/*
 * Wrapper for a JSON object holding an array of images.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImagesJson {
    public ImageJson[] images;
}
