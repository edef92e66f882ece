package com.dratelin.payments.cpayweb

import androidx.lifecycle.ViewModel
import com.dratelin.data.prefs.Prefs

/**
 * The payment gateway's checkout page: when the page hands back to the app, the invoices list is
 * told to reload (the payment's outcome is the server's).
 */
class CPayWebViewViewModel(private val prefs: Prefs) : ViewModel() {

    /**
     * Matches the path anywhere in the URL, query included. A null URL is never a return.
     */
    fun isReturnUrl(url: String?): Boolean = url?.contains(RETURN_PATH) == true

    fun onPaymentPageClosed() {
        prefs.isFromCPay = true
    }

    companion object {
        private const val RETURN_PATH = "payment/return"
    }
}
