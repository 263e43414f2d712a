/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging),
 * which is not served here: a Service the app extends to receive push messages and new
 * registration tokens. The base methods log under the tag "FirebaseMessaging".
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i(FirebaseMessaging.TAG, "message received, data=${remoteMessage.data}")
    }

    open fun onNewToken(token: String) {
        Log.i(FirebaseMessaging.TAG, "new token $token")
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
