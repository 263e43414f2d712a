/*
 * Forwards analytics calls to Firebase Analytics only while the consent provider reports analytics
 * as granted; every public method checks consent first and otherwise returns silently. Logged
 * events are stamped with a process-wide session timestamp and a running sequence number kept in
 * the companion object.
 */
package com.raltatia.quizplanet.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.privacy.ConsentProvider
import javax.inject.Inject

class FirebaseAnalyticsEventsLogger @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val consentProvider: ConsentProvider
) {
    /**
     * Companion state is shared by every instance, so the sequence continues across injected
     * loggers and restarts only with the process.
     */
    private companion object {
        private val sessionStart = System.currentTimeMillis().toString()
        private var eventSequenceNumber = 0
    }

    fun setUserID(userID: String) {
        if (!consentProvider.isAnalyticsGranted()) return
        firebaseAnalytics.setUserId(userID)
    }

    fun logEvent(name: String, bundle: Bundle? = null) {
        if (!consentProvider.isAnalyticsGranted()) return
        val params = (bundle ?: Bundle()).apply {
            putString("session_start_ts", sessionStart)
            // Post-increment, so the first logged event carries 0 and the next 1; a caller's
            // bundle is modified in place, and calls refused for lack of consent consume no
            // number.
            putInt("event_sequence_number", eventSequenceNumber++)
        }
        firebaseAnalytics.logEvent(name, params)
    }

    fun updateUserProperties(properties: Map<String, Any>) {
        if (!consentProvider.isAnalyticsGranted()) return
        properties.forEach { (key, data) ->
            if (data is JsonPrimitive) {
                firebaseAnalytics.setUserProperty(key, data.asString)
            } else {
                Log.w(
                    this::class.java.simpleName,
                    "unsupported user property $key with value=$data, class=${data::class.java}"
                )
            }
        }
    }

    fun removeUserProperty(property: String) {
        if (!consentProvider.isAnalyticsGranted()) return
        firebaseAnalytics.setUserProperty(property, null)
    }
}
