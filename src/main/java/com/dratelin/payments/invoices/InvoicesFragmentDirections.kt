/*
 * Builds the actions the invoices list can take, each a destination id plus a Bundle whose keys
 * the target screens read. The edit sheet reads "invoice", the filter sheet's args read
 * "invoiceFilter", and the cart receives "invoices" and "invoicesResponse".
 */
package com.dratelin.payments.invoices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoiceFilter
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.payments.R

/**
 * The actions out of the invoices list: edit an amount, the filter sheet and the cart.
 */
class InvoicesFragmentDirections private constructor() {

    private data class Direction(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun invoicesEditAmountDirection(invoice: Invoice): NavDirections =
            Direction(R.id.invoicesEditAmountDirection, Bundle().apply { putParcelable("invoice", invoice) })

        /**
         * A null filter is stored as null, which the filter sheet's args read back as no filter.
         */
        fun invoicesFilterDirection(invoiceFilter: InvoiceFilter?): NavDirections =
            Direction(R.id.invoicesFilterDirection, Bundle().apply { putParcelable("invoiceFilter", invoiceFilter) })

        fun invoicesCartDirection(invoices: Array<Invoice>, invoicesResponse: InvoicesResponse?): NavDirections =
            Direction(R.id.invoicesCartDirection, Bundle().apply {
                // Stored as a Parcelable array; a reader gets Parcelable[] back and has to copy
                // the elements into an Invoice array, because a direct cast fails.
                putParcelableArray("invoices", invoices)
                putParcelable("invoicesResponse", invoicesResponse)
            })
    }
}
