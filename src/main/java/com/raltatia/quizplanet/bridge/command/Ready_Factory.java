/*
 * Builds Ready for Dagger. The bridge Queue is obtained from queueProvider inside get() and passed
 * to the Ready constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.bridge.Queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Ready_Factory implements Factory<Ready> {
  private final Provider<Queue> queueProvider;

  public Ready_Factory(Provider<Queue> queueProvider) {
    this.queueProvider = queueProvider;
  }

  @Override
  public Ready get() {
    return newInstance(queueProvider.get());
  }

  public static Ready_Factory create(Provider<Queue> queueProvider) {
    return new Ready_Factory(queueProvider);
  }

  /**
   * Creates a new Ready around the given queue on every call.
   */
  public static Ready newInstance(Queue queue) {
    return new Ready(queue);
  }
}
