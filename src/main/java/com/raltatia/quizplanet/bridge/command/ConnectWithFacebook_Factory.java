/*
 * Creates ConnectWithFacebook commands that hold the activity, the consent provider and the CMP
 * consent. create() merely records the providers; each get() resolves the three afresh, activity
 * first, and forwards them to newInstance(), which calls the constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.privacy.CmpConsent;
import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectWithFacebook_Factory implements Factory<ConnectWithFacebook> {
  private final Provider<WebViewActivity> activityProvider;

  private final Provider<ConsentProvider> consentProvider;

  private final Provider<CmpConsent> cmpConsentProvider;

  private ConnectWithFacebook_Factory(
      Provider<WebViewActivity> activityProvider,
      Provider<ConsentProvider> consentProvider,
      Provider<CmpConsent> cmpConsentProvider) {
    this.activityProvider = activityProvider;
    this.consentProvider = consentProvider;
    this.cmpConsentProvider = cmpConsentProvider;
  }

  /**
   * Resolution happens per call, so a command made later receives whatever the providers supply at
   * that time, not values captured at create().
   */
  @Override
  public ConnectWithFacebook get() {
    return newInstance(activityProvider.get(), consentProvider.get(), cmpConsentProvider.get());
  }

  public static ConnectWithFacebook_Factory create(
      Provider<WebViewActivity> activityProvider,
      Provider<ConsentProvider> consentProvider,
      Provider<CmpConsent> cmpConsentProvider) {
    return new ConnectWithFacebook_Factory(activityProvider, consentProvider, cmpConsentProvider);
  }

  /**
   * A direct construction path that skips the providers.
   */
  public static ConnectWithFacebook newInstance(
      WebViewActivity activity, ConsentProvider consentProvider, CmpConsent cmpConsent) {
    return new ConnectWithFacebook(activity, consentProvider, cmpConsent);
  }
}
