/*
 * Receives Firebase push messages and shows each one as a notification that opens WebViewActivity
 * with the message payload, and keeps the device's messaging token in the injected Repository.
 * onMessageReceived reads title, message and payload from the data map and derives a
 * NotificationType from the payload's type field. It uses that type's ID both as the notification
 * ID and as the PendingIntent request code. Token updates arrive through onNewToken, while
 * retrieveAndStoreToken fetches the current token on request.
 */
package com.raltatia.quizplanet.service.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.persistence.Repository
import com.raltatia.quizplanet.utils.toMap

import dagger.android.AndroidInjection

import java.util.logging.Logger

import javax.inject.Inject

class QPNotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var repository: Repository

    override fun onCreate() {
        // Injection runs before super.onCreate so repository is set before any callback uses it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        logger.info("received: $data $repository")
        // A missing title or message becomes an empty string; payload may stay null.
        val title = data["title"] ?: ""
        val text = data["message"] ?: ""
        val payload = data["payload"]
        val values = toMap(payload)
        val type = NotificationType.fromCode(values["type"])
        // There is one ID per type, so a newer message of the same type replaces the one still
        // shown.
        val notificationId = type.id
        val pendingIntent = createPendingIntent(payload, notificationId)
        val notificationDeletionTimeout = createNotificationDeletionTimeout(type.code)
        val notification = NotificationFactory.createNotification(
            this,
            pendingIntent,
            title,
            text,
            notificationDeletionTimeout
        )
        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.info("New Token received")
        // Stored under the same key that retrieveAndStoreToken writes, so the latest token wins.
        repository[FirebaseMessagingTokenKey] = token
    }

    private fun createPendingIntent(payload: String?, requestCode: Int): PendingIntent {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(IntentPayLoadKey, payload)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is the notification ID, so each notification shown keeps its own
        // payload; FLAG_UPDATE_CURRENT gives a newer message of the same type its payload, and
        // FLAG_IMMUTABLE keeps receivers from changing it.
        return PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Push party notifications expire after 15 × 60 × 1000 = 900000 ms; every other type returns
     * 0, which NotificationFactory treats as no timeout.
     */
    private fun createNotificationDeletionTimeout(notificationType: String?): Long {
        return if (NotificationType.PUSH_PARTY.code == notificationType) {
            //15 minutes
            15 * 60 * 1000L
        } else 0
    }

    companion object {
        private val logger = Logger.getLogger("QPNotificationService")
        const val FirebaseMessagingTokenKey = "firebase.messaging.token.key"
        const val IntentPayLoadKey = "payload"

        @SuppressLint("MissingPermission")
        fun retrieveAndStoreToken(repository: Repository) {
            // The fetch is asynchronous: the listener stores the token later, a failure is only
            // logged, and a null result stores nothing.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task: Task<String> ->
                    if (!task.isSuccessful) {
                        logger.warning("Failed to retrieve FCM token: ${task.exception?.message}")
                        return@addOnCompleteListener
                    }
                    task.result?.let {
                        logger.info("Retrieved FCM token on startup")
                        repository[FirebaseMessagingTokenKey] = it
                    }
                }
        }
    }
}
