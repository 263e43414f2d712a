/*
 * Makes Queue objects for Dagger. The factory holds no state, so create() hands out one shared
 * factory, while each get() still builds a new Queue.
 */
package com.raltatia.quizplanet.bridge;

import dagger.internal.Factory;

public final class Queue_Factory implements Factory<Queue> {
  @Override
  public Queue get() {
    return newInstance();
  }

  public static Queue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Queue newInstance() {
    return new Queue();
  }

  private static final class InstanceHolder {
    static final Queue_Factory INSTANCE = new Queue_Factory();
  }
}
