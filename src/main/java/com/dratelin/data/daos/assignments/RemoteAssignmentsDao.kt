/*
 * Declares the assignment calls relative to the Retrofit base URL. Student calls read lists,
 * details, questions and drafts, and save and submit answers. Under the teacher/ prefix, calls
 * create and edit assignments, read the publish users and preparations of a course, and list and
 * add questions. Retrofit builds the implementation, and each suspend call returns the decoded
 * envelope or throws HttpException on a non-2xx status.
 */
package com.dratelin.data.daos.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentDetails
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.assignments.Preparation
import com.dratelin.data.models.assignments.PublishUser
import com.dratelin.data.models.assignments.QuestionDraft
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.listquestions.Question
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RemoteAssignmentsDao {

    @GET("assignments")
    suspend fun getAssignmentsList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<AssignmentsResponse>

    @GET("assignments/{id}")
    suspend fun getAssignmentDetails(@Path("id") id: String?): BaseWrapper<Assignment>

    @GET("assignments/{id}/questions")
    suspend fun getQuestions(@Path("id") id: String?): BaseWrapper<QuestionsWrapper>

    /**
     * A null submissionId drops the submission_id parameter from the URL instead of sending it
     * empty.
     */
    @GET("assignments/{id}/draft")
    suspend fun getDraft(@Path("id") id: String?, @Query("submission_id") submissionId: String?): BaseWrapper<List<QuestionDraft>>

    /**
     * Save and submit each take a free-form map body, and the payload of the reply is left untyped
     * as Any.
     */
    @POST("assignments/answers/save")
    suspend fun saveAnswers(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("assignments/answers/submit")
    suspend fun submitAnswers(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("teacher/assignments")
    suspend fun addAssignment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Assignment>

    @POST("teacher/assignments/edit")
    suspend fun editTeacherAssignment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Assignment>

    @GET("teacher/assignments/{id}")
    suspend fun getTeacherAssignmentDetails(@Path("id") id: String?): BaseWrapper<AssignmentDetails>

    @GET("teacher/courses/{courseId}/publish-users")
    suspend fun getPublishUser(@Path("courseId") courseId: String?): BaseWrapper<PublishUser>

    @GET("teacher/courses/{courseId}/preparations")
    suspend fun getPreparation(@Path("courseId") courseId: String?): BaseWrapper<List<Preparation>>

    /**
     * Same resource path as getQuestions but under teacher/, and it answers with a bare list of
     * questions rather than a QuestionsWrapper.
     */
    @GET("teacher/assignments/{id}/questions")
    suspend fun getQuestionList(@Path("id") id: String?): BaseWrapper<List<Question>>

    /**
     * Same path as getQuestionList; only the POST verb separates adding from listing.
     */
    @POST("teacher/assignments/{id}/questions")
    suspend fun addQuestion(@Path("id") id: String?, @Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>
}
