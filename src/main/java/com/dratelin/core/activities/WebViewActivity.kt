/*
 * Loads one page in an embedded web view with JavaScript and DOM storage on, and keeps navigation
 * inside the app through a plain WebViewClient. The toolbar title is applied after creation. Back
 * first steps through the web view's own history and closes the activity only when no earlier page
 * is left.
 */
package com.dratelin.core.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dratelin.core.R

/**
 * Shows the page at the "url" extra under the "title" extra (a string or a string resource).
 * Opened for a survey ("isFromSurvey"), it answers [RESULT_SURVEY] when closed.
 */
class WebViewActivity : BaseToolbarActivity() {

    /**
     * Assigned in onCreate; the null-safe calls elsewhere do nothing before that.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.web_view_activity_web_view)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.webViewClient = WebViewClient()
        // Without a url extra the web view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView?.loadUrl(it) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // An Int is used as a string resource id and a String as the text itself; a missing extra
        // or any other type leaves the title unchanged.
        when (val title = intent.extras?.get(EXTRA_TITLE)) {
            is Int -> supportActionBar?.setTitle(title)
            is String -> supportActionBar?.title = title
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        // Without the survey flag no result is set, so the caller gets the framework default,
        // RESULT_CANCELED.
        if (intent.getBooleanExtra(EXTRA_IS_FROM_SURVEY, false)) {
            setResult(RESULT_SURVEY)
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_IS_FROM_SURVEY = "isFromSurvey"
        const val RESULT_SURVEY = 100
    }
}
