// Stand-in for AdMob's RewardedAdLoadCallback (play-services-ads is not served).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    /**
     * Lacks the library's onAdFailedToLoad.
     */
    public abstract void onAdLoaded(RewardedAd rewardedAd);
}
