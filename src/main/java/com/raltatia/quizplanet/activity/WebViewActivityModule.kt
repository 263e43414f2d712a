/*
 * Gives Dagger the WebViewActivity instance passed when the module is constructed.
 */
package com.raltatia.quizplanet.activity

import dagger.Module
import dagger.Provides

@Module
class WebViewActivityModule(private val activity: WebViewActivity) {

    @Provides
    fun providesActivity(): WebViewActivity  = activity
}
