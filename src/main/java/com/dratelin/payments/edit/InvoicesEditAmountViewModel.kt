package com.dratelin.payments.edit

import androidx.lifecycle.ViewModel
import com.dratelin.data.models.payment.Invoice
import java.math.BigDecimal

/**
 * Checks a new amount to pay: from 1 up to the invoice's maximum (its amount due when the sheet
 * first opened).
 */
class InvoicesEditAmountViewModel : ViewModel() {

    /** The invoice with the new amount, or null when [text] is not an amount within the bounds. */
    fun updateAmount(invoice: Invoice, text: String?): Invoice? {
        // Example: with a maximum of 150.0, " 75.50 " is accepted as 75.50, while "0.5", "151" and
        // "abc" give null.
        val amount = text?.trim()?.toBigDecimalOrNull() ?: return null
        // Goes through toString so the bound is the printed double (0.1 stays 0.1, not its binary
        // expansion). No maximum means no edit.
        val max = invoice.amountMax?.let { BigDecimal(it.toString()) } ?: return null
        if (amount < BigDecimal.ONE || amount > max) return null
        // The copy keeps the original maximum, so a later edit is checked against the same bound.
        return invoice.copy(amountDeu = amount.toDouble()).also { it.amountMax = invoice.amountMax }
    }
}
