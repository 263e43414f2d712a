/*
 * Stand-in for the Facebook Audience Network's AdSettings (com.facebook.ads), an ad service: it keeps
 * the data processing options it is given and logs them under the tag "Facebook".
 */
package com.facebook.ads

import android.util.Log

object AdSettings {

    private const val TAG = "Facebook"

    @Volatile
    internal var dataProcessingOptions: List<String> = emptyList()
        private set

    @Volatile
    internal var dataProcessingCountry: Int = 0
        private set

    @Volatile
    internal var dataProcessingState: Int = 0
        private set

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?) {
        setDataProcessingOptions(options, 0, 0)
    }

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?, country: Int, state: Int) {
        dataProcessingOptions = options?.toList() ?: emptyList()
        dataProcessingCountry = country
        dataProcessingState = state
        Log.i(TAG, "AdSettings.setDataProcessingOptions: options=$dataProcessingOptions, country=$country, state=$state")
    }
}
