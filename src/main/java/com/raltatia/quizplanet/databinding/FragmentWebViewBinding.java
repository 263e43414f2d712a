/*
 * Binds the fragment_web_view layout: a FrameLayout root holding a WebView with ID webView,
 * exposed as a public field. inflate creates the tree unattached, adds it to the parent only on
 * request, and passes the root to bind, which finds the WebView and fails at once if it is absent.
 */
package com.raltatia.quizplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltatia.quizplanet.R;

public final class FragmentWebViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    private FragmentWebViewBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebViewBinding bind(View view) {
        // Searches under the given root for the ID; a null result means the inflated layout has no
        // view with that ID.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            return new FragmentWebViewBinding((FrameLayout) view, webView);
        }
        // The message carries the full resource name of the missing ID so the layout at fault can
        // be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
    }
}
