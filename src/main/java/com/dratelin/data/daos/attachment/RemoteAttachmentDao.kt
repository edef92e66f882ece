/*
 * Declares the attachment calls. They cover details, comments, reactions and ratings, attachment
 * data and upload, the chunk initiate, parts and complete steps, read status, and video assessment
 * questions, answers and grade, plus sharing to a partner library. Every call is a POST, reads
 * included, and every body is an open map of field names to values. Calls that return nothing
 * decode into NoContentBaseWrapper.
 */
package com.dratelin.data.daos.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.attachment.SubmitAssesmentResponceApi
import com.dratelin.data.models.attachment.VideoAssesmentQuestionResponseModel
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.PartList
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import retrofit2.http.Body
import retrofit2.http.POST

/** The school server's attachment endpoints; every request carries its fields as a JSON body. */
interface RemoteAttachmentDao {

    @POST("attachments/details")
    suspend fun getAttachmentDetails(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Attachment>

    @POST("attachments/comments")
    suspend fun getAttachmentComments(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<AttachmentCommentsWrapper>

    /**
     * Adding a reaction or a comment returns no payload, so an updated comment list takes another
     * getAttachmentComments call.
     */
    @POST("attachments/reaction")
    suspend fun addReaction(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("attachments/comments/add")
    suspend fun addAttachmentComment(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Unlike the other writes here, rating answers with data, a RatingResult.
     */
    @POST("attachments/rate")
    suspend fun addRate(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<RatingResult>

    @POST("attachments/data")
    suspend fun getAttachmentData(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<AttachmentData>

    @POST("attachments/upload")
    suspend fun uploadAttachment(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Only initiate and parts answer with data (ChunksInitiateWrapper and PartList); complete
     * returns no payload.
     */
    @POST("attachments/chunks/initiate")
    suspend fun chunksInitiate(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<ChunksInitiateWrapper>

    @POST("attachments/chunks/complete")
    suspend fun completeChunk(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("attachments/chunks/parts")
    suspend fun checkParts(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<PartList>

    @POST("attachments/read")
    suspend fun updateVideoAttachmentReadStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    /**
     * Questions and grade return data, while submitting answers returns NoContentBaseWrapper, so
     * the grade needs its own call to getGrade.
     */
    @POST("attachments/assessment/questions")
    suspend fun getQuestions(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<VideoAssesmentQuestionResponseModel>

    @POST("attachments/assessment/answers")
    suspend fun submitAssesmentVideoAnswers(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("attachments/assessment/grade")
    suspend fun getGrade(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SubmitAssesmentResponceApi>

    @POST("attachments/partner-library/share")
    suspend fun shareToPartnerLibrary(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
