/*
 * String values naming the ad format an analytics event came from.
 */
package com.raltatia.quizplanet.ad

object AdTrackSource {
    const val Interstitial = "interstitial"
    const val RewardedVideo = "rewardedVideo"
}
