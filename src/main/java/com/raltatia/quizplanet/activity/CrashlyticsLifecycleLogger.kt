/*
 * Writes a short line to the Crashlytics log at each lifecycle event of the owner it observes, so
 * a crash report shows the last lifecycle step that was reached. It acts only while it is
 * registered as an observer. WebViewActivity adds it in onCreate and removes it in onDestroy. Each
 * handler logs one fixed text and does nothing else.
 */
package com.raltatia.quizplanet.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.logging.Logger
import javax.inject.Inject

class CrashlyticsLifecycleLogger @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        crashlytics.log("activity created")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        crashlytics.log("activity started")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        crashlytics.log("activity resumed")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        crashlytics.log("activity paused")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        crashlytics.log("activity stopped")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        crashlytics.log("activity destroyed")
    }

    companion object {
        private val logger = Logger.getLogger("CrashlyticsLifecycleLogger")
    }
}
