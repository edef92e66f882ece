package com.dratelin.data.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Opens the installed app with the given package name, or its Play Store page when it is not
 * installed.
 */
fun openApp(context: Context, packageName: String) {
    // The launch intent is null when the package is missing or has no launcher activity. Either
    // case opens the store page.
    val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    // NEW_TASK is needed because the context may not be an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * The device's first non-loopback IPv4 address, or an empty text when it has none.
 */
fun getLocalIPAddress(): String {
    return try {
        // getNetworkInterfaces may return null, which gives an empty list here.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
            ?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
