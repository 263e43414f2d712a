/*
 * Dagger subcomponent, scoped per activity, that injects a WebViewActivity using
 * WebViewActivityModule.
 */
package com.raltatia.quizplanet.activity

import com.raltatia.quizplanet.ActivityScope
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [WebViewActivityModule::class])
interface WebViewActivityComponent {
    fun inject(activity: WebViewActivity)
}
