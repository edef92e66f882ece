/*
 * Builds the students view model from the repository and the fragment's parsed arguments.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import javax.inject.Inject

class StudentsBusTrackingViewModelFactory @Inject constructor(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val studentsBusTrackingFragmentArgs: StudentsBusTrackingFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the arguments pass through unchanged, so the view model sees the
     * trip the fragment was opened with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StudentsBusTrackingViewModel(busSupervisorRepository, studentsBusTrackingFragmentArgs) as T
}
