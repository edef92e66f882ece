package com.dratelin.payments.invoices

import com.dratelin.data.models.payment.Invoice

/** The invoices screen's actions, bound from its layouts. */
interface InvoicesHandler {
    /**
     * position is the row's position when it was bound.
     */
    fun onInvoiceEditClicked(position: Int, invoice: Invoice)
    fun onContinueClicked()
    fun onFilterClicked()
}
