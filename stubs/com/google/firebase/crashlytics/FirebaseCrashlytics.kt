/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which is not served here.
 * It keeps the breadcrumb messages and recorded exceptions it is given and logs each under the tag
 * "FirebaseCrashlytics", saying whether collection (sending reports) is on.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private var collectionEnabled = true
    private val messages = ArrayDeque<String>()
    private val exceptions = mutableListOf<Throwable>()

    @Synchronized
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i(TAG, "crashlytics collection enabled=$enabled")
    }

    /** Keeps the last [MAX_MESSAGES] messages, as breadcrumbs for a later report. */
    @Synchronized
    fun log(message: String) {
        // The log is capped at 64 messages here; Crashlytics caps it by size, at 64 kB.
        if (messages.size == MAX_MESSAGES) messages.removeFirst()
        messages.addLast(message)
        Log.i(TAG, "log (collection=$collectionEnabled): $message")
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
        Log.i(
            TAG,
            "recordException #${exceptions.size} (collection=$collectionEnabled, " +
                "${messages.size} breadcrumbs): $throwable",
            throwable
        )
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private const val MAX_MESSAGES = 64
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
