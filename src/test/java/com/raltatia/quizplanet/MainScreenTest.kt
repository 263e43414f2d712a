/*
 * Checks what launching WebViewActivity sets up. It shows the WebView fragment, loads
 * BuildConfig.URL with the bridge registered under its interface name, shows the consent banner
 * and requests the notification permission. It also stores the messaging token and sends the
 * cold-start analytics event. That event is held until the page reports ready and is sent once. A
 * new intent to the running activity counts as no cold start, and an already granted permission is
 * not requested again.
 */
package com.raltatia.quizplanet

import android.Manifest
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.bridge.Bridge
import com.raltatia.quizplanet.fragment.WebViewFragment
import com.raltatia.quizplanet.service.notification.QPNotificationService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class MainScreenTest {

    /**
     * Only this part of the script is matched, so the count does not depend on the call prefix.
     */
    private val coldStart = """dispatchEvent('analyticsEvent', {"name":"entry_point_cold_start"})"""

    @Test
    fun startShowsThePageWithTheBridgeAsksConsentAndPermissionStoresTokenAndSendsColdStart() {
        val app = TestApp()
        app.idle()
        val activity = app.activity
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) is WebViewFragment)
        val webView = activity.findViewById<QPWebView>(R.id.webView)
        assertEquals(BuildConfig.URL, shadowOf(webView).lastLoadedUrl)
        assertSame(activity.bridge, shadowOf(webView).getJavascriptInterface(Bridge.InterfaceName))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertArrayEquals(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )
        // The token the messaging library hands out must be the one stored under the service's
        // key.
        assertEquals(
            FirebaseMessaging.getInstance().token.result,
            activity.repository[QPNotificationService.FirebaseMessagingTokenKey]
        )
        assertTrue(app.scripts().none { it.contains(coldStart) })
        app.ready()
        // Exactly one copy after ready shows the event was queued and not dropped or repeated.
        assertEquals(1, app.scripts().count { it.contains(coldStart) })
    }

    @Test
    fun reopeningTheRunningAppIsNoColdStart() {
        val app = TestApp()
        app.ready()
        app.controller.newIntent(Intent(app.activity, WebViewActivity::class.java))
        // Waiting for getEnv's answer lets the app finish handling the new intent before the
        // events are counted.
        app.execute("getEnv")
        assertEquals(1, app.scripts().count { it.contains(coldStart) })
    }

    @Test
    fun grantedNotificationPermissionIsNotAskedAgain() {
        // The grant must come before TestApp, whose constructor launches the activity and makes
        // the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertNull(shadowOf(TestApp().activity).lastRequestedPermission)
    }
}
