/*
 * Both view models get the one repository injected into this factory.
 */
package com.dratelin.asessments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsViewModel
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory
import javax.inject.Inject

/**
 * Makes the assessments list's view model and the assessment details' one.
 */
class AssessmentsModelFactory @Inject constructor(
    private val assessmentsRepository: AssessmentsRepoistory
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        AssessmentDetailsViewModel::class.java -> AssessmentDetailsViewModel(assessmentsRepository)
        else -> AssessmentsViewModel(assessmentsRepository)
    } as T
}
