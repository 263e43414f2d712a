/*
 * Stand-in for AppLovin's AppLovinPrivacySettings (com.applovin.sdk), an ad network: a plain
 * stand-in that keeps the privacy settings it is given and logs them under the tag "AppLovin".
 */
package com.applovin.sdk

import android.content.Context
import android.util.Log

/**
 * Unlike AppLovin's class, this stub has no getters.
 */
object AppLovinPrivacySettings {

    private const val TAG = "AppLovin"

    @Volatile
    private var doNotSell: Boolean? = null

    @Volatile
    private var hasUserConsent: Boolean? = null

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean, context: Context) {
        this.doNotSell = doNotSell
        Log.i(TAG, "do not sell=$doNotSell (${context.packageName})")
    }

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        this.hasUserConsent = hasUserConsent
        Log.i(TAG, "has user consent=$hasUserConsent (${context.packageName})")
    }
}
