/*
 * Builds SetUser commands that take the persistence Repository. get pulls a Repository from the
 * provider stored by create and passes it to newInstance, so each call returns a newly built
 * SetUser.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUser_Factory implements Factory<SetUser> {
  private final Provider<Repository> repositoryProvider;

  private SetUser_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUser get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetUser_Factory create(Provider<Repository> repositoryProvider) {
    return new SetUser_Factory(repositoryProvider);
  }

  public static SetUser newInstance(Repository repository) {
    return new SetUser(repository);
  }
}
