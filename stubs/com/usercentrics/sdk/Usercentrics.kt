// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the entry point that loads the settings
// (from settings.json, in place of the settings server) and hands out the SDK instance.
package com.usercentrics.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

internal const val TAG = "Usercentrics"

class UsercentricsOptions(
    val loggerLevel: UsercentricsLoggerLevel,
    val ruleSetId: String,
    val consentMediation: Boolean,
)

class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
)

class UsercentricsError(message: String, cause: Throwable? = null) : Exception(message, cause)

object Usercentrics {

    @Volatile
    private var instance: UsercentricsSDK? = null

    @Volatile
    private var initializationError: UsercentricsError? = null

    /**
     * Loads the settings and makes the SDK instance; a later call loads them again. The instance
     * keeps the application context.
     */
    fun initialize(context: Context, options: UsercentricsOptions) {
        Log.i(TAG, "initialize: ruleSetId=${options.ruleSetId}, loggerLevel=${options.loggerLevel}, " +
                "consentMediation=${options.consentMediation}")
        try {
            // ruleSetId is only logged; the settings always come from settings.json, unlike the
            // SDK, which fetches them from its server.
            val settings = SettingsFile.load()
            val sdk = UsercentricsSDK(context.applicationContext ?: context, settings)
            instance = sdk
            initializationError = null
            val cmpData = sdk.getCMPData()
            Log.i(TAG, "settings ${settings.settingsId} version ${settings.version} loaded: " +
                    "${settings.services.size} services, ${settings.tcf.purposes.size} TCF purposes, " +
                    "${settings.tcf.vendors.size} vendors, ${settings.adTechProviders.size} ad tech providers; " +
                    "country '${cmpData.userLocation.countryCode}' -> variant ${cmpData.activeVariant}")
        } catch (e: Exception) {
            instance = null
            initializationError = UsercentricsError("Usercentrics settings could not be loaded", e)
            Log.e(TAG, "initialize failed", e)
        }
    }

    /**
     * Calls back on the main thread: onSuccess once initialize has loaded the settings, otherwise
     * onFailure.
     */
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val sdk = instance
        if (sdk == null) {
            val error = initializationError
                    ?: UsercentricsError("Usercentrics is not initialized: call Usercentrics.initialize first")
            Log.w(TAG, "isReady: failure: ${error.message}")
            runOnMainThread { onFailure(error) }
            return
        }
        val status = UsercentricsReadyStatus(shouldCollectConsent = sdk.shouldCollectConsent())
        Log.i(TAG, "isReady: ready, shouldCollectConsent=${status.shouldCollectConsent}")
        runOnMainThread { onSuccess(status) }
    }

    /**
     * Throws IllegalStateException before a successful initialize.
     */
    fun getInstance(): UsercentricsSDK =
            checkNotNull(instance) { "Usercentrics is not initialized: call Usercentrics.initialize first" }
}

/**
 * Runs the block at once when already on the main thread, otherwise posts it to the main looper.
 */
internal fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
