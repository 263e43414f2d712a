/*
 * String names for the interstitial and rewarded video ad formats.
 */
package com.raltatia.quizplanet.ad

internal object AdFormat {
    const val Interstitial = "interstitial"
    const val RewardedVideo = "rewardedVideo"
}
