package com.dratelin.offlinevideos.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import java.io.File

/**
 * Removes the temporary copy of a video (extra "tempUri") made for playing it, once the offline
 * videos screen is left, then stops.
 */
class DeleteService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The literal text "null" is treated like a missing extra, and nothing is deleted.
        intent?.getStringExtra("tempUri")?.takeIf { it != "null" }?.let { Uri.parse(it) }?.let { uri ->
            if (uri.scheme == "content") contentResolver.delete(uri, null, null) else uri.path?.let { File(it).delete() }
        }
        stopSelf(startId)
        // The service is not restarted if killed; a lost request leaves the copy in place.
        return START_NOT_STICKY
    }
}
