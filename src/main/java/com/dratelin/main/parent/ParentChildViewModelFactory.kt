/*
 * Creates a ParentChildViewModel from the injected repository and Prefs for a ViewModelProvider;
 * modelClass is not read, and the result is cast unchecked to the requested type.
 */
package com.dratelin.main.parent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.parent.ParentChildRepository
import javax.inject.Inject

class ParentChildViewModelFactory @Inject constructor(
    private val parentChildRepository: ParentChildRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ParentChildViewModel(parentChildRepository, prefs) as T
    }
}
