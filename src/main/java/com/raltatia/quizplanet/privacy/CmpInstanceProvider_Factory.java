/*
 * Dependency-free Dagger factory for CmpInstanceProvider. create always returns one shared
 * factory, while get builds a new CmpInstanceProvider on each call.
 */
package com.raltatia.quizplanet.privacy;

import dagger.internal.Factory;

public final class CmpInstanceProvider_Factory implements Factory<CmpInstanceProvider> {
    @Override
    public CmpInstanceProvider get() {
        return newInstance();
    }

    public static CmpInstanceProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CmpInstanceProvider newInstance() {
        return new CmpInstanceProvider();
    }

    /**
     * The holder class delays creating the shared factory until create first runs, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        static final CmpInstanceProvider_Factory INSTANCE = new CmpInstanceProvider_Factory();
    }
}
