package com.dratelin.assignments.solve.types

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.repositories.assignments.AssignmentsRepository

/**
 * A question page's view model: saves the page's answer as a draft as soon as it changes.
 */
class BaseQuestionTypeViewModel(private val assignmentsRepository: AssignmentsRepository) : BaseViewModel() {

    /**
     * Each call makes a new LiveData. The save runs once the result is observed, and its outcome
     * is emitted once.
     */
    fun saveAsDraft(data: Map<String, Any>): LiveData<Resource> = liveData {
        emit(tryResource { assignmentsRepository.saveAnswers(data) })
    }
}
