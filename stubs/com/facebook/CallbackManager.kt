/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook): the app forwards its activity results
 * here, and the manager hands each one to the handler registered for its request code (LoginManager
 * registers the sign-in one). Logged under the tag "Facebook".
 */
package com.facebook

import android.content.Intent
import android.util.Log

interface CallbackManager {

    /** True when the result was for a request code this manager handles. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager {
            Log.d(FacebookSdk.TAG, "CallbackManager.Factory.create")
            return CallbackManagerImpl()
        }
    }
}

internal class CallbackManagerImpl : CallbackManager {

    private val handlers = mutableMapOf<Int, (resultCode: Int, data: Intent?) -> Unit>()

    @Synchronized
    fun register(requestCode: Int, handler: (resultCode: Int, data: Intent?) -> Unit) {
        handlers[requestCode] = handler
    }

    @Synchronized
    fun unregister(requestCode: Int) {
        handlers.remove(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val handler = synchronized(this) { handlers[requestCode] } ?: return false
        Log.i(FacebookSdk.TAG, "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")
        handler(resultCode, data)
        return true
    }
}
