/*
 * Builds IsPushAllowed commands from the application object. create() stores its provider, get()
 * resolves it per call, and newInstance() passes it to the command's constructor, so each call
 * returns a new command.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.QPApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPushAllowed_Factory implements Factory<IsPushAllowed> {
  private final Provider<QPApplication> contextProvider;

  private IsPushAllowed_Factory(Provider<QPApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsPushAllowed get() {
    return newInstance(contextProvider.get());
  }

  public static IsPushAllowed_Factory create(Provider<QPApplication> contextProvider) {
    return new IsPushAllowed_Factory(contextProvider);
  }

  public static IsPushAllowed newInstance(QPApplication context) {
    return new IsPushAllowed(context);
  }
}
