/*
 * Exposes the WebViewActivity held by a WebViewActivityModule as a Dagger binding. get() goes
 * through the static providesActivity, which calls the module and refuses a null activity.
 */
package com.raltatia.quizplanet.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewActivityModule_ProvidesActivityFactory implements Factory<WebViewActivity> {
  private final WebViewActivityModule module;

  public WebViewActivityModule_ProvidesActivityFactory(WebViewActivityModule module) {
    this.module = module;
  }

  @Override
  public WebViewActivity get() {
    return providesActivity(module);
  }

  public static WebViewActivityModule_ProvidesActivityFactory create(WebViewActivityModule module) {
    return new WebViewActivityModule_ProvidesActivityFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below instead of being
   * returned.
   */
  public static WebViewActivity providesActivity(WebViewActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
