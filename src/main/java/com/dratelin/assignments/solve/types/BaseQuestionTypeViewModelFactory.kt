/*
 * Builds BaseQuestionTypeViewModel around the injected assignments repository.
 */
package com.dratelin.assignments.solve.types

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class BaseQuestionTypeViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the unchecked cast holds only when BaseQuestionTypeViewModel is asked
     * for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BaseQuestionTypeViewModel(assignmentsRepository) as T
}
