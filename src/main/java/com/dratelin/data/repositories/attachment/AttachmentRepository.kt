/*
 * Defines the suspend operations on attachments: reading details, comments and data, adding
 * reactions, comments and ratings, uploading whole or chunked files, and handling video assessment
 * questions, answers and grades. Calls that return data wrap it in BaseWrapper, and calls that
 * return nothing use NoContentBaseWrapper. chunksInitiate and completeChunk take raw parameter
 * maps, so their keys are chosen by the caller, while checkParts takes the key and upload id
 * separately.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.attachment.AttachmentCommentsWrapper
import com.dratelin.data.models.attachment.AttachmentData
import com.dratelin.data.models.attachment.SubmitAssesmentResponceApi
import com.dratelin.data.models.attachment.VideoAssesmentAnswerRequestModel
import com.dratelin.data.models.attachment.VideoAssesmentQuestionResponseModel
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.attachment.chuncks.PartList
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult

import retrofit2.http.FieldMap

interface AttachmentRepository {



    suspend fun getAttachmentDetails(
        attachmentId: String
    ): BaseWrapper<Attachment>

    /**
     * attachmentId may be null; it is sent as is, together with the page number.
     */
    suspend fun getAttachmentComments(
        attachmentId: String?,
        page: Int
    ): BaseWrapper<AttachmentCommentsWrapper>

    /**
     * Uses the same backend call as addUnderstand; only the reaction type value sent differs.
     */
    suspend fun addLike(
        attachmentId: String,
        isDisabledRatingDialog: Boolean
    ): NoContentBaseWrapper

    suspend fun addUnderstand(
        attachmentId: String,
        isDisabledRatingDialog: Boolean
    ): NoContentBaseWrapper

    suspend fun addAttachmentComment(
        attachmentId: String?,
        title: String?,
        text: String?
    ): NoContentBaseWrapper

    suspend fun addRate(
        attachmentId: String,
        value: String,
        attachmentAuthorId: String?
    ): BaseWrapper<RatingResult>

    suspend fun getAttachmentData(
        course: Course?,
        type: String?
    ): BaseWrapper<AttachmentData>

    suspend fun uploadAttachment(
        @FieldMap fields: Map<String, @JvmSuppressWildcards Any>
    ): NoContentBaseWrapper



    suspend fun chunksInitiate(
            params: Map<String, Any?>
    ): BaseWrapper<ChunksInitiateWrapper>


    suspend fun completeChunk(
            params: Map<String, Any?>
    ): NoContentBaseWrapper




    /**
     * Returns the PartList for the key and upload id pair, which the caller gets from the chunked
     * upload it started.
     */
    suspend fun checkParts(
            key:String,
            uploadId: String
    ): BaseWrapper<PartList>


    suspend fun updateVideoAttachmentReadStatus(attachmentId:String): NoContentBaseWrapper


    suspend fun getQuestions(assesmentID:String?): BaseWrapper<VideoAssesmentQuestionResponseModel>

    /**
     * The implementation flattens the answers into indexed form fields.
     */
    suspend fun submitAssesmentVideoAnswers(videoAssesmentAnswer: VideoAssesmentAnswerRequestModel): NoContentBaseWrapper

    /**
     * A null assignmentId is still sent under assignment_id.
     */
    suspend fun getGrade( assignmentId:Int?): BaseWrapper<SubmitAssesmentResponceApi>

    /** Shares an attachment to the partner library (attachment_id, course_id, title, description, publish_date). */
    suspend fun shareToPartnerLibrary(fields: Map<String, Any?>): NoContentBaseWrapper
}
