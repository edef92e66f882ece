package com.dratelin.core.utils.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Intents to system screens.
 */
object SystemIntents {

    /**
     * Opens this app's page in the system settings.
     */
    @JvmStatic
    fun startAppSettingsIntent(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
