/*
 * Tracks live activities that show ads and switches ads on or off in each of them, skipping any
 * that are finishing.
 */
package fentania;

import android_ext.ActivityBase;

import java.util.WeakHashMap;

public class AdsManager implements IAdsManager {
    /**
     * Weak keys let activities be collected even if never unregistered; the stored 0 is unused.
     */
    private WeakHashMap<ActivityBase, Integer> mAdsActivities = new WeakHashMap<>();

    public void registerAdsActivity(ActivityBase activity) {
        mAdsActivities.put(activity, 0);
    }

    public void unregisterAdsActivity(ActivityBase activity) {
        mAdsActivities.remove(activity);
    }

    @Override
    public void enableAds(boolean enabled) {
        for (ActivityBase activity : mAdsActivities.keySet()) {
            if (activity == null || activity.isFinishing()) continue;
            activity.enableAds(enabled);
        }
    }
}
