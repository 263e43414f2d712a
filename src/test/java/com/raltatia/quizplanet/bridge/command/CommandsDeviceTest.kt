/*
 * Checks the bridge commands that describe the device and hand the user to other apps: device
 * info, notification permission, installed share apps, the store page and custom tabs. Each test
 * drives a TestApp after ready(), alters Robolectric's shadow notification manager, package
 * manager or application where a case needs it, and then reads the started intent back from the
 * activity's shadow. Answers arrive as scripts naming the request id, r2 onward.
 */
package com.raltatia.quizplanet.bridge.command

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import com.raltatia.quizplanet.RecordingWebView
import com.raltatia.quizplanet.TestApp
import com.raltatia.quizplanet.answerOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class CommandsDeviceTest {

    @Test
    fun getDeviceInfoDescribesTheDevice() {
        val app = TestApp()
        app.ready()
        // answerOf pulls the JSON value out of the onCompleted script; language and region come
        // from Robolectric's default en-US locale, with the region lowercased.
        val info = answerOf(app.execute("getDeviceInfo")).asJsonObject
        assertEquals("Android", info["platform"].asString)
        assertEquals("com.raltatia.quizplanet", info["bundle"].asString)
        assertEquals(Build.VERSION.RELEASE, info["osVersion"].asString)
        assertEquals(Build.MODEL, info["model"].asString)
        assertEquals("en", info["languageCode"].asString)
        assertEquals("us", info["regionCode"].asString)
    }

    @Test
    fun isPushAllowedFollowsTheNotificationSwitch() {
        val app = TestApp()
        app.ready()
        // Robolectric's notification manager starts with notifications enabled, so the first
        // answer is true and switching them off flips the next one.
        assertEquals("window.androidCaller.onCompleted('r2', true)", app.execute("isPushAllowed"))
        shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        assertEquals("window.androidCaller.onCompleted('r3', false)", app.execute("isPushAllowed"))
    }

    @Test
    fun isShareChannelAvailableAnswersWhetherTheChannelsAppIsInstalled() {
        val app = TestApp()
        app.ready()
        // The channel name is mapped to its app's package, so after install only the bare name
        // matches, and passing the package name itself answers false.
        assertEquals("window.androidCaller.onCompleted('r2', false)", app.execute("isShareChannelAvailable", "\"whatsapp\""))
        shadowOf(app.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        assertEquals("window.androidCaller.onCompleted('r3', true)", app.execute("isShareChannelAvailable", "\"whatsapp\""))
        assertEquals("window.androidCaller.onCompleted('r4', false)", app.execute("isShareChannelAvailable", "\"com.whatsapp\""))
    }

    @Test
    fun openAppStoreOpensTheStorePage() {
        val app = TestApp()
        app.ready()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("openAppStore"))
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.raltatia.quizplanet", intent.dataString)
    }

    @Test
    fun openAppStoreFallsBackToTheWebPageWithoutAStoreApp() {
        val app = TestApp()
        app.ready()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.raltatia.quizplanet"))
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "org.browser.Main" }
        })
        shadowOf(app.activity.application).checkActivities(true)
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("openAppStore"))
        assertEquals(web.dataString, shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun openURLOpensTheLinkInABlackCustomTabAndNeedsAUrl() {
        val app = TestApp()
        app.ready()
        assertEquals("window.androidCaller.onCompleted('r2', null)", app.execute("openURL", "{\"url\":\"https://help.example/faq\"}"))
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://help.example/faq", intent.dataString)
        // The session extra marks the view intent as a custom tab; reading the toolbar color with
        // a default of 0 tells an absent extra apart from Color.BLACK.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals(Color.BLACK, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        assertEquals("window.androidCaller.onFailed('r3', \"missing url\")", app.execute("openURL", "{}"))
    }
}
