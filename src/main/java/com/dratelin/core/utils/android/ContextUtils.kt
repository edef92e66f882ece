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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import com.google.gson.Gson

/**
 * The app settings, kept in the default shared preferences.
 */
val Context.prefs: Prefs
    get() = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(this))

/**
 * [orElse] (the server's message) when there is one, else the string of [resId].
 */
fun Context.getStringOrElse(@StringRes resId: Int, orElse: String?): String {
    // An empty server message counts as absent. With resId 0 and no message the result is "".
    return if (orElse.isNullOrEmpty() && resId != 0) getString(resId) else orElse.orEmpty()
}

/**
 * Offers the app rating (show_rating_dialog_broadcast) once the user has used [function], when the server says to
 * show the box and lists that function.
 */
fun Context.onRatingFunctionUsed(function: String) {
    // functionNamesList is a JSON array of names. When it is null or empty Gson returns null, and
    // no broadcast is sent.
    if (prefs.showRatingDialog && Gson().fromJson(prefs.functionNamesList, Array<String?>::class.java)?.contains(function) == true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("show_rating_dialog_broadcast"))
}

/**
 * Opens this url in the browser.
 */
fun String.openUrl(context: Context) {
    // Throws ActivityNotFoundException when no app handles the url.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
}

fun String.isCorrectUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives false. The capability says the network claims internet, not that
    // internet was reached.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/**
 * The JVM name keeps this apart from Context.isConnected(), which otherwise compiles to the same
 * static signature.
 */
@JvmName("isContextConnected")
fun isConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Null when there is no default network, which reads as not connected.
    @Suppress("DEPRECATION")
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun Context.isConnected(): Boolean = isConnected(this)

/**
 * The fragment shown by the activity's navigation host.
 */
fun getCurrentFragment(activity: AppCompatActivity): Fragment? =
    activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
