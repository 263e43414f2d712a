/*
 * Supplies PrivacyOptions commands built with a ConsentProvider. The field named consentProvider
 * is a dagger Provider that wraps the ConsentProvider, not the ConsentProvider itself. get unwraps
 * it with its own get call and passes the result to newInstance.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyOptions_Factory implements Factory<PrivacyOptions> {
  private final Provider<ConsentProvider> consentProvider;

  private PrivacyOptions_Factory(Provider<ConsentProvider> consentProvider) {
    this.consentProvider = consentProvider;
  }

  @Override
  public PrivacyOptions get() {
    return newInstance(consentProvider.get());
  }

  public static PrivacyOptions_Factory create(Provider<ConsentProvider> consentProvider) {
    return new PrivacyOptions_Factory(consentProvider);
  }

  public static PrivacyOptions newInstance(ConsentProvider consentProvider) {
    return new PrivacyOptions(consentProvider);
  }
}
