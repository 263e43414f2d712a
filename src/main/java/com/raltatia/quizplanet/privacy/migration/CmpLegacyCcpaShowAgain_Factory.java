/*
 * Builds CmpLegacyCcpaShowAgain objects for Dagger from a ConsentProvider and
 * LegacyPrivacySettings. create stores the two providers once; each get asks both for a value and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.raltatia.quizplanet.privacy.migration;

import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmpLegacyCcpaShowAgain_Factory implements Factory<CmpLegacyCcpaShowAgain> {
  private final Provider<ConsentProvider> consentProvider;

  private final Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider;

  /**
   * Private, so instances come only from create.
   */
  private CmpLegacyCcpaShowAgain_Factory(Provider<ConsentProvider> consentProvider,
      Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider) {
    this.consentProvider = consentProvider;
    this.legacyPrivacySettingsProvider = legacyPrivacySettingsProvider;
  }

  @Override
  public CmpLegacyCcpaShowAgain get() {
    // The arguments follow the constructor's order, consent first and legacy settings second, and
    // every call builds a new object with no caching here.
    return newInstance(consentProvider.get(), legacyPrivacySettingsProvider.get());
  }

  public static CmpLegacyCcpaShowAgain_Factory create(
      Provider<ConsentProvider> consentProvider,
      Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider) {
    return new CmpLegacyCcpaShowAgain_Factory(consentProvider, legacyPrivacySettingsProvider);
  }

  public static CmpLegacyCcpaShowAgain newInstance(ConsentProvider consentProvider,
      LegacyPrivacySettings legacyPrivacySettings) {
    return new CmpLegacyCcpaShowAgain(consentProvider, legacyPrivacySettings);
  }
}
