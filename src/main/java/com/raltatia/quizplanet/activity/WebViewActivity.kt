/*
 * Hosts the web-view screen. On creation it starts Crashlytics lifecycle logging, keeps the screen
 * on and full-screen, and starts consent collection. It also asks for permissions and stores the
 * notification token. It then passes any notification payload from the launching intent to the
 * bridge. Intents that arrive while the activity is running come through onNewIntent and take the
 * same path. Other components receive activity results by subscribing a callback, and each result
 * goes to every subscriber until that subscriber unsubscribes or the activity is destroyed.
 */
package com.raltatia.quizplanet.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltatia.quizplanet.R
import com.raltatia.quizplanet.ad.InterstitialAdManager
import com.raltatia.quizplanet.bridge.Bridge
import com.raltatia.quizplanet.permission.PermissionManager
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.privacy.CmpConsent
import com.raltatia.quizplanet.service.notification.QPNotificationService
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Intent extra that carries a notification payload string; handleIntent reads it and then removes
 * it.
 */
const val PAYLOAD_KEY = "payload"

class WebViewActivity : DaggerAppCompatActivity(), LifecycleOwner, LifecycleObserver {
    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var crashlyticsLifecycleLogger: CrashlyticsLifecycleLogger

    @Inject
    lateinit var bridge: Bridge

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var cmpConsent: CmpConsent

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Kept in subscription order; adding the same lambda twice means it is called twice per
     * result.
     */
    private val onActivityResultListeners = mutableListOf<(Int, Int, Intent?) -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        lifecycle.addObserver(crashlyticsLifecycleLogger)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The system bars can come back on user interaction, so any visibility change hides them
        // again.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            hideSystemUI()
        }

        cmpConsent.collectConsent()
        permissionManager.askForPermission(this)
        QPNotificationService.retrieveAndStoreToken(repository)

        // Both entry points share handleIntent; the origin lets it detect a cold start that has no
        // payload.
        intent
            .also { handleIntent(it, HandleIntentOrigin.ON_CREATE) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent, HandleIntentOrigin.ON_NEW_INTENT)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every subscriber sees every result, so each one has to check requestCode itself. A copy
        // is walked, so a subscriber may unsubscribe itself from its callback.
        onActivityResultListeners.toList().forEach { callback ->
            callback(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops all subscribers so no callback is called or held after the activity is gone.
        onActivityResultListeners.clear()
        lifecycle.removeObserver(crashlyticsLifecycleLogger)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus is regained after dialogs or app switches, which can show the bars again.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
            )
    }

    /**
     * Returns the same instance so the caller can keep it for unsubscribe; removal matches by
     * equality, so that exact lambda is needed.
     */
    fun subscribe(callback: (Int, Int, Intent?) -> Unit): (Int, Int, Intent?) -> Unit {
        onActivityResultListeners.add(callback)
        return callback
    }

    fun unsubscribe(callback: (Int, Int, Intent?) -> Unit) {
        // Removes one occurrence; a callback that was never added is ignored.
        onActivityResultListeners.remove(callback)
    }

    private fun handleIntent(intent: Intent, origin: HandleIntentOrigin) {
        val payload = intent.getStringExtra(PAYLOAD_KEY)
        if (payload != null) {
            bridge.handleNotificationPayload(payload)
            // Removing the extra keeps this intent object from delivering the same payload a
            // second time.
            intent.removeExtra(PAYLOAD_KEY)
        }
        // Only a launch without a payload counts as a cold start; notification launches and new
        // intents without a payload send no event.
        if (payload == null && origin == HandleIntentOrigin.ON_CREATE) {
            bridge.sendAnalyticsEvent("entry_point_cold_start")
        }
    }
}
