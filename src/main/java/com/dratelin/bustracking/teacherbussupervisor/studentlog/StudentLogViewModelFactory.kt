/*
 * Builds the student log view model from the repository and the parsed fragment arguments.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import javax.inject.Inject

class StudentLogViewModelFactory @Inject constructor(
    private val busSupervisorRepository: BusSupervisorRepository,
    private val studentLogFragmentArgs: StudentLogFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is always a StudentLogViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StudentLogViewModel(busSupervisorRepository, studentLogFragmentArgs) as T
}
