/*
 * Forwards analytics calls to Firebase Analytics, but every public method first asks the consent
 * provider and returns without effect when analytics consent is not granted. Events are stamped
 * with a session start time and a running sequence number kept in the companion object, so all
 * instances share them.
 */
package com.raltatia.quizplanet.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.privacy.ConsentProvider
import javax.inject.Inject

class EventsLogger @Inject constructor(
  private val analyticsLogger: FirebaseAnalytics,
  private val consentProvider: ConsentProvider
) {

  fun setUserID(userID: String) {
    if (!consentProvider.isAnalyticsGranted()) return
    analyticsLogger.setUserId(userID)
  }

  /**
   * The hashed id becomes the user id; the other values become user properties under their own
   * names, connections joined with commas.
   */
  fun setUserProperties(
    hashedID: String,
    userCreatedAt: Int,
    score: Int,
    connections: List<String>,
    friends: Int,
    language: String,
    region: String
  ) {
    if (!consentProvider.isAnalyticsGranted()) return
    analyticsLogger.setUserId(hashedID)
    analyticsLogger.setUserProperty("userCreatedAt", userCreatedAt.toString())
    analyticsLogger.setUserProperty("score", score.toString())
    analyticsLogger.setUserProperty("connections", connections.joinToString(","))
    analyticsLogger.setUserProperty("friends", friends.toString())
    analyticsLogger.setUserProperty("language", language)
    analyticsLogger.setUserProperty("region", region)
  }

  fun logEvent(name: String, bundle: Bundle? = null) {
    if (!consentProvider.isAnalyticsGranted()) return
    // A null bundle is replaced by a fresh one; a caller's bundle is changed in place and keeps
    // the two added keys.
    val params = bundle ?: Bundle()
    params.putString(EVENT_KEY_SESSION_START_TIMESTAMP, sessionStart)
    // Post-increment sends the current count and then advances it, so the first logged event
    // carries 0, the next 1.
    params.putInt(EVENT_KEY_EVENT_SEQUENCE_NUMBER, eventSequenceNumber++)
    analyticsLogger.logEvent(name, params)
  }

  fun updateUserProperties(properties: Map<String, Any>) {
    if (!consentProvider.isAnalyticsGranted()) return
    for ((propName, propValue) in properties) {
      // Only JsonPrimitive values are sent, as their JSON text, so a string primitive keeps its
      // quotes; other values are only logged.
      if (propValue is JsonPrimitive) {
        analyticsLogger.setUserProperty(propName, propValue.toString())
      } else {
        Log.w(TAG, "unsupported user property $propName with value=$propValue, class=${propValue::class.java}")
      }
    }
  }

  fun removeUserProperty(property: String) {
    if (!consentProvider.isAnalyticsGranted()) return
    // A null value clears the property in Firebase.
    analyticsLogger.setUserProperty(property, null)
  }

  private companion object {
    private const val TAG = "EventLogger"
    private const val EVENT_KEY_SESSION_START_TIMESTAMP = "session_start_ts"
    private const val EVENT_KEY_EVENT_SEQUENCE_NUMBER = "event_sequence_number"

    /**
     * Captured once when the companion is initialized, so every event in the process shares one
     * timestamp.
     */
    private val sessionStart = System.currentTimeMillis().toString()
    private var eventSequenceNumber: Int = 0
  }

}
