/*
 * Yields new GetEnv commands, which take no constructor arguments. create() returns one shared,
 * lazily created factory instead of allocating a new one.
 */
package com.raltatia.quizplanet.bridge.command;

import dagger.internal.Factory;

public final class GetEnv_Factory implements Factory<GetEnv> {
  @Override
  public GetEnv get() {
    return newInstance();
  }

  public static GetEnv_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEnv newInstance() {
    return new GetEnv();
  }

  private static final class InstanceHolder {
    static final GetEnv_Factory INSTANCE = new GetEnv_Factory();
  }
}
