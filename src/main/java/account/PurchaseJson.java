/*
 * One purchase identified by SKU, nested inside UserInfoJson. source starts as android unless it
 * is set or overwritten by JSON. serialize returns null, after recording the error, if Jackson
 * fails.
 */
package account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseJson implements Serializable {
    public String sku;
    public String source = "android";

    /**
     * Jackson needs this no-arg constructor to build instances from JSON.
     */
    public PurchaseJson(){}
    public PurchaseJson(String sku){
        this.sku = sku;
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
