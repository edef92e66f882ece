/*
 * Keeps the filter sheet's types in one mutable list that the adapter reads by index.
 * getInvoicesTypes refills that list from the repository and marks the entries matching the
 * current filter. The toggle methods then move the selection to a single position.
 */
package com.dratelin.payments.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.payment.InvoiceType
import com.dratelin.data.repositories.invoices.InvoicesRepository
import kotlinx.coroutines.Dispatchers

/**
 * The invoice types of the filter sheet ("all" first), one of them selected.
 */
class InvoicesFilterViewModel(
    private val invoicesRepository: InvoicesRepository
) : BaseViewModel() {

    private val types = mutableListOf<InvoiceType>()

    /** Loads the types and selects the one of the current filter (or "all"). */
    fun getInvoicesTypes(allItemName: String, invoiceFilterName: InvoiceType?): LiveData<com.dratelin.data.network.errorhandling.Resource> =
        liveData(Dispatchers.IO) {
            emit(com.dratelin.data.network.errorhandling.Resource.Loading(true))
            // The list is rebuilt after the call whatever the outcome; when the resource carries
            // no data, it holds only the "all" entry.
            val resource = safeToRun { invoicesRepository.getInvoicesTypes() }
            types.clear()
            types.add(InvoiceType(null, allItemName))
            types.addAll(resource.element<BaseWrapper<List<InvoiceType>>>()?.data.orEmpty())
            // With no current filter, each key is compared with null, so the entries whose key is
            // null are the ones selected.
            types.forEach { it.selected = it.invoiceKey == invoiceFilterName?.invoiceKey }
            emit(resource)
            // Loading(false) is emitted last, after the list is filled and the resource sent, so
            // observers hide progress only once the result is out.
            emit(com.dratelin.data.network.errorhandling.Resource.Loading(false))
        }

    fun getTypesCount(): Int = types.size

    fun getInvoiceType(index: Int): InvoiceType = types[index]

    fun toggleClickedSelectable(index: Int) {
        // Selects only the entry at index and clears all the others; an index outside the list
        // clears every entry.
        types.forEachIndexed { i, type -> type.selected = i == index }
    }

    fun reset() {
        // Index 0 is the "all" entry that getInvoicesTypes always adds first.
        toggleClickedSelectable(0)
    }
}
