/*
 * Fills a WebViewFragment's injected fields from three providers. injectMembers sets the Android
 * injector through DaggerFragment's injector first, then the Crashlytics instance, then the
 * bridge, calling each provider's get once per injection. The static inject methods write the
 * fields directly, so those fields must stay visible within this package.
 */
package com.raltatia.quizplanet.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.bridge.Bridge;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Bridge> bridgeProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    /**
     * Parameter order is injector, Crashlytics, bridge; create passes them in the same order, so
     * callers must match it.
     */
    private WebViewFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Bridge> bridgeProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public void injectMembers(WebViewFragment webViewFragment) {
        // The base-class injector field is set before the fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(webViewFragment, this.androidInjectorProvider.get());
        injectCrashlytics(webViewFragment, this.crashlyticsProvider.get());
        injectBridge(webViewFragment, this.bridgeProvider.get());
    }

    public static MembersInjector<WebViewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<Bridge> bridgeProvider) {
        return new WebViewFragment_MembersInjector(androidInjectorProvider, crashlyticsProvider, bridgeProvider);
    }

    /**
     * Assigns the field directly with no null check, so a null instance is stored as given.
     */
    public static void injectCrashlytics(WebViewFragment webViewFragment, FirebaseCrashlytics firebaseCrashlytics) {
        webViewFragment.crashlytics = firebaseCrashlytics;
    }

    public static void injectBridge(WebViewFragment webViewFragment, Bridge bridge) {
        webViewFragment.bridge = bridge;
    }
}
