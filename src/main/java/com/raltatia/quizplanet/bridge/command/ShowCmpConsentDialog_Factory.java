/*
 * Builds ShowCmpConsentDialog commands from two dependencies, a CmpConsent and a ConsentProvider.
 * create stores one provider for each. get fetches both on every call, the CmpConsent first, then
 * passes them to newInstance in the order the constructor takes them.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.privacy.CmpConsent;
import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowCmpConsentDialog_Factory implements Factory<ShowCmpConsentDialog> {
  private final Provider<CmpConsent> cmpConsentProvider;

  /**
   * Like the field in PrivacyOptions_Factory, this is a Provider that wraps a ConsentProvider, and
   * get unwraps it before construction.
   */
  private final Provider<ConsentProvider> consentProvider;

  private ShowCmpConsentDialog_Factory(Provider<CmpConsent> cmpConsentProvider,
      Provider<ConsentProvider> consentProvider) {
    this.cmpConsentProvider = cmpConsentProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public ShowCmpConsentDialog get() {
    return newInstance(cmpConsentProvider.get(), consentProvider.get());
  }

  public static ShowCmpConsentDialog_Factory create(Provider<CmpConsent> cmpConsentProvider,
      Provider<ConsentProvider> consentProvider) {
    return new ShowCmpConsentDialog_Factory(cmpConsentProvider, consentProvider);
  }

  public static ShowCmpConsentDialog newInstance(CmpConsent cmpConsent,
      ConsentProvider consentProvider) {
    return new ShowCmpConsentDialog(cmpConsent, consentProvider);
  }
}
