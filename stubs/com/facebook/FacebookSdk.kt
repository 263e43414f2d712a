/*
 * Stand-in for the Facebook SDK's FacebookSdk (com.facebook), a sign-in service that is not served
 * here. It reads the application id from the app's manifest meta-data "com.facebook.sdk.ApplicationId"
 * and keeps the data processing options it is given. Everything it does is logged under the tag
 * "Facebook".
 */
package com.facebook

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

object FacebookSdk {

    internal const val TAG = "Facebook"

    private const val APPLICATION_ID_META_DATA = "com.facebook.sdk.ApplicationId"

    internal val dataProcessing = DataProcessingOptions("FacebookSdk")

    /**
     * Reads the manifest meta-data on every call; null (and a warning) when the manifest names none.
     */
    @JvmStatic
    fun getApplicationId(): String? {
        val context = applicationContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val applicationId = info.metaData?.getString(APPLICATION_ID_META_DATA)
        if (applicationId == null) {
            Log.w(TAG, "getApplicationId: no $APPLICATION_ID_META_DATA meta-data in the manifest of ${context.packageName}")
        } else {
            Log.d(TAG, "getApplicationId: $applicationId")
        }
        return applicationId
    }

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?) {
        setDataProcessingOptions(options, 0, 0)
    }

    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>?, country: Int, state: Int) =
        dataProcessing.set(options, country, state)

    /**
     * The running application, looked up on each call (the app never hands the SDK a context before
     * it asks for the application id).
     */
    internal fun applicationContext(): Context {
        // Found by reflection on each call, whereas the SDK uses the context it was initialized
        // with.
        val application = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: ReflectiveOperationException) {
            Log.e(TAG, "no current application", e)
            null
        }
        return application ?: throw FacebookException("No running application to read the Facebook settings from")
    }

    /** Runs [block] at once on the main thread, or posts it there from any other thread. */
    internal fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else postToMainThread(block)
    }

    /** Posts [block] to the main thread, so it runs after the caller has returned. */
    internal fun postToMainThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }
}
