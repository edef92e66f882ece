/*
 * Makes a MultipleQuestionViewModel around the injected assignments repository.
 */
package com.dratelin.assignments.mcq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class MultipleQuestionModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    /**
     * Whatever class is asked for, a MultipleQuestionViewModel is returned through an unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MultipleQuestionViewModel(assignmentsRepository) as T
}
