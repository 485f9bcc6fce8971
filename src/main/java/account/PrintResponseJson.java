/*
 * Reply to a print order: a shop URL, a result URL and three preview URLs.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrintResponseJson {
    public String shop_url;
    public String result_url;
    public String preview_url1;
    public String preview_url2;
    public String preview_url3;
}
