/*
 * Builds ReadyToReceiveEventsFromBridge commands that are given the bridge Queue. The factory
 * stores a Queue provider from create, and each get call fetches a Queue from it and builds a new
 * command through newInstance. Whether commands share one Queue depends on how that provider is
 * bound, not on this class.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.bridge.Queue;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadyToReceiveEventsFromBridge_Factory implements Factory<ReadyToReceiveEventsFromBridge> {
  private final Provider<Queue> queueProvider;

  private ReadyToReceiveEventsFromBridge_Factory(Provider<Queue> queueProvider) {
    this.queueProvider = queueProvider;
  }

  @Override
  public ReadyToReceiveEventsFromBridge get() {
    return newInstance(queueProvider.get());
  }

  public static ReadyToReceiveEventsFromBridge_Factory create(Provider<Queue> queueProvider) {
    return new ReadyToReceiveEventsFromBridge_Factory(queueProvider);
  }

  public static ReadyToReceiveEventsFromBridge newInstance(Queue queue) {
    return new ReadyToReceiveEventsFromBridge(queue);
  }
}
