/*
 * Fills the repository field of a QPNotificationService: injectMembers takes one Repository from
 * the provider and passes it to injectRepository, which assigns the field directly.
 */
package com.raltatia.quizplanet.service.notification;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QPNotificationService_MembersInjector implements MembersInjector<QPNotificationService> {
  private final Provider<Repository> repositoryProvider;

  private QPNotificationService_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(QPNotificationService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<QPNotificationService> create(
      Provider<Repository> repositoryProvider) {
    return new QPNotificationService_MembersInjector(repositoryProvider);
  }

  public static void injectRepository(QPNotificationService instance, Repository repository) {
    // This is a plain field write, so repository must not be private and the service object must
    // already exist before injection.
    instance.repository = repository;
  }
}
