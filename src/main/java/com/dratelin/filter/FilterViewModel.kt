/*
 * Holds the filter array and serves its size and items by index; getFilter throws outside 0 until
 * filtersCount.
 */
package com.dratelin.filter

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.filter.Filterable

/**
 * The filters shown by [FilterActivity].
 */
class FilterViewModel(
    private val filters: Array<Filterable>
) : BaseViewModel() {

    val filtersCount: Int
        get() = filters.size

    fun getFilter(position: Int): Filterable = filters[position]
}
