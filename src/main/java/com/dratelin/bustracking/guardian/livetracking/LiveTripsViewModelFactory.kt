/*
 * Builds the live trips view model with the injected supervisor repository.
 */
package com.dratelin.bustracking.guardian.livetracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import javax.inject.Inject

class LiveTripsViewModelFactory @Inject constructor(
    private val busTrackingRepository: BusSupervisorRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is always a LiveTripsViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveTripsViewModel(busTrackingRepository) as T
}
