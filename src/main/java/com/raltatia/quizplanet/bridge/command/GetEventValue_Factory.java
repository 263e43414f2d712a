/*
 * Supplies GetEventValue commands that wrap the repository. create() stores the repository
 * provider, and each get() asks it for a value and passes the result through newInstance() to the
 * command's constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEventValue_Factory implements Factory<GetEventValue> {
  private final Provider<Repository> repositoryProvider;

  private GetEventValue_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventValue get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEventValue_Factory create(Provider<Repository> repositoryProvider) {
    return new GetEventValue_Factory(repositoryProvider);
  }

  public static GetEventValue newInstance(Repository repository) {
    return new GetEventValue(repository);
  }
}
