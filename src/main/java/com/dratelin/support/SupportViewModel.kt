/*
 * Loads support tickets for a search text, a status filter and a page into one list that the
 * adapter reads by position. Pages start at 1. Each call returns a new LiveData that emits a
 * loading state, the handled result, and then loading off.
 */
package com.dratelin.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.handle
import com.dratelin.data.repositories.support.SupportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * My support tickets, page by page, searched by title and filtered by status.
 */
class SupportViewModel(
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    /**
     * Changed only on the main thread, inside getSupport.
     */
    private val tickets = mutableListOf<SupportWrapper>()

    fun getSupport(searchFor: CharSequence?, filter: String?, page: Int): LiveData<Resource> =
        liveData(Dispatchers.IO) {
            // Only page 1 shows the loading indicator, so later pages load without it.
            emit(Resource.Loading(page == 1))
            val resource = try {
                // The repository takes the page before the filter, in a different order from this
                // method's parameters. handle turns its answer into the Resource emitted below.
                supportRepository.getSupport(searchFor, page, filter).handle()
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }
            // Page 1 starts a new list; later pages append.
            withContext(Dispatchers.Main) {
                if (page == 1) tickets.clear()
                // A null element or null data adds nothing to the list.
                @Suppress("UNCHECKED_CAST")
                tickets += (resource.element() as BaseWrapper<List<SupportWrapper>>?)?.data ?: emptyList()
            }
            // The list is already updated when observers receive the result.
            emit(resource)
            emit(Resource.Loading(false))
        }

    fun getSupportCount() = tickets.size

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getSupportTicket(position: Int): SupportWrapper? = tickets.getOrNull(position)
}
