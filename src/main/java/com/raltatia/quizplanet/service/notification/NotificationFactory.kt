/*
 * Builds the app's notifications on one shared channel: createChannel registers that channel on
 * Android 8 and later, and createNotification builds a notification on it that opens the given
 * intent, shows the full text when expanded, may time out, and cancels itself when tapped. On
 * those versions createChannel must run before notifications are posted.
 */
package com.raltatia.quizplanet.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.raltatia.quizplanet.R

object NotificationFactory {
    private const val CHANNEL_ID = "Quiz Planet"

    fun createChannel(context: Context) {
        // Channels exist from API 26; earlier versions need none, so this does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.description = CHANNEL_ID
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun createNotification(
        context: Context,
        pendingIntent: PendingIntent,
        title: String,
        text: String,
        deletionTimeout: Long
    ): Notification {
        val cleanedText = cleanEmojis(text)
        val cleanedTitle = cleanEmojis(title)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.notification)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setContentTitle(cleanedTitle)
            .setContentText(cleanedText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(cleanedText))
        // Zero or negative means no timeout, for example the 0 passed for every type but push
        // party.
        if (deletionTimeout > 0) {
            builder.setTimeoutAfter(deletionTimeout)
        }

        val notification = builder.build()

        //After a touch on the notification should be auto canceled
        notification.flags = Notification.FLAG_AUTO_CANCEL

        return notification
    }

    private fun cleanEmojis(text: String): String {
        return text
    }
}
