/*
 * Starts the in-app web view screen with the url and an optional title as intent extras. The
 * String extension only forwards to the plain function.
 */
package com.dratelin.core.utils.android

import android.content.Context
import android.content.Intent
import com.dratelin.core.activities.WebViewActivity

/**
 * Opens this url inside the app's [WebViewActivity] under [title].
 */
@JvmName("openWebViewOf")
fun String.openWebView(context: Context, title: String?) = openWebView(this, context, title)

fun openWebView(url: String, context: Context, title: String?) {
    val intent = Intent(context, WebViewActivity::class.java)
        .putExtra(WebViewActivity.EXTRA_URL, url)
        .putExtra(WebViewActivity.EXTRA_TITLE, title)
    context.startActivity(intent)
}
