package fentania;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import java.util.UUID;
import java.util.function.Consumer;

import analytics.Analytics;

/**
 * Lets the user earn one upload of the tag's kind by watching a rewarded ad. A reward is a fresh
 * file name; it stays in the shared counter until consumed, and an unconsumed one is handed out
 * again instead of showing another ad.
 */
public class RewardedAdsManager {
    private static final String AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Shared by every manager, so a reward outlives the screen that earned it.
     */
    public static final RewardedAdsCounter sRewardedAdsCounter = new RewardedAdsCounter();

    private final String mTag;
    private final Consumer<String> mOnReward;
    private final Runnable mOnFailureToShow;
    private final Runnable mOnUserFinished;

    /**
     * Null until an ad has loaded, and again once it has been shown.
     */
    private RewardedAd mRewardedAd;
    private String mEarnedRewardId;

    public RewardedAdsManager(String tag, Consumer<String> onReward, Runnable onFailureToShow, Runnable onUserFinished) {
        mTag = tag;
        mOnReward = onReward;
        mOnFailureToShow = onFailureToShow;
        mOnUserFinished = onUserFinished;
    }

    public void loadRewardedAd(Activity activity) {
        RewardedAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                mRewardedAd = null;
            }
        });
    }

    /**
     * An unconsumed reward goes to onReward at once. Otherwise the loaded ad is shown: after it
     * closes, onReward gets the new reward, or onUserFinished runs if none was earned. With no
     * loaded ad, onFailureToShow runs.
     */
    public void showRewardedAd(Activity activity) {
        String rewardId = sRewardedAdsCounter.getRewardIdIfAvailable(mTag);
        if (rewardId != null) {
            mOnReward.accept(rewardId);
            return;
        }

        if (mRewardedAd == null) {
            logEvent(Analytics.rewarded_ad_failed);
            mOnFailureToShow.run();
            return;
        }

        RewardedAd rewardedAd = mRewardedAd;
        mRewardedAd = null;
        mEarnedRewardId = null;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mEarnedRewardId != null)
                    mOnReward.accept(mEarnedRewardId);
                else
                    mOnUserFinished.run();
                loadRewardedAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                logEvent(Analytics.rewarded_ad_failed);
                mOnFailureToShow.run();
                loadRewardedAd(activity);
            }
        });
        logEvent(Analytics.rewarded_ad_start);
        rewardedAd.show(activity, rewardItem -> {
            mEarnedRewardId = UUID.randomUUID().toString();
            sRewardedAdsCounter.addReward(mTag, mEarnedRewardId);
            logEvent(Analytics.rewarded_ad_earned);
        });
    }

    /**
     * Called once the reward's file name has been used.
     */
    public void consumeRewardedAd(String rewardId) {
        sRewardedAdsCounter.consumeReward(mTag, rewardId);
    }

    private void logEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", mTag);
        ApplicationExtended.sFirebaseAnalytics.logEvent(event, bundle);
    }
}
