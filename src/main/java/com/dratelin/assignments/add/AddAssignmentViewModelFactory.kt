/*
 * Builds AddAssignmentViewModel from the injected courses and assignments repositories when a
 * ViewModelProvider asks for a view model.
 */
package com.dratelin.assignments.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import javax.inject.Inject

class AddAssignmentViewModelFactory @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so use this factory only for AddAssignmentViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AddAssignmentViewModel(coursesRepository, assignmentsRepository) as T
}
