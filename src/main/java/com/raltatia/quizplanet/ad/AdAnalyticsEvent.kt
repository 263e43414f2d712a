/*
 * Ad analytics event names for requests and impressions, as string constants.
 */
package com.raltatia.quizplanet.ad

internal object AdAnalyticsEvent {
    const val AdRequest = "adRequest"
    const val AdImpression = "adImpression"
}
