package com.dratelin.core.utils.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Patterns
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl

/**
 * The app settings, kept in the default shared preferences.
 */
val Context.prefs: Prefs
    get() = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(this))

/**
 * The string of [resId], or [orElse] when there is no such resource.
 */
fun Context.getStringOrElse(@StringRes resId: Int, orElse: String?): String {
    return if (resId != 0) getString(resId) else orElse.orEmpty()
}

/**
 * Opens this url in the browser.
 */
fun String.openUrl(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
}

fun String.isCorrectUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

@JvmName("isContextConnected")
fun isConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun Context.isConnected(): Boolean = isConnected(this)

/**
 * The fragment shown by the activity's navigation host.
 */
fun getCurrentFragment(activity: AppCompatActivity): Fragment? =
    activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
