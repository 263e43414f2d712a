/*
 * Builds CmpLegacyGdprMigration objects for Dagger from a CmpInstanceProvider and
 * LegacyPrivacySettings. create stores the two providers; get pulls one value from each and hands
 * them to newInstance, which runs the constructor. newInstance can also be called directly when
 * both dependencies are already at hand.
 */
package com.raltatia.quizplanet.privacy.migration;

import com.raltatia.quizplanet.privacy.CmpInstanceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmpLegacyGdprMigration_Factory implements Factory<CmpLegacyGdprMigration> {
  private final Provider<CmpInstanceProvider> cmpInstanceProvider;

  private final Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider;

  private CmpLegacyGdprMigration_Factory(Provider<CmpInstanceProvider> cmpInstanceProvider,
      Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider) {
    this.cmpInstanceProvider = cmpInstanceProvider;
    this.legacyPrivacySettingsProvider = legacyPrivacySettingsProvider;
  }

  @Override
  public CmpLegacyGdprMigration get() {
    // Both providers are resolved again on each call and a new CmpLegacyGdprMigration is built, so
    // whether the dependencies are shared depends on how those providers are scoped.
    return newInstance(cmpInstanceProvider.get(), legacyPrivacySettingsProvider.get());
  }

  public static CmpLegacyGdprMigration_Factory create(
      Provider<CmpInstanceProvider> cmpInstanceProvider,
      Provider<LegacyPrivacySettings> legacyPrivacySettingsProvider) {
    return new CmpLegacyGdprMigration_Factory(cmpInstanceProvider, legacyPrivacySettingsProvider);
  }

  public static CmpLegacyGdprMigration newInstance(CmpInstanceProvider cmpInstanceProvider,
      LegacyPrivacySettings legacyPrivacySettings) {
    return new CmpLegacyGdprMigration(cmpInstanceProvider, legacyPrivacySettings);
  }
}
