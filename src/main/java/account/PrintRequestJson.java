/*
 * Print order that AccountManager.print sends as JSON, holding the cloud, its placement, a source
 * and a user id. serialize returns null, after recording the error, if Jackson can't write the
 * object.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PrintRequestJson implements Serializable {
    public String source;
    public String user_id;
    public WordCloudJson word_cloud;
    public WordCloudPlacementJson placement;

    public String serialize(){
        try {
            return JsonHelpers.ObjectMapper.writeValueAsString(this);
        } catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }
}
