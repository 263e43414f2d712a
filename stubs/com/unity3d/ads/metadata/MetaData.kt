/*
 * Stand-in for Unity Ads' MetaData (com.unity3d.ads.metadata), an ad network: a plain stand-in.
 * Values set by key are held until commit, which keeps them for the process and logs them under
 * the tag "UnityAds".
 */
package com.unity3d.ads.metadata

import android.content.Context
import android.util.Log

class MetaData(private val context: Context) {

    private val values = linkedMapOf<String, Any?>()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun commit() {
        synchronized(committed) {
            committed.putAll(values)
            Log.i(TAG, "commit $values (${context.packageName}), meta data now $committed")
        }
    }

    private companion object {
        const val TAG = "UnityAds"
        val committed = linkedMapOf<String, Any?>()
    }
}
