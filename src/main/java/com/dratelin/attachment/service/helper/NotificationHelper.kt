package com.dratelin.attachment.service.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dratelin.attachment.R
import com.dratelin.attachment.service.FileUploadService

/** Builds and posts the upload service's notifications on its channel. */
class NotificationHelper(private val context: Context) {

    /**
     * Looked up once per helper and used for both channel creation and posting.
     */
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Notification channels exist only from API 26. Creating a channel with an existing id again
     * does not fail, so every new helper may run this.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(FileUploadService.CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /** An ongoing notification with a progress bar at [progress] percent. */
    fun getNotification(title: String, body: String, progress: Int): NotificationCompat.Builder =
        builder(title, body).setOngoing(true).setOnlyAlertOnce(true).setProgress(FileUploadService.MAX, progress, false)

    /** A finished upload: success or failure, dismissed when tapped. */
    fun getNotification(title: String, body: String, isSuccess: Boolean): NotificationCompat.Builder =
        builder(title, body).setAutoCancel(true)

    /** A finished upload that opens [intent] when tapped. */
    fun getNotification(title: String, body: String, isSuccess: Boolean, intent: PendingIntent): NotificationCompat.Builder =
        getNotification(title, body, isSuccess).setContentIntent(intent)

    /**
     * Posting again with the same id replaces the earlier notification, so progress can be updated
     * in place.
     */
    fun notify(id: Int, notification: NotificationCompat.Builder) {
        manager.notify(id, notification.build())
    }

    /**
     * Every notification goes to the upload service's channel, whose IMPORTANCE_LOW keeps it from
     * making a sound.
     */
    private fun builder(title: String, body: String) = NotificationCompat.Builder(context, FileUploadService.CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_upload_notification)
        .setContentTitle(title)
        .setContentText(body)
}
