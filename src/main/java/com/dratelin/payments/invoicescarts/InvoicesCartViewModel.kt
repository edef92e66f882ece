/*
 * Keeps a cart of invoices for payment and publishes its size and summed due amount as LiveData,
 * which are recomputed after setValues, removeInvoice and updateInvoice. Both network calls run on
 * the IO dispatcher and emit Loading(true), then Success or Error, then Loading(false).
 */
package com.dratelin.payments.invoicescarts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.invoices.InvoicesRepository
import kotlinx.coroutines.Dispatchers
import java.math.BigDecimal

class InvoicesCartViewModel(
    private val invoicesRepository: InvoicesRepository
) : BaseViewModel() {

    private var invoicesResponse: InvoicesResponse? = null
    /**
     * setValues stores the caller's list reference, so removeInvoice and updateInvoice also change
     * the caller's list.
     */
    private var invoices = mutableListOf<Invoice>()

    /**
     * Starts at 0 because the list is empty on construction.
     */
    private val _invoicesNumber = MutableLiveData(invoices.size)
    val invoicesNumber: LiveData<Int> = _invoicesNumber

    private val _invoicesTotalAmount = MutableLiveData<BigDecimal>()
    var invoicesTotalAmount: LiveData<BigDecimal> = _invoicesTotalAmount

    /**
     * A null list keeps the current invoices, but the response is always replaced, even by null.
     */
    fun setValues(invoices: MutableList<Invoice>?, invoicesResponse: InvoicesResponse?) {
        if (invoices != null) {
            this.invoices = invoices
        }
        this.invoicesResponse = invoicesResponse
        this.calculateInvoicesNumberAndTotalAmount()
    }

    fun redirectPayment() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            try {
                // Sends the current cart and stored response, so setValues should come first.
                val result = invoicesRepository.redirectPayment(invoices, invoicesResponse)
                Resource.Success(result)
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }

    /**
     * position must be in 0 until getInvoicesCount(), or removeAt and indexing throw.
     */
    fun getInvoice(position: Int) = invoices[position]

    fun removeInvoice(position: Int) {
        invoices.removeAt(position)
        this.calculateInvoicesNumberAndTotalAmount()
    }

    fun getInvoicesCount() = invoices.size

    fun updateInvoice(invoice: Invoice) {
        // Only the first invoice with a matching invoiceId changes. Without a match nothing
        // changes, but totals are still reposted.
        invoices.find { it.invoiceId == invoice.invoiceId }?.amountDeu = invoice.amountDeu
        this.calculateInvoicesNumberAndTotalAmount()
    }

    /**
     * postValue lets this run from any thread. Amounts 10.50 and 4.25 give 14.75, and an empty
     * cart gives 0. Any null amountDeuValue makes the !! throw.
     */
    private fun calculateInvoicesNumberAndTotalAmount() {
        _invoicesNumber.postValue(invoices.size)
        _invoicesTotalAmount.postValue(invoices.fold(BigDecimal.valueOf(0)) { total, item ->
            total.add(item.amountDeuValue!!)
        })
    }
    fun checkInformation() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(
            try {
                val result = invoicesRepository.checkInformation()
                // A "not found" answer from the server is treated as a successful check
                if (result.success == true || result.message == "No Results" || result.message == "Not found" || result.message == "غير موجود") {
                    Resource.Success(result)
                } else {
                    // The server's message and code become a business error, and the raw result is
                    // kept with it.
                    Resource.Error((NetworkException.Business(result.message, result.code)), result)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
        )
        emit(Resource.Loading(false))
    }
    fun getInvoicesResponse() = invoicesResponse
}
