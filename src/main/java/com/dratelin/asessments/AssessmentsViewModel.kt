/*
 * Keeps the assessments loaded so far in one list that grows page by page, which
 * AssessmentsAdapter reads by count and position. liveData runs its block on the main thread, so
 * the list changes on the same thread the adapter reads it.
 */
package com.dratelin.asessments

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory

class AssessmentsViewModel(private val assessmentsRepository: AssessmentsRepoistory) : BaseViewModel() {

    private val assessments = mutableListOf<Assessment>()

    val assessmentsCount: Int get() = assessments.size

    /** Loads a page of assessments; page 1 starts the list over. */
    fun getAssessment(query: CharSequence?, pageNumber: Int): LiveData<Resource> = liveData {
        emit(Resource.Loading(pageNumber == 1))
        val resource = tryResource { assessmentsRepository.getAssessments(query, pageNumber) }
        // Page 1 clears the list even when the request failed; later pages append, so two pages of
        // 20 give 40.
        if (pageNumber == 1) assessments.clear()
        assessments.addAll(resource.element<BaseWrapper<List<Assessment>>>()?.data.orEmpty())
        emit(resource)
        emit(Resource.Loading(false))
    }

    /** Loads the first page again without the full-screen loader (pull to refresh). */
    fun refreshAssessment(query: CharSequence?): LiveData<Resource> = liveData {
        val resource = tryResource { assessmentsRepository.getAssessments(query, 1) }
        // Unlike page 1 above, a failed refresh keeps the current list.
        if (resource is Resource.Success<*>) assessments.clear()
        assessments.addAll(resource.element<BaseWrapper<List<Assessment>>>()?.data.orEmpty())
        emit(resource)
        // No Loading(true) is sent here, only the closing Loading(false).
        emit(Resource.Loading(false))
    }

    fun getAssessment(position: Int): Assessment? = assessments.getOrNull(position)
}
