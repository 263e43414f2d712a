package com.raltatia.quizplanet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltatia.quizplanet.BuildConfig
import com.raltatia.quizplanet.QPWebView
import com.raltatia.quizplanet.bridge.Bridge
import com.raltatia.quizplanet.databinding.FragmentWebViewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Holds the web view that shows the web client and joins it to the bridge. Fields are injected in
 * onAttach, before any view is created.
 */
class WebViewFragment : DaggerFragment() {

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var bridge: Bridge

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentWebViewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the layout's webView to be a QPWebView, which provides evaluate.
        val webView = FragmentWebViewBinding.bind(view).webView as QPWebView

        // Added before loadUrl because a JavaScript interface becomes visible to the page only
        // from the next load on.
        webView.addJavascriptInterface(bridge, Bridge.InterfaceName)
        // The bridge answers the page through this, so it must be set before the page can call in.
        bridge.evaluate = webView::evaluate
        // The bridge tells the page of ON_RESUME and ON_PAUSE as lifecycle events.
        lifecycle.addObserver(bridge)
        // Logged before loading, so a crash during the load has the URL in its report.
        crashlytics.log("loading ${BuildConfig.URL}")
        webView.loadUrl(BuildConfig.URL)

        // The page decides what back means; it answers with triggerNativeBackAction to leave.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    bridge.notifyBackPressed()
                }
            }
        )
    }
}
