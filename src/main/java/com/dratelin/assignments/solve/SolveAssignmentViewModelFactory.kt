package com.dratelin.assignments.solve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

/**
 * Builds SolveAssignmentViewModel from the repository and whatever assignment was last set, which
 * starts null.
 */
class SolveAssignmentViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    /** The assignment of the fragment the view model is made for. */
    var assignment: Assignment? = null

    /**
     * Reads assignment at creation time, so it must be assigned first; modelClass is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SolveAssignmentViewModel(assignmentsRepository, assignment) as T
}
