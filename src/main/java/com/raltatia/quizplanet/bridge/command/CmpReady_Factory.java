/*
 * Yields new CmpReady commands that need no dependencies. create() returns a single shared factory
 * held in a nested class, while get() constructs a fresh command each time.
 */
package com.raltatia.quizplanet.bridge.command;

import dagger.internal.Factory;

public final class CmpReady_Factory implements Factory<CmpReady> {
  @Override
  public CmpReady get() {
    return newInstance();
  }

  public static CmpReady_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmpReady newInstance() {
    return new CmpReady();
  }

  private static final class InstanceHolder {
    static final CmpReady_Factory INSTANCE = new CmpReady_Factory();
  }
}
