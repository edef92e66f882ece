package com.dratelin.payments.invoicescarts

import com.dratelin.data.models.payment.Invoice

/** The cart's actions, bound from its layouts. */
interface InvoicesCartHandler {
    fun onPayNowClicked()
    /**
     * Both row actions get the row position together with that row's invoice.
     */
    fun onCloseClicked(position: Int, invoice: Invoice)
    fun onInvoiceEditClicked(position: Int, invoice: Invoice)
}
