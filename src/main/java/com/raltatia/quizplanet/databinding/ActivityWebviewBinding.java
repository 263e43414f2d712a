/*
 * Wraps the view tree inflated from the activity_webview layout, whose root is itself a
 * FragmentContainerView, so callers reach it through a typed field instead of a lookup. The
 * inflate overloads inflate without attaching, add the root to the given parent only on request,
 * and then hand the root to bind, which casts it and stores it in both fields.
 */
package com.raltatia.quizplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.raltatia.quizplanet.R;

public final class ActivityWebviewBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView, because the layout root is the container itself.
     */
    public final FragmentContainerView fragmentContainerView;

    private ActivityWebviewBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the inflated
        // root and is added below only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_webview, viewGroup, false);
        // With attachToParent true a null viewGroup throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebviewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a FragmentContainerView; no child lookup is
        // needed because the root is the only bound view.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
        return new ActivityWebviewBinding(fragmentContainerView, fragmentContainerView);
    }
}
