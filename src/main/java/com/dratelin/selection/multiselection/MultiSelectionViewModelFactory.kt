/*
 * Injectable factory that passes the injected filter array, without copying it, to a new
 * MultiSelectionViewModel, whatever modelClass is asked for.
 */
package com.dratelin.selection.multiselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

class MultiSelectionViewModelFactory @Inject constructor(
    private val filters: Array<Selectable?>?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MultiSelectionViewModel(filters) as T
    }
}
