/*
 * Fetches assessments filtered by a query map, and the details of one assessment by its id.
 */
package com.dratelin.data.daos.asessments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assessments.Assessment
import com.dratelin.data.models.assessments.AssessmentsDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RemoteAssessmentsDao {

    @GET("assessments")
    suspend fun getAssessments(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<List<Assessment>>

    /**
     * If id is null, Retrofit throws IllegalArgumentException before any request is sent.
     */
    @GET("assessments/{id}")
    suspend fun getAssessmentDetails(@Path("id") id: String?): BaseWrapper<AssessmentsDetails>
}
