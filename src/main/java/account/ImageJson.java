/*
 * Carries one image URL between client and server. Jackson uses the no-arg constructor, and
 * serialize writes JSON through the shared JsonHelpers mapper, returning null after recording any
 * error.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageJson {
    public String url;

    public ImageJson(){}
    public ImageJson(String url){
        this.url = url;
    }

    public String serialize(){
        try {
            return JsonHelpers.ObjectMapper.writeValueAsString(this);
        } catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }
}
