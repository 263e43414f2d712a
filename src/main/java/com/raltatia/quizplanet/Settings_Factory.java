/*
 * Creates Settings objects for Dagger, fetching a Repository from its provider on every get() and
 * passing it to the Settings constructor.
 */
package com.raltatia.quizplanet;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Repository> repositoryProvider;

  public Settings_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Settings get() {
    return newInstance(repositoryProvider.get());
  }

  public static Settings_Factory create(Provider<Repository> repositoryProvider) {
    return new Settings_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds Settings from a Repository already in hand, without going
   * through a provider.
   */
  public static Settings newInstance(Repository repository) {
    return new Settings(repository);
  }
}
