/*
 * Builds GetAnalyticsConsentAndDeviceInfos commands from the application object, the repository,
 * the locale and the consent provider. create() records the four providers; each get() resolves
 * them in constructor order and passes them to newInstance(), which calls the command's
 * constructor, so every call yields a new command.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.QPApplication;
import com.raltatia.quizplanet.persistence.Repository;
import com.raltatia.quizplanet.privacy.ConsentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

public final class GetAnalyticsConsentAndDeviceInfos_Factory
    implements Factory<GetAnalyticsConsentAndDeviceInfos> {
  private final Provider<QPApplication> contextProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<ConsentProvider> consentProvider;

  private GetAnalyticsConsentAndDeviceInfos_Factory(
      Provider<QPApplication> contextProvider,
      Provider<Repository> repositoryProvider,
      Provider<Locale> localeProvider,
      Provider<ConsentProvider> consentProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
    this.consentProvider = consentProvider;
  }

  /**
   * The locale is taken from its provider on each call rather than fixed when the factory is made,
   * so its value is whatever that provider returns at that moment.
   */
  @Override
  public GetAnalyticsConsentAndDeviceInfos get() {
    return newInstance(
        contextProvider.get(),
        repositoryProvider.get(),
        localeProvider.get(),
        consentProvider.get());
  }

  public static GetAnalyticsConsentAndDeviceInfos_Factory create(
      Provider<QPApplication> contextProvider,
      Provider<Repository> repositoryProvider,
      Provider<Locale> localeProvider,
      Provider<ConsentProvider> consentProvider) {
    return new GetAnalyticsConsentAndDeviceInfos_Factory(
        contextProvider, repositoryProvider, localeProvider, consentProvider);
  }

  /**
   * The argument order is application, repository, locale, consent, matching both get() and the
   * constructor.
   */
  public static GetAnalyticsConsentAndDeviceInfos newInstance(
      QPApplication context,
      Repository repository,
      Locale locale,
      ConsentProvider consentProvider) {
    return new GetAnalyticsConsentAndDeviceInfos(context, repository, locale, consentProvider);
  }
}
