/*
 * Stand-in for IronSource's IronSource (com.ironsource.mediationsdk), an ad network: a plain
 * stand-in that keeps the meta data and consent it is given and logs them under the tag
 * "IronSource".
 */
package com.ironsource.mediationsdk

import android.util.Log

object IronSource {

    private const val TAG = "IronSource"

    private val metaData = mutableMapOf<String, String>()

    @Volatile
    private var consent: Boolean? = null

    @JvmStatic
    @Synchronized
    fun setMetaData(key: String, value: String) {
        metaData[key] = value
        Log.i(TAG, "meta data $key=$value, meta data now $metaData")
    }

    @JvmStatic
    fun setConsent(consent: Boolean) {
        this.consent = consent
        Log.i(TAG, "consent=$consent")
    }
}
