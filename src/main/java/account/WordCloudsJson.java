/*
 * Wraps several word clouds as the JSON array under word_clouds.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
class WordCloudsJson implements Serializable {
    public WordCloudJson[] word_clouds;
}
