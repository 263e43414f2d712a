/*
 * Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (com.google.android.gms.ads), an ad
 * service: told when the user earned a rewarded ad's reward.
 */
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
