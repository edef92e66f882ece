/*
 * Builds a TripLogViewModel from the injected repository, fragment arguments and prefs whenever
 * the ViewModelProvider asks for one.
 */
package com.dratelin.bustracking.bussupervisor.triplog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragmentArgs
import com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import javax.inject.Inject

class TripLogViewModelFactory @Inject constructor(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val tripLogFragmentArgs: TripLogFragmentArgs,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, so each call yields a new TripLogViewModel made from the same
     * three inputs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TripLogViewModel(busSupervisorRepository, tripLogFragmentArgs, prefs) as T
}
