/*
 * Builds the live map view model around the injected socket.
 */
package com.dratelin.bustracking.guardian.livemap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.socket.CoordinatesSocket
import javax.inject.Inject

class LiveMapViewModelFactory @Inject constructor(
    private val coordinatesSocket: CoordinatesSocket
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: whatever class is asked for, the result is a LiveMapViewModel cast to
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveMapViewModel(coordinatesSocket) as T
}
