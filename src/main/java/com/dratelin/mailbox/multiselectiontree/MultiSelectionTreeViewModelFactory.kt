/*
 * Hands MultiSelectionTreeViewModel the filter and school arrays it was injected with, whatever
 * class is asked for.
 */
package com.dratelin.mailbox.multiselectiontree

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

class MultiSelectionTreeViewModelFactory @Inject constructor(
    private val filters: Array<Selectable?>?,
    private val schools: Array<School>?
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so this factory may only be asked for MultiSelectionTreeViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MultiSelectionTreeViewModel(filters, schools) as T
    }
}
