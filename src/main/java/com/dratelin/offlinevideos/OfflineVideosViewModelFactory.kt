/*
 * Builds the offline videos view model from its repository, the prefs and the fragment this
 * factory was injected with.
 */
package com.dratelin.offlinevideos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import javax.inject.Inject

class OfflineVideosViewModelFactory @Inject constructor(
    private val offlineVideosRepository: OfflineVideosRepository,
    private val prefs: Prefs,
    private val fragment: Fragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The fragment is captured at injection, so every model this factory makes gets that same
        // fragment; any requested class gets this model.
        return OfflineVideosViewModel(offlineVideosRepository, prefs, fragment) as T
    }
}
