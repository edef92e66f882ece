/*
 * Returns a FilterViewModel over the injected filter array for any requested class; the unchecked
 * cast holds only when FilterViewModel is the class asked for.
 */
package com.dratelin.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.filter.Filterable
import javax.inject.Inject

class FilterViewModelFactory @Inject constructor(
    private val filters: Array<Filterable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FilterViewModel(filters) as T
    }
}
