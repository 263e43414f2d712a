/*
 * Makes GetData commands backed by the repository. create() keeps the repository provider, and
 * get() resolves it each time and passes it through newInstance() to the command's constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetData_Factory implements Factory<GetData> {
  private final Provider<Repository> repositoryProvider;

  private GetData_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetData get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetData_Factory create(Provider<Repository> repositoryProvider) {
    return new GetData_Factory(repositoryProvider);
  }

  /**
   * Constructs the command directly from a given repository.
   */
  public static GetData newInstance(Repository repository) {
    return new GetData(repository);
  }
}
