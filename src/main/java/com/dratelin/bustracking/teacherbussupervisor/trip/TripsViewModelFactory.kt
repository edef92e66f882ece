/*
 * Builds the trips view model with the supervisor repository and the preferences from which it
 * gets the user's role.
 */
package com.dratelin.bustracking.teacherbussupervisor.trip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import javax.inject.Inject

class TripsViewModelFactory @Inject constructor(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is always a TripsViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TripsViewModel(busSupervisorRepository, prefs) as T
}
