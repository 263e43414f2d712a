/*
 * Creates SetData commands that receive the persistence Repository. The stored Repository provider
 * is queried on each get call, and its result goes through newInstance to the SetData constructor,
 * giving a new command per call.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetData_Factory implements Factory<SetData> {
  private final Provider<Repository> repositoryProvider;

  private SetData_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetData get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetData_Factory create(Provider<Repository> repositoryProvider) {
    return new SetData_Factory(repositoryProvider);
  }

  public static SetData newInstance(Repository repository) {
    return new SetData(repository);
  }
}
