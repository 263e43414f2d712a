/*
 * Factory producing ConsentProvider from a CmpInstanceProvider. Construction is deferred: create
 * stores the provider, and each get resolves it and builds a new ConsentProvider.
 */
package com.raltatia.quizplanet.privacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentProvider_Factory implements Factory<ConsentProvider> {
    private final Provider<CmpInstanceProvider> cmpInstanceProvider;

    private ConsentProvider_Factory(Provider<CmpInstanceProvider> cmpInstanceProvider) {
        this.cmpInstanceProvider = cmpInstanceProvider;
    }

    @Override
    public ConsentProvider get() {
        // Each call resolves the CmpInstanceProvider again; when backed by
        // CmpInstanceProvider_Factory that is a new instance too.
        return newInstance(this.cmpInstanceProvider.get());
    }

    public static ConsentProvider_Factory create(Provider<CmpInstanceProvider> cmpInstanceProvider) {
        return new ConsentProvider_Factory(cmpInstanceProvider);
    }

    public static ConsentProvider newInstance(CmpInstanceProvider cmpInstanceProvider) {
        return new ConsentProvider(cmpInstanceProvider);
    }
}
