package com.dratelin.data.repositories.invoices

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoiceState
import com.dratelin.data.models.payment.InvoiceType
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.data.models.payment.PaymentRedirect

/**
 * Invoices of a student (or a guardian's child) and paying them through the payment gateway.
 */
interface InvoicesRepository {

    /**
     * Lists used to filter getInvoices by state and by type.
     */
    suspend fun getStates(): BaseWrapper<List<InvoiceState>>

    suspend fun getInvoicesTypes(): BaseWrapper<List<InvoiceType>>

    /**
     * Any argument may be null; the implementation strips nulls before sending.
     */
    suspend fun getInvoices(userId: String?, state: String?, type: String?, studentId: String?): BaseWrapper<InvoicesResponse>

    /** The server's check that the payer's details allow paying. */
    suspend fun checkInformation(): NoContentBaseWrapper

    /** Opens a payment of [invoices] (with the amounts to pay) and returns the checkout page. */
    suspend fun redirectPayment(invoices: List<Invoice>, invoicesResponse: InvoicesResponse?): BaseWrapper<PaymentRedirect>
}
