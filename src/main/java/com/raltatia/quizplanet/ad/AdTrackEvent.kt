/*
 * String constants naming the ad analytics events for an ad request and an ad impression.
 */
package com.raltatia.quizplanet.ad

object AdTrackEvent {
    const val AdRequest = "adRequest"
    const val AdImpression = "adImpression"
}
