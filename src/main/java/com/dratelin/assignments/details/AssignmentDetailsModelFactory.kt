/*
 * Builds the assignment details view model from the repository and the assignment injected beside
 * it, which may be null.
 */
package com.dratelin.assignments.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class AssignmentDetailsModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository,
    private val assignment: Assignment?
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the unchecked cast holds only when AssignmentDetailsViewModel is
     * asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AssignmentDetailsViewModel(assignmentsRepository, assignment) as T
}
