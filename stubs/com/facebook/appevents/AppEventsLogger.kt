/*
 * Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents), part of a service that is
 * not served here. The app only creates one (ApplicationModule); creating it is logged under the tag
 * "Facebook".
 */
package com.facebook.appevents

import android.content.Context
import android.util.Log
import com.facebook.FacebookSdk

class AppEventsLogger private constructor() {

    companion object {
        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger {
            Log.d(FacebookSdk.TAG, "AppEventsLogger.newLogger for ${context.packageName}")
            return AppEventsLogger()
        }
    }
}
