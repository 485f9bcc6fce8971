/*
 * User info sent by AccountManager.postUserInfo and parsed back from its reply. platforms starts
 * as a one-element array holding android. serialize returns null, after recording the error, if
 * writing fails.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoJson implements Serializable{
    public String[] platforms = new String[]{"android"};
    public String feedback_id;
    public PurchaseJson[] purchases;
    public String old_user_id;

    public String serialize(){
        try {
            return JsonHelpers.ObjectMapper.writeValueAsString(this);
        } catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }
}
