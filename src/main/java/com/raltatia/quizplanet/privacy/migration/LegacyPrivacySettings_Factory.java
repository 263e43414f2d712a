/*
 * Supplies LegacyPrivacySettings for Dagger by taking a Repository from the stored provider on
 * each get and passing it to newInstance, which calls the constructor.
 */
package com.raltatia.quizplanet.privacy.migration;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyPrivacySettings_Factory implements Factory<LegacyPrivacySettings> {
  private final Provider<Repository> repositoryProvider;

  private LegacyPrivacySettings_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyPrivacySettings get() {
    return newInstance(repositoryProvider.get());
  }

  public static LegacyPrivacySettings_Factory create(Provider<Repository> repositoryProvider) {
    return new LegacyPrivacySettings_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a Repository.
   */
  public static LegacyPrivacySettings newInstance(Repository repository) {
    return new LegacyPrivacySettings(repository);
  }
}
