/*
 * Every create call returns a ListBottomSheetViewModel holding the injected selectable array,
 * whatever class is requested; the array is only cast to a nullable-element type, not copied.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.selection.Selectable
import javax.inject.Inject

class ListBottomSheetViewModelFactory @Inject constructor(
    private val selectableList: Array<Selectable>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListBottomSheetViewModel(selectableList as Array<Selectable?>) as T
    }
}
