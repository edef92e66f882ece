/*
 * Creates the attendance view model for ViewModelProvider from the injected repository and prefs.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import javax.inject.Inject

class StudentTakeAttendanceViewModelFactory @Inject constructor(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected: each call returns a new StudentTakeAttendanceViewModel cast
     * to T, hence the suppressed unchecked-cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StudentTakeAttendanceViewModel(busSupervisorRepository, prefs) as T
}
