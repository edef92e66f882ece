package com.dratelin.selection.multiselection

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.selection.Selectable

/**
 * Holds the filters shown by [MultiSelectionActivity] and their selected flags.
 */
class MultiSelectionViewModel(
    val allFilters: Array<Selectable?>?
) : BaseViewModel() {

    /**
     * This is recomputed on every read and is null when allFilters is null. Null entries are never
     * counted as selected.
     */
    val selectedItems: Array<Selectable?>?
        get() = allFilters?.filter { it?.selected == true }?.toTypedArray()

    fun toggleFilter(selectable: Selectable?) {
        selectable?.let { it.selected = !it.selected }
    }

    /**
     * Selects every filter, or clears them all when every filter is already selected.
     */
    fun toggleAll() {
        // An empty array counts as all selected, so nothing changes. A null array gives false.
        val allSelected = allFilters?.all { it?.selected == true } == true
        allFilters?.forEach { it?.selected = !allSelected }
    }
}
