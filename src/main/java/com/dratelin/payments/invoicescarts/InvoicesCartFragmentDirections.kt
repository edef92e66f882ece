/*
 * Packs the checkout URL and payment id into the action that opens the checkout screen, which
 * reads the "url" key.
 */
package com.dratelin.payments.invoicescarts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.payments.R

/**
 * The action out of the cart: the payment gateway's checkout page.
 */
class InvoicesCartFragmentDirections private constructor() {

    private data class CPayWebViewDirection(val url: String, val paymentId: String?) : NavDirections {
        override val actionId: Int = R.id.cPayWebViewDirection
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("paymentId", paymentId)
            }
    }

    companion object {
        fun cPayWebViewDirection(url: String, paymentId: String?): NavDirections = CPayWebViewDirection(url, paymentId)
    }
}
