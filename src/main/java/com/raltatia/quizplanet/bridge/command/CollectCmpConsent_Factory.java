/*
 * Builds CollectCmpConsent commands from three collaborators: the CMP setup, the CMP consent and
 * the WebViewActivity. create() only stores the providers; get() resolves them in that order on
 * every call, and newInstance() passes them to the command's constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.activity.WebViewActivity;
import com.raltatia.quizplanet.privacy.CmpConsent;
import com.raltatia.quizplanet.privacy.CmpSetup;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectCmpConsent_Factory implements Factory<CollectCmpConsent> {
  private final Provider<CmpSetup> cmpSetupProvider;

  private final Provider<CmpConsent> cmpConsentProvider;

  private final Provider<WebViewActivity> activityProvider;

  private CollectCmpConsent_Factory(
      Provider<CmpSetup> cmpSetupProvider,
      Provider<CmpConsent> cmpConsentProvider,
      Provider<WebViewActivity> activityProvider) {
    this.cmpSetupProvider = cmpSetupProvider;
    this.cmpConsentProvider = cmpConsentProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Setup is resolved first, then consent, then the activity, matching the constructor's parameter
   * order; each call produces a new command.
   */
  @Override
  public CollectCmpConsent get() {
    return newInstance(cmpSetupProvider.get(), cmpConsentProvider.get(), activityProvider.get());
  }

  public static CollectCmpConsent_Factory create(
      Provider<CmpSetup> cmpSetupProvider,
      Provider<CmpConsent> cmpConsentProvider,
      Provider<WebViewActivity> activityProvider) {
    return new CollectCmpConsent_Factory(cmpSetupProvider, cmpConsentProvider, activityProvider);
  }

  /**
   * Accepts ready values so a command can be built without going through providers.
   */
  public static CollectCmpConsent newInstance(
      CmpSetup cmpSetup, CmpConsent cmpConsent, WebViewActivity activity) {
    return new CollectCmpConsent(cmpSetup, cmpConsent, activity);
  }
}
