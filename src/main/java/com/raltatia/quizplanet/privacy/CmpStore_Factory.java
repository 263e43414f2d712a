/*
 * Builds CmpStore from the persistence Repository and a CmpSerializer, each resolved from its
 * provider when get is called. create just keeps the providers and newInstance forwards to the
 * constructor.
 */
package com.raltatia.quizplanet.privacy;

import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmpStore_Factory implements Factory<CmpStore> {
    private final Provider<Repository> repositoryProvider;
    private final Provider<CmpSerializer> serializerProvider;

    private CmpStore_Factory(Provider<Repository> repositoryProvider, Provider<CmpSerializer> serializerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public CmpStore get() {
        // Repository is fetched before the serializer, following the constructor's parameter
        // order; each get yields a new CmpStore.
        return newInstance(repositoryProvider.get(), serializerProvider.get());
    }

    public static CmpStore_Factory create(Provider<Repository> repositoryProvider, Provider<CmpSerializer> serializerProvider) {
        return new CmpStore_Factory(repositoryProvider, serializerProvider);
    }

    public static CmpStore newInstance(Repository repository, CmpSerializer cmpSerializer) {
        return new CmpStore(repository, cmpSerializer);
    }
}
