/*
 * Reads app settings from Firebase Remote Config and turns them into ad unit ids, purchase info, a
 * feedback link, shape-group ordering and word presets. Each getter takes the config singleton and
 * reads one key. The string getters fall back to built-in defaults when the value is empty. The
 * parsed getters return null when the value is empty or fails to parse, and they record parse
 * errors in Crashlytics.
 */
package ice.lenor.nicewordplacer.app;

import account.JsonHelpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.HashMap;

import peldedex.Sales;

import dorvomex.StringHelpers;

public class ExperimentHelpers {

    public static final String BANNER_TOP_MAIN_SCREEN = "banner_top_main_screen";
    public static final String BANNER_TOP_DASHBOARD_SCREEN = "banner_top_dashboard_screen";

    public static final String FEEDBACK_URL = "feedback_url";

    static final String PURCHASES_INFO_PARAM = "purchase_info";

    static final String PRESETS_PARAM = "presets";

    final static String SHAPE_GROUPS_ORDER = "shape_groups_order";

    final static String DefaultMainScreenUnitId = "YOUR_MAIN_SCREEN_AD_UNIT_ID";
    final static String DefaultDashboardUnitId = "YOUR_DASHBOARD_AD_UNIT_ID";

    /**
     * Any parameter name other than BANNER_TOP_MAIN_SCREEN falls back to the dashboard default,
     * including names this class does not define.
     */
    public static String getBannerAdUnitId(String parameterName) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        String value = config.getString(parameterName);
        if (StringHelpers.isNullOrEmpty(value)) {
            if (parameterName.equals( BANNER_TOP_MAIN_SCREEN))
                value = DefaultMainScreenUnitId;
            else
                value = DefaultDashboardUnitId;
        }

        return value;
    }

    /**
     * Returns null for an empty value; otherwise parsing is left to Sales.deserialize.
     */
    public static Sales getPurchasesValue() {
        FirebaseRemoteConfig config1 = FirebaseRemoteConfig.getInstance();

        String value = config1.getString(PURCHASES_INFO_PARAM);
        if (value == null || value.length() == 0) return null;

        return Sales.deserialize(value);
    }

    public static String getFeedbackUrl() {
        FirebaseRemoteConfig config1 = FirebaseRemoteConfig.getInstance();

        String value = config1.getString(FEEDBACK_URL);
        if (StringHelpers.isNullOrEmpty(value)) {
            value = "https://us13.list-manage.com/survey?u=YOUR_ACCOUNT_ID&id=YOUR_SURVEY_ID";
        }

        return value;
    }

    /**
     * Expects a JSON object keyed by group name. Jackson reads it into a raw HashMap, and the
     * method returns null when the key is empty or the JSON fails to parse.
     */
    public static HashMap<String, Integer> getShapeGroupsOrder() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        String json = config.getString(SHAPE_GROUPS_ORDER);
        if (json == null || json.length() == 0) return null;

        HashMap<String, Integer> result = null;
        try {
            result = JsonHelpers.ObjectMapper.readValue(json, HashMap.class);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return result;
    }

    /**
     * Expects a JSON array of WordPreset objects. DialogWordPresets.loadPresets uses the result,
     * and a null return keeps the built-in presets.
     */
    public static DialogWordPresets.WordPreset[] getPresets() {
        FirebaseRemoteConfig config1 = FirebaseRemoteConfig.getInstance();

        String value = config1.getString(PRESETS_PARAM);
        if (value == null || value.length() == 0) return null;

        DialogWordPresets.WordPreset[] result = null;
        try {
            result = JsonHelpers.ObjectMapper.readValue(value, DialogWordPresets.WordPreset[].class);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return result;
    }
}
