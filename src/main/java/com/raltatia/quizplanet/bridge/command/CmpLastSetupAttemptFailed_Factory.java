/*
 * Supplies CmpLastSetupAttemptFailed commands, each built with the CmpConsent value fetched from
 * its provider when get() is called, not when create() stores the provider.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.privacy.CmpConsent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmpLastSetupAttemptFailed_Factory
    implements Factory<CmpLastSetupAttemptFailed> {
  private final Provider<CmpConsent> cmpConsentProvider;

  private CmpLastSetupAttemptFailed_Factory(Provider<CmpConsent> cmpConsentProvider) {
    this.cmpConsentProvider = cmpConsentProvider;
  }

  @Override
  public CmpLastSetupAttemptFailed get() {
    return newInstance(cmpConsentProvider.get());
  }

  public static CmpLastSetupAttemptFailed_Factory create(
      Provider<CmpConsent> cmpConsentProvider) {
    return new CmpLastSetupAttemptFailed_Factory(cmpConsentProvider);
  }

  /**
   * Lets a caller pass a CmpConsent directly, skipping the provider.
   */
  public static CmpLastSetupAttemptFailed newInstance(CmpConsent cmpConsent) {
    return new CmpLastSetupAttemptFailed(cmpConsent);
  }
}
