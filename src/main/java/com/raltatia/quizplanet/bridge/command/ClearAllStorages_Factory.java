/*
 * Builds ClearAllStorages commands around a Privacy instance. create() stores the Privacy
 * provider, and get() resolves it anew each time before passing it to newInstance(), which calls
 * the command's constructor.
 */
package com.raltatia.quizplanet.bridge.command;

import com.raltatia.quizplanet.privacy.Privacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearAllStorages_Factory implements Factory<ClearAllStorages> {
  private final Provider<Privacy> privacyProvider;

  private ClearAllStorages_Factory(Provider<Privacy> privacyProvider) {
    this.privacyProvider = privacyProvider;
  }

  @Override
  public ClearAllStorages get() {
    return newInstance(privacyProvider.get());
  }

  public static ClearAllStorages_Factory create(Provider<Privacy> privacyProvider) {
    return new ClearAllStorages_Factory(privacyProvider);
  }

  public static ClearAllStorages newInstance(Privacy privacy) {
    return new ClearAllStorages(privacy);
  }
}
