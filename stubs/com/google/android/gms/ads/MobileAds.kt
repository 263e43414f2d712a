/*
 * Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), an ad service: a plain
 * stand-in. initialize marks the SDK initialized and calls its listener on the main thread;
 * openAdInspector shows a plain dialog and calls its listener when it closes. Logged under the tag
 * "MobileAds".
 */
package com.google.android.gms.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

fun interface OnAdInspectorClosedListener {
    /** [error] is null when the inspector closed normally. */
    fun onAdInspectorClosed(error: AdError?)
}

object MobileAds {

    internal const val TAG = "MobileAds"

    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Log.i(TAG, "initialize for ${context.packageName}")
        Handler(Looper.getMainLooper()).post {
            initialized = true
            Log.i(TAG, "initialization complete")
            listener.onInitializationComplete(InitializationStatus())
        }
    }

    /**
     * Opens on any device, while the SDK's inspector reports an error unless the device is a test
     * device.
     */
    @JvmStatic
    fun openAdInspector(activity: Activity, listener: OnAdInspectorClosedListener) {
        Handler(Looper.getMainLooper()).post {
            Log.i(TAG, "ad inspector opened")
            val dialog = AlertDialog.Builder(activity)
                .setTitle("Ad inspector")
                .setMessage("Mobile Ads stand-in, initialized: $initialized")
                .setPositiveButton("Close", null)
                .create()
            dialog.setOnDismissListener {
                Log.i(TAG, "ad inspector closed")
                listener.onAdInspectorClosed(null)
            }
            dialog.show()
        }
    }
}
