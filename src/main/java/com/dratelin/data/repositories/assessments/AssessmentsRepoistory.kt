/*
 * Declares the assessment operations AssessmentRepositoryImpl serves: one page of assessments,
 * optionally filtered by search text, and the details of one by id.
 */
package com.dratelin.data.repositories.assessments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails

interface AssessmentsRepoistory {

    suspend fun getAssessments(text: CharSequence?, pageNumber: Int): BaseWrapper<List<Assessment>>

    suspend fun getAssessmentDetails(id: String?): BaseWrapper<AssessmentsDetails>
}
