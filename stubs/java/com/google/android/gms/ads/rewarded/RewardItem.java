// Stand-in for AdMob's RewardItem (play-services-ads is not served): the reward of a watched
// stand-in rewarded ad; the project reads none of its members.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the library's getAmount and getType.
 */
public interface RewardItem {
}
