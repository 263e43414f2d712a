package com.raltatia.quizplanet

import android.os.Looper
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.bridge.Bridge
import com.raltatia.quizplanet.fragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun startsWithFragmentAndWebViewLoadingThePageWithTheBridge() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        assertTrue(fragment is WebViewFragment)
        val webView = activity.findViewById<QPWebView>(R.id.webView)
        assertEquals(BuildConfig.URL, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface(Bridge.InterfaceName) is Bridge)
    }
}
