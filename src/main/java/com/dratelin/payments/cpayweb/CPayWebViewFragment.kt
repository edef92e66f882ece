/*
 * Loads the checkout URL from the "url" argument into a WebView with JavaScript enabled, and
 * checks each navigation the page starts. When the view model recognises a return URL, the
 * fragment records that the page closed and pops back to the invoices destination, and the WebView
 * does not load that URL.
 */
package com.dratelin.payments.cpayweb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.payments.R
import javax.inject.Inject

/**
 * Shows the payment gateway's checkout page; when it returns to the app, the screen goes back to
 * the invoices, which reload.
 */
@Screen("CPayWebViewFragment")
class CPayWebViewFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: CPayWebViewViewModel

    override val layoutId: Int = R.layout.fragment_cpay_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view_fragment_cpay)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets the WebView load every other URL itself; a null request
                // gives a null URL, which isReturnUrl treats as not a return.
                if (!viewModel.isReturnUrl(request?.url?.toString())) return false
                viewModel.onPaymentPageClosed()
                // Because inclusive is false, the invoices destination stays on the back stack and
                // is shown again; it is not removed.
                findNavController().popBackStack(R.id.item_menu_activity_main_navigation_view_invoices, false)
                return true
            }
        }
        webView.loadUrl(requireArguments().getString("url").orEmpty())
    }
}
