/*
 * Background image settings read from JSON: image URL, fit or fill mode, and transparency.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BackgroundImageJson {
    public String image_url;
    public ImageFit fit;
    public int transparency;

    public enum ImageFit{
        Fit, Fill
    }
}
