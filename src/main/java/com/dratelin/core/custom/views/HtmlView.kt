package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows an HTML fragment (rich text from the server) in a web view.
 */
class HtmlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    fun setText(text: String?) {
        // A null text shows an empty page. With no base URL, relative links and images do not
        // resolve.
        loadDataWithBaseURL(null, text ?: "", "text/html", "utf-8", null)
    }
}
