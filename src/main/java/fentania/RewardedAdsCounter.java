/*
 * Keeps, per reward tag, the ids of rewarded-ad rewards that were earned but not yet consumed, in
 * the order they were added.
 */
package fentania;

import java.util.ArrayList;
import java.util.HashMap;

public class RewardedAdsCounter {
    // reward tag -> ids of earned rewards not yet consumed
    private HashMap<String, ArrayList<String>> mRewardedAdsEarnedNotYetConsumed = new HashMap<>();

    /**
     * Both known tags start with empty lists; other tags get a list on first addReward.
     */
    public RewardedAdsCounter() {
        mRewardedAdsEarnedNotYetConsumed.put("upload_shape", new ArrayList<>());
        mRewardedAdsEarnedNotYetConsumed.put("upload_image", new ArrayList<>());
    }

    /**
     * Returns the oldest unconsumed id, or null when the tag is unknown or its list is empty.
     */
    public String getRewardIdIfAvailable(String rewardTag) {
        ArrayList<String> rewardIdList = mRewardedAdsEarnedNotYetConsumed.getOrDefault(rewardTag, null);
        if (rewardIdList != null && rewardIdList.size() > 0) return rewardIdList.get(0);
        return null;
    }

    public void addReward(String rewardTag, String rewardId) {
        ArrayList<String> rewardIdList = mRewardedAdsEarnedNotYetConsumed.getOrDefault(rewardTag, null);
        if (rewardIdList == null) {
            rewardIdList = new ArrayList<>();
        }
        rewardIdList.add(rewardId);
        mRewardedAdsEarnedNotYetConsumed.put(rewardTag, rewardIdList);
    }

    /**
     * Removes one matching id; an unknown tag or an absent id changes nothing.
     */
    public void consumeReward(String rewardTag, String rewardId) {
        ArrayList<String> rewardIdList = mRewardedAdsEarnedNotYetConsumed.getOrDefault(rewardTag, null);
        if (rewardIdList == null) {
            return;
        }
        rewardIdList.remove(rewardId);
        mRewardedAdsEarnedNotYetConsumed.put(rewardTag, rewardIdList);
    }
}
