/*
 * Produces DisconnectFacebook commands, which need no dependencies. A single factory lives in the
 * nested holder class and is created on the first call to create(), while each get() makes a new
 * command.
 */
package com.raltatia.quizplanet.bridge.command;

import dagger.internal.Factory;

public final class DisconnectFacebook_Factory implements Factory<DisconnectFacebook> {
  @Override
  public DisconnectFacebook get() {
    return newInstance();
  }

  public static DisconnectFacebook_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisconnectFacebook newInstance() {
    return new DisconnectFacebook();
  }

  private static final class InstanceHolder {
    static final DisconnectFacebook_Factory INSTANCE = new DisconnectFacebook_Factory();
  }
}
