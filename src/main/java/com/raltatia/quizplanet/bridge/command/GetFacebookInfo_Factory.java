/*
 * Produces GetFacebookInfo commands without dependencies. create() hands back the single factory
 * held by the nested class, which the JVM initializes on first access, and get() builds a new
 * command on each call.
 */
package com.raltatia.quizplanet.bridge.command;

import dagger.internal.Factory;

public final class GetFacebookInfo_Factory implements Factory<GetFacebookInfo> {
  @Override
  public GetFacebookInfo get() {
    return newInstance();
  }

  public static GetFacebookInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFacebookInfo newInstance() {
    return new GetFacebookInfo();
  }

  private static final class InstanceHolder {
    static final GetFacebookInfo_Factory INSTANCE = new GetFacebookInfo_Factory();
  }
}
