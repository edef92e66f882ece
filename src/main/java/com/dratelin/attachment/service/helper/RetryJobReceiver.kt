package com.dratelin.attachment.service.helper

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.attachment.service.FileUploadService

/**
 * The Cancel action of the upload notifications: on a running upload it tells the service to
 * stop; in both cases the notification is removed.
 */
class RetryJobReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the clear-progress action stops the service. Any action then cancels the
        // notification whose id is in the extra "notificationId", or 0 when it is absent.
        if (intent.action == ACTION_CLEAR_PROGRESS) {
            // A local broadcast reaches only receivers registered in this app's process.
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(FileUploadService.STOP_SERVICE_BROADCAST_RECEIVER))
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(intent.getIntExtra("notificationId", 0))
    }

    companion object {
        const val ACTION_CLEAR_PROGRESS = "com.wave.ACTION_CLEAR_PROGRESS"
    }
}
