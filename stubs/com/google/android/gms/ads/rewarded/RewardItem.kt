/*
 * Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded), an ad service:
 * the reward a rewarded ad grants.
 */
package com.google.android.gms.ads.rewarded

class RewardItem internal constructor(val amount: Int, val type: String)
