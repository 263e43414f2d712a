/*
 * Assembles the Bridge from a map of command providers keyed by string, the repository, the Queue
 * and Crashlytics. create() captures the four providers; get() resolves each one once, in field
 * order, and passes the results to newInstance(), which calls the Bridge constructor.
 */
package com.raltatia.quizplanet.bridge;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.bridge.command.Command;
import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class Bridge_Factory implements Factory<Bridge> {
  /**
   * The map values are javax.inject providers rather than commands, so resolving this field yields
   * only the map. Each Command is built later, whenever the Bridge calls get() on the provider
   * stored under a key.
   */
  private final Provider<Map<String, javax.inject.Provider<Command>>> commandsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Queue> queueProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private Bridge_Factory(
      Provider<Map<String, javax.inject.Provider<Command>>> commandsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Queue> queueProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.commandsProvider = commandsProvider;
    this.repositoryProvider = repositoryProvider;
    this.queueProvider = queueProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Bridge get() {
    return newInstance(
        commandsProvider.get(),
        repositoryProvider.get(),
        queueProvider.get(),
        crashlyticsProvider.get());
  }

  public static Bridge_Factory create(
      Provider<Map<String, javax.inject.Provider<Command>>> commandsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Queue> queueProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new Bridge_Factory(commandsProvider, repositoryProvider, queueProvider, crashlyticsProvider);
  }

  /**
   * Takes resolved values directly; the caller's map reference goes straight to the Bridge
   * constructor.
   */
  public static Bridge newInstance(
      Map<String, javax.inject.Provider<Command>> commands,
      Repository repository,
      Queue queue,
      FirebaseCrashlytics crashlytics) {
    return new Bridge(commands, repository, queue, crashlytics);
  }
}
