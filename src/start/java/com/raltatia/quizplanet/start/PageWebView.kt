package com.raltatia.quizplanet.start

import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** Prints every JavaScript that the app evaluates on the page (Robolectric's WebView runs none). */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        // Emitted before passing on, so earlier log lines print first and the script's own effects
        // print after it.
        Events.emit("js: $script")
        super.evaluateJavascript(script, callback)
    }
}
