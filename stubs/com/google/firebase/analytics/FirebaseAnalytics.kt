/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics), which is not served here.
 * While collection is on, it keeps the user id, the user properties and each logged event with
 * its parameters, and logs them under the tag "FirebaseAnalytics"; while it is off, calls are
 * dropped.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = true
    private var userId: String? = null
    private val userProperties = mutableMapOf<String, String>()
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Synchronized
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i(TAG, "analytics collection enabled=$enabled")
    }

    @Synchronized
    fun setUserId(id: String?) {
        if (!collecting("setUserId")) return
        userId = id
        Log.i(TAG, "user id=$id")
    }

    /** A null value removes the property. */
    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        if (!collecting("setUserProperty")) return
        if (value == null) userProperties.remove(name) else userProperties[name] = value
        Log.i(TAG, "user property $name=$value, user properties now $userProperties")
    }

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        // Event names and parameters go unchecked here, unlike Firebase, which drops events with
        // invalid names.
        if (!collecting("logEvent $name")) return
        @Suppress("DEPRECATION")
        val values = params?.keySet()?.sorted()?.associateWith { params.get(it) } ?: emptyMap()
        events.add(name to values)
        Log.i(TAG, "event #${events.size} $name $values")
    }

    private fun collecting(what: String): Boolean {
        if (!collectionEnabled) Log.d(TAG, "collection is off, dropped $what")
        return collectionEnabled
    }

    internal companion object {
        const val TAG = "FirebaseAnalytics"
        val instance = FirebaseAnalytics()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
