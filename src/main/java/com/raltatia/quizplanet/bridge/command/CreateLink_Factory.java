/*
 * Builds CreateLink objects for Dagger from two providers, one supplying a DynamicLinkFactory and
 * one supplying FirebaseCrashlytics; get() pulls a value from each and passes them, in that order,
 * to the constructor through newInstance.
 */
package com.raltatia.quizplanet.bridge.command;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.service.social.DynamicLinkFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLink_Factory implements Factory<CreateLink> {
  private final Provider<DynamicLinkFactory> factoryProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public CreateLink_Factory(Provider<DynamicLinkFactory> factoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CreateLink get() {
    // The providers are read on each call rather than at construction, so every CreateLink gets
    // whatever the providers return at that moment, shared or fresh depending on their scoping.
    return newInstance(factoryProvider.get(), crashlyticsProvider.get());
  }

  public static CreateLink_Factory create(Provider<DynamicLinkFactory> factoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CreateLink_Factory(factoryProvider, crashlyticsProvider);
  }

  public static CreateLink newInstance(DynamicLinkFactory factory, FirebaseCrashlytics crashlytics) {
    return new CreateLink(factory, crashlytics);
  }
}
