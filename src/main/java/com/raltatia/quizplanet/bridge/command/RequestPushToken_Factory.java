/*
 * Builds RequestPushToken commands backed by the persistence Repository. get asks the stored
 * Repository provider for an instance each time and hands it to newInstance, which calls the
 * constructor. Whatever the provider returns is passed on as is.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestPushToken_Factory implements Factory<RequestPushToken> {
  private final Provider<Repository> repositoryProvider;

  private RequestPushToken_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPushToken get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestPushToken_Factory create(Provider<Repository> repositoryProvider) {
    return new RequestPushToken_Factory(repositoryProvider);
  }

  public static RequestPushToken newInstance(Repository repository) {
    return new RequestPushToken(repository);
  }
}
