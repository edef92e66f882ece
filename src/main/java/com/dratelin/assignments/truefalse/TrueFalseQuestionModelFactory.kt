/*
 * Makes a TrueFalseQuestionViewModel around the injected assignments repository.
 */
package com.dratelin.assignments.truefalse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class TrueFalseQuestionModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the unchecked cast holds only when TrueFalseQuestionViewModel is
     * asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TrueFalseQuestionViewModel(assignmentsRepository) as T
}
