/*
 * Dagger factory for Privacy, built from an Android Context, the ConsentProvider, the persistence
 * Repository and Crashlytics. create stores the four providers without resolving them; get
 * resolves each once and passes them in the constructor's order of context, consent provider,
 * repository, Crashlytics.
 */
package com.raltatia.quizplanet.privacy;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raltatia.quizplanet.persistence.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Privacy_Factory implements Factory<Privacy> {
    private final Provider<ConsentProvider> consentProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<Repository> repositoryProvider;

    /**
     * Parameter order differs from the field declaration order; create and get must follow this
     * one.
     */
    private Privacy_Factory(Provider<Context> contextProvider, Provider<ConsentProvider> consentProvider, Provider<Repository> repositoryProvider, Provider<FirebaseCrashlytics> crashlyticsProvider) {
        this.contextProvider = contextProvider;
        this.consentProvider = consentProvider;
        this.repositoryProvider = repositoryProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public Privacy get() {
        return newInstance(this.contextProvider.get(), this.consentProvider.get(), this.repositoryProvider.get(), this.crashlyticsProvider.get());
    }

    public static Privacy_Factory create(Provider<Context> contextProvider, Provider<ConsentProvider> consentProvider, Provider<Repository> repositoryProvider, Provider<FirebaseCrashlytics> crashlyticsProvider) {
        return new Privacy_Factory(contextProvider, consentProvider, repositoryProvider, crashlyticsProvider);
    }

    /**
     * Direct construction path that skips providers; arguments are passed through unchanged.
     */
    public static Privacy newInstance(Context context, ConsentProvider consentProvider, Repository repository, FirebaseCrashlytics firebaseCrashlytics) {
        return new Privacy(context, consentProvider, repository, firebaseCrashlytics);
    }
}
