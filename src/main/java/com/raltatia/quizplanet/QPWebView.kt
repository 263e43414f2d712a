/*
 * Hosts the quiz web client in a transparent WebView with JavaScript, DOM storage and file URL
 * access turned on. Each constructor applies the same setup: it injects the crash reporter,
 * installs a Client that runs every callback registered through doOnPageLoaded when a page
 * finishes, and installs a ChromeClient that forwards warning, error and debug console messages.
 * When such a message contains "Uncaught SyntaxError", the view records it and loads the
 * transpiled index page instead. Requests to the host of BuildConfig.URL under /assets/ are
 * answered from the app's assets.
 */
package com.raltatia.quizplanet

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.webkit.WebViewAssetLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.logging.Logger
import javax.inject.Inject

class QPWebView: WebView {

    /**
     * Set by the inject call in each constructor; the console callback reads it, so it must be
     * injected before any page runs script.
     */
    @Inject lateinit var crashlytics: FirebaseCrashlytics

    constructor(context: Context): super(context) {
        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        (context.applicationContext as QPApplication).applicationComponent.inject(this)
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            domStorageEnabled = true
        }
        // Client keeps a reference to the same list, not a copy, so callbacks added later through
        // doOnPageLoaded still run; the list is already initialised here because property
        // initialisers run before a secondary constructor's body.
        webViewClient = Client(onPageLoaded)
        webChromeClient = ChromeClient {
            // For example, an ERROR message "Uncaught SyntaxError: Unexpected token" logs the text
            // with the user agent, records an exception and switches to the babel page; a
            // LOG-level message never reaches this check.
            if (it.message() != null && it.message().contains("Uncaught SyntaxError")) {
                crashlytics.log("Uncaught SyntaxError, ${it.message()}-${settings.userAgentString}")
                crashlytics.recordException(Throwable("Uncaught SyntaxError"))
                loadUrl("file:///android_asset/webclient/dist/index.babel.html") // run transpiled code
            }
        }
    }

    /**
     * Same setup as the one-argument constructor; this is the constructor used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        (context.applicationContext as QPApplication).applicationComponent.inject(this)
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            domStorageEnabled = true
        }
        webViewClient = Client(onPageLoaded)
        webChromeClient = ChromeClient {
            if (it.message() != null && it.message().contains("Uncaught SyntaxError")) {
                crashlytics.log("Uncaught SyntaxError, ${it.message()}-${settings.userAgentString}")
                crashlytics.recordException(Throwable("Uncaught SyntaxError"))
                loadUrl("file:///android_asset/webclient/dist/index.babel.html") // run transpiled code
            }
        }
    }

    /**
     * Same setup again, with a default style attribute.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        (context.applicationContext as QPApplication).applicationComponent.inject(this)
        with(settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
            domStorageEnabled = true
        }
        webViewClient = Client(onPageLoaded)
        webChromeClient = ChromeClient {
            if (it.message() != null && it.message().contains("Uncaught SyntaxError")) {
                crashlytics.log("Uncaught SyntaxError, ${it.message()}-${settings.userAgentString}")
                crashlytics.recordException(Throwable("Uncaught SyntaxError"))
                loadUrl("file:///android_asset/webclient/dist/index.babel.html") // run transpiled code
            }
        }
    }

    /**
     * Posting queues the script on the view's message queue, so callers on any thread can use this
     * method; the result callback logs the script once evaluation completes.
     */
    fun evaluate(javascriptCode: String) {
        // run on view thread
        post { evaluateJavascript(javascriptCode) { logger.info("evaluate done, $javascriptCode") } }
    }

    /**
     * Callbacks run in registration order on every finished load, including the reload of the
     * transpiled page; duplicates are kept and run twice.
     */
    fun doOnPageLoaded(callback: (WebView, String) -> Unit) {
        onPageLoaded.add(callback)
    }

    private val onPageLoaded = mutableListOf<(WebView, String) -> Unit>()

    class Client(private val onPageLoaded: List<(WebView, String) -> Unit>): WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Each callback receives the view and the finished URL.
            onPageLoaded.forEach { it.invoke(view, url) }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            logger.info("onReceivedSslError")
        }

        /**
         * Serves BuildConfig.URL's domain from the app's assets: /assets/<path> is read from the
         * assets folder. Other requests go to the network.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
            WebViewAssetLoader.Builder()
                .setDomain(Uri.parse(BuildConfig.URL).host!!)
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(view.context))
                .build()
                .shouldInterceptRequest(request.url)
    }

    class ChromeClient(private val consoleMessageCallback: (ConsoleMessage) -> Unit): WebChromeClient() {

        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            // Only WARNING, ERROR and DEBUG levels are forwarded; null messages and other levels
            // are skipped.
            if (message != null && listOf(ConsoleMessage.MessageLevel.WARNING, ConsoleMessage.MessageLevel.ERROR, ConsoleMessage.MessageLevel.DEBUG).contains(message.messageLevel())) {
                consoleMessageCallback.invoke(message)
            }
            // The superclass result is returned whether or not the callback ran.
            return super.onConsoleMessage(message)
        }
    }

    companion object {
        /**
         * Shared by the view and its nested clients through the companion.
         */
        private val logger = Logger.getLogger(QPWebView::class.java.simpleName)
    }
}
