/*
 * Fetches assessments through the remote DAO, with the same paged query as the announcements
 * repository and a details call that forwards the id.
 */
package com.dratelin.data.repositories.assessments

import com.dratelin.data.daos.asessments.RemoteAssessmentsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails

internal class AssessmentRepositoryImpl(
    private val remoteAssessmentsDao: RemoteAssessmentsDao
) : AssessmentsRepoistory {

    override suspend fun getAssessments(text: CharSequence?, pageNumber: Int): BaseWrapper<List<Assessment>> {
        // Non-blank text is sent untrimmed, so " math " keeps its spaces.
        val query = mutableMapOf<String, Any>("page" to pageNumber, "limit" to ROWS_COUNT)
        // The search text is sent only when there is one.
        if (!text.isNullOrBlank()) query["text"] = text.toString()
        return remoteAssessmentsDao.getAssessments(query)
    }

    override suspend fun getAssessmentDetails(id: String?): BaseWrapper<AssessmentsDetails> {
        // A null id goes to the DAO as is; nothing is checked here.
        return remoteAssessmentsDao.getAssessmentDetails(id)
    }

    companion object {
        private const val ROWS_COUNT = 20
    }
}
