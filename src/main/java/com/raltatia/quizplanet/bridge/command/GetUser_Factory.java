/*
 * Creates GetUser commands around the repository. create() only records the provider; every get()
 * resolves the repository and passes it via newInstance() to the command's constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUser_Factory implements Factory<GetUser> {
  private final Provider<Repository> repositoryProvider;

  private GetUser_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUser get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUser_Factory create(Provider<Repository> repositoryProvider) {
    return new GetUser_Factory(repositoryProvider);
  }

  public static GetUser newInstance(Repository repository) {
    return new GetUser(repository);
  }
}
