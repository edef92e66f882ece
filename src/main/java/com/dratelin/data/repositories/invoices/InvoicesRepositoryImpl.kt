/*
 * Fetches invoice states, types and lists from the remote invoice dao and opens payments by
 * building a per-invoice payload.
 */
package com.dratelin.data.repositories.invoices

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.invoice.RemoteInvoiceDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoiceState
import com.dratelin.data.models.payment.InvoiceType
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.data.models.payment.PaymentRedirect

class InvoicesRepositoryImpl(
    private val remoteInvoiceDao: RemoteInvoiceDao
) : InvoicesRepository {

    override suspend fun getStates(): BaseWrapper<List<InvoiceState>> = remoteInvoiceDao.getStates()

    override suspend fun getInvoicesTypes(): BaseWrapper<List<InvoiceType>> = remoteInvoiceDao.getInvoicesTypes()

    /**
     * The four filters are put in one map and passed through removeNull before the dao gets them.
     */
    override suspend fun getInvoices(userId: String?, state: String?, type: String?, studentId: String?): BaseWrapper<InvoicesResponse> =
        remoteInvoiceDao.getInvoices(mapOf("user_id" to userId, "state" to state, "type" to type, "student_id" to studentId).removeNull())

    override suspend fun checkInformation(): NoContentBaseWrapper = remoteInvoiceDao.checkInformation()

    /**
     * Each invoice becomes its own map of invoice_id and amount, with amount taken from amountDeu;
     * two invoices give an "invoices" list of two maps. currency comes from the response and is
     * null when invoicesResponse is null, yet that key is still sent.
     */
    override suspend fun redirectPayment(invoices: List<Invoice>, invoicesResponse: InvoicesResponse?): BaseWrapper<PaymentRedirect> =
        remoteInvoiceDao.redirectPayment(
            mapOf(
                "currency" to invoicesResponse?.currency,
                "invoices" to invoices.map { mapOf("invoice_id" to it.invoiceId, "amount" to it.amountDeu) }
            )
        )
}
