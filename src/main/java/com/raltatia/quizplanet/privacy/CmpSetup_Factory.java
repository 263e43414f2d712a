/*
 * Dagger factory that builds CmpSetup from a single ConsentProvider. create only stores the
 * provider; get asks it for a ConsentProvider on every call and constructs a new CmpSetup with it.
 */
package com.raltatia.quizplanet.privacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmpSetup_Factory implements Factory<CmpSetup> {
    private final Provider<ConsentProvider> consentProvider;

    private CmpSetup_Factory(Provider<ConsentProvider> consentProvider) {
        this.consentProvider = consentProvider;
    }

    @Override
    public CmpSetup get() {
        // Nothing is cached, so two calls give two CmpSetup objects.
        return newInstance(this.consentProvider.get());
    }

    public static CmpSetup_Factory create(Provider<ConsentProvider> consentProvider) {
        return new CmpSetup_Factory(consentProvider);
    }

    public static CmpSetup newInstance(ConsentProvider consentProvider) {
        return new CmpSetup(consentProvider);
    }
}
