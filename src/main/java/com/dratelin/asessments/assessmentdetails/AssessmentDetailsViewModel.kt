/*
 * Loads one assessment's details and keeps the last result for the details screen and its item
 * rows, which read the count and the items by position.
 */
package com.dratelin.asessments.assessmentdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory

class AssessmentDetailsViewModel(private val assessmentsRepository: AssessmentsRepoistory) : BaseViewModel() {

    var assessmentDetails: AssessmentsDetails? = null
        private set

    fun getAssessmentDetails(id: String?): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val resource = tryResource { assessmentsRepository.getAssessmentDetails(id) }
        // Each load replaces the details with what the result carries, so a result without that
        // data sets them to null and itemsCount to 0.
        assessmentDetails = resource.element<BaseWrapper<AssessmentsDetails>>()?.data
        emit(resource)
        emit(Resource.Loading(false))
    }

    val itemsCount: Int get() = assessmentDetails?.items?.size ?: 0

    /**
     * Out-of-range positions give null.
     */
    fun getItem(position: Int): Assessment? = assessmentDetails?.items?.getOrNull(position)
}
