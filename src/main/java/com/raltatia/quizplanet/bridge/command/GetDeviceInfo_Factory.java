/*
 * Builds GetDeviceInfo commands from the application object, the repository and the locale.
 * create() stores the three providers; get() resolves them in that order on every call and hands
 * them to newInstance(), which runs the command's constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.QPApplication;
import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

public final class GetDeviceInfo_Factory implements Factory<GetDeviceInfo> {
  private final Provider<QPApplication> contextProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Locale> localeProvider;

  private GetDeviceInfo_Factory(Provider<QPApplication> contextProvider,
      Provider<Repository> repositoryProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Nothing is cached between calls, so two get() calls give two separate commands, each with
   * freshly resolved arguments.
   */
  @Override
  public GetDeviceInfo get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), localeProvider.get());
  }

  public static GetDeviceInfo_Factory create(
      Provider<QPApplication> contextProvider,
      Provider<Repository> repositoryProvider,
      Provider<Locale> localeProvider) {
    return new GetDeviceInfo_Factory(contextProvider, repositoryProvider, localeProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three values.
   */
  public static GetDeviceInfo newInstance(QPApplication context, Repository repository,
      Locale locale) {
    return new GetDeviceInfo(context, repository, locale);
  }
}
