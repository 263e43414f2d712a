/*
 * Dependency-free factory for CmpSerializer: create hands out one shared factory kept in a lazily
 * loaded holder class, and each get constructs a fresh serializer.
 */
package com.raltatia.quizplanet.privacy;

import dagger.internal.Factory;

public final class CmpSerializer_Factory implements Factory<CmpSerializer> {
    @Override
    public CmpSerializer get() {
        return newInstance();
    }

    public static CmpSerializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CmpSerializer newInstance() {
        return new CmpSerializer();
    }

    private static final class InstanceHolder {
        static final CmpSerializer_Factory INSTANCE = new CmpSerializer_Factory();
    }
}
