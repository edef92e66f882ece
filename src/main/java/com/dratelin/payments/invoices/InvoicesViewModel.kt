/*
 * Loads invoice filter states and invoices from InvoicesRepository and exposes each request as
 * LiveData that emits Loading(true), the Success or Error resource, then Loading(false). A
 * response counts as a success when its success flag is true or its message is one of the listed
 * "not found" texts, so an empty result does not surface as an error. getInvoices replaces the
 * held invoice list. Selection toggles and amount updates then recompute the selected count and
 * total, which are published through LiveData. Prefs holds the cross-screen flag deciding whether
 * a refetch is needed.
 */
package com.dratelin.payments.invoices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.payment.Invoice
import com.dratelin.data.models.payment.InvoiceState
import com.dratelin.data.models.payment.InvoicesResponse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.invoices.InvoicesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class InvoicesViewModel(
    private val invoicesRepository: InvoicesRepository,
    private val pref: Prefs,
) : BaseViewModel() {

    /**
     * Rebuilt on every getInvoiceStates call, with a synthetic "all" state at the head.
     */
    private var filters: MutableList<InvoiceState> = mutableListOf()

    var invoicesResponse: InvoicesResponse? = null
        private set

    var invoices: MutableList<Invoice> = mutableListOf()
        private set

    var isFragmentFromBackStack = false
    var selectedFilterKey: String? = null
    var setupFilter: Boolean = false

    /**
     * Starts at 0 because invoices is still empty when this initializer runs.
     */
    private val _invoicesNumber: MutableLiveData<Int> = MutableLiveData<Int>(invoices.size)
    val invoicesNumber: LiveData<Int> = _invoicesNumber

    private val _invoicesTotalAmount: MutableLiveData<BigDecimal?> = MutableLiveData<BigDecimal?>()
    var invoicesTotalAmount: LiveData<BigDecimal?> = _invoicesTotalAmount

    fun getInvoiceStates(allString: String): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val response = invoicesRepository.getStates()

                if (
                    (response.success == true) ||
                    (response.message == "No Results") ||
                    (response.message == "Not found") ||
                    (response.message == "غير موجود")
                ) {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(response.message, response.code),
                        response
                    )
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            // Runs on both outcomes; on an error with no usable payload the list holds only the
            // "all" entry and is not written back.
            filters.clear()
            filters.add(InvoiceState("0", allString, allString))
            filters.addAll(resource.element<BaseWrapper<List<InvoiceState>>>()?.data ?: mutableListOf())

            // Writes the combined list into the payload so observers get the "all" entry first,
            // e.g. server states [Paid, Unpaid] become [All, Paid, Unpaid].
            resource.element<BaseWrapper<List<InvoiceState>>>()?.data = filters
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun isShouldRetrieveInvoices(): Boolean {
        // True on a first visit, after the Prefs flag was set, or when a filter change was
        // requested; a plain return from the back stack skips the fetch.
        return !isFragmentFromBackStack || isFromCPay() || setupFilter
    }
    fun getInvoices(
        userId: String?,
        state: String?,
        type: String?,
        studentId: String?
    ): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource: Resource = try {
                val response = invoicesRepository.getInvoices(userId, state, type, studentId)

                if (
                    (response.success == true) ||
                    (response.message == "No Results") ||
                    (response.message == "Not found") ||
                    (response.message == "غير موجود")
                ) {
                    Resource.Success(response)
                } else {
                    Resource.Error(
                        NetworkException.Business(response.message, response.code),
                        response
                    )
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }

            // Cleared after every fetch, successful or not, so the flag forces at most one
            // refetch.
            setFromCPay(false)
            withContext(Dispatchers.Main) {
                invoices.clear()
                invoicesResponse = resource.element<BaseWrapper<InvoicesResponse>>()?.data
                // Only the first student's invoices are kept; if any link in the chain is null the
                // list becomes empty.
                invoices = invoicesResponse?.studentsData?.firstOrNull()?.invoices?.toMutableList() ?: mutableListOf()

                // The list is swapped on the main thread; the calculation uses postValue, which
                // works from any thread.
                calculateInvoicesNumberAndTotalAmount()
                emit(resource)
            }

            emit(Resource.Loading(false))
        }
    }

    private fun isFromCPay(): Boolean {
        return pref.isFromCPay
    }

    private fun setFromCPay(bool: Boolean) {
        pref.isFromCPay = bool
    }

    private fun calculateInvoicesNumberAndTotalAmount() {
        // Example: two selected invoices with amountDeuValue 10.50 and 4.50 post a count of 2 and
        // a total of 15.00. Every selected invoice must have a non-null amountDeuValue or the sum
        // throws.
        val selectedInvoices = invoices.filter { it.selected }
        _invoicesNumber.postValue(selectedInvoices.count())
        _invoicesTotalAmount.postValue(
            selectedInvoices.sumOf {
                it.amountDeuValue!!
            }
        )
    }
    fun getInvoicesCount(): Int {
        return invoices.count()
    }

    fun getInvoice(position: Int): Invoice {
        return invoices[position]
    }

    /**
     * Position must be a valid index into the current invoices; the flip is followed by a recount
     * so the totals stay in step.
     */
    fun reflectSelection(position: Int) {
        getInvoice(position).apply {
            selected = !selected
        }
        calculateInvoicesNumberAndTotalAmount()
    }


    /**
     * Matches by invoiceId and copies only amountDeu; if nothing matches the list is unchanged,
     * yet the totals are still recomputed.
     */
    fun updateInvoice(invoice: Invoice) {
        invoices.find { item ->
            item.invoiceId == invoice.invoiceId
        }?.amountDeu = invoice.amountDeu
        calculateInvoicesNumberAndTotalAmount()
    }

    /**
     * Returns a new list, so later selection changes do not alter what callers already hold.
     */
    fun getSelectedInvoices(): List<Invoice> {
        return invoices.filter { it.selected }
    }

    fun getChildID(): String? = pref.childId

    fun getStudentID(): String? = pref.studentId

    fun isGardian(): Boolean = pref.userRole == UserRole.GUARDIAN

    companion object {
        private const val DELAY_INVOICES = 7000L
    }
}
