/*
 * Turns each repository call into a map of request fields and passes it to the remote attachment
 * DAO, returning the DAO's wrapper unchanged. Field names are fixed here, so callers only supply
 * values. Several calls put nullable values into the map without checking them. The chunk upload
 * calls, uploadAttachment and shareToPartnerLibrary forward caller-built maps untouched. The class
 * holds no state besides the DAO and imposes no call order.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.daos.attachment.RemoteAttachmentDao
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

class AttachmentRepositoryImpl(
    private val attachmentDao: RemoteAttachmentDao
) : AttachmentRepository {

    override suspend fun getAttachmentDetails(attachmentId: String): BaseWrapper<Attachment> {
        val fields = mapOf("attachment_id" to attachmentId)
        return attachmentDao.getAttachmentDetails(fields)
    }

    override suspend fun getAttachmentComments(
        attachmentId: String?,
        page: Int
    ): BaseWrapper<AttachmentCommentsWrapper> {
        // The page number goes under the short key "p".
        val fields = mapOf("attachment_id" to attachmentId, "p" to page)
        return attachmentDao.getAttachmentComments(fields)
    }

    override suspend fun addLike(
        attachmentId: String,
        isDisabledRatingDialog: Boolean
    ): NoContentBaseWrapper {
        // Sends type 1 through the shared addReaction call; addUnderstand sends type 2 with
        // otherwise identical fields.
        val fields = mapOf(
            "attachment_id" to attachmentId,
            "type" to 1,
            "isDisabledRatingDialog" to isDisabledRatingDialog
        )
        return attachmentDao.addReaction(fields)
    }

    override suspend fun addUnderstand(
        attachmentId: String,
        isDisabledRatingDialog: Boolean
    ): NoContentBaseWrapper {
        val fields = mapOf(
            "attachment_id" to attachmentId,
            "type" to 2,
            "isDisabledRatingDialog" to isDisabledRatingDialog
        )
        return attachmentDao.addReaction(fields)
    }

    override suspend fun addAttachmentComment(
        attachmentId: String?,
        title: String?,
        text: String?
    ): NoContentBaseWrapper {
        val fields = mapOf(
            "attachment_id" to attachmentId,
            "title" to title,
            "text" to text
        )
        return attachmentDao.addAttachmentComment(fields)
    }

    override suspend fun addRate(
        attachmentId: String,
        value: String,
        attachmentAuthorId: String?
    ): BaseWrapper<RatingResult> {
        // Rating uses generic model fields, with the attachment id as model_id and the fixed model
        // name "Attachment". A null author id is still included under author_id.
        val fields = mapOf(
            "model_id" to attachmentId,
            "model" to "Attachment",
            "author_id" to attachmentAuthorId,
            "value" to value
        )
        return attachmentDao.addRate(fields)
    }

    override suspend fun getAttachmentData(
        course: Course?,
        type: String?
    ): BaseWrapper<AttachmentData> {
        // Mutable and typed as Any? so that co_teacher can be added below and a null course_id can
        // be held. For example, a null course gives course_id = null and no co_teacher key.
        val fields = mutableMapOf<String, Any?>(
            "course_id" to course?.courseId,
            "type" to type
        )
        // The comparison with true also handles a null course or a null flag, and in both cases
        // co_teacher is left out.
        if (course?.isCoTeacher == true) {
            fields["co_teacher"] = "1"
        }
        return attachmentDao.getAttachmentData(fields)
    }

    override suspend fun uploadAttachment(
        @FieldMap fields: Map<String, @JvmSuppressWildcards Any>
    ): NoContentBaseWrapper {
        return attachmentDao.uploadAttachment(fields)
    }



    override suspend fun chunksInitiate(
            params: Map<String, Any?>
    ): BaseWrapper<ChunksInitiateWrapper> {
        return attachmentDao.chunksInitiate(params)
    }


    override suspend fun completeChunk(
            params: Map<String, Any?>
    ): NoContentBaseWrapper {
        return attachmentDao.completeChunk(params)
    }




    override suspend fun checkParts(
            key: String,
            uploadId: String
    ): BaseWrapper<PartList> {
        // Renames the arguments to the key and upload_id fields expected by the DAO.
        val fields = mapOf("key" to key, "upload_id" to uploadId)
        return attachmentDao.checkParts(fields)
    }

    override suspend fun updateVideoAttachmentReadStatus(attachmentId:String): NoContentBaseWrapper {
        val fields = mapOf(
                "attachment_id" to attachmentId,
        )
        return attachmentDao.updateVideoAttachmentReadStatus(fields)
    }



    override suspend fun getQuestions(assesmentID: String?): BaseWrapper<VideoAssesmentQuestionResponseModel> {

        val fields = mapOf(
                "assessment_id" to assesmentID,
        )
        return attachmentDao.getQuestions(fields)

    }



    override suspend fun submitAssesmentVideoAnswers(videoAssesmentAnswer: VideoAssesmentAnswerRequestModel): NoContentBaseWrapper {
        // Mutable so that the indexed answer fields can be added in the loop.
        val fields = mutableMapOf<String, Any?>(
                "assignment_id" to videoAssesmentAnswer.id,

                )
        // Each answer gets its list position as an index. For example, answers [q1 with "yes", q2
        // with null] give answers[0][question_id]=q1, answers[0][text]=yes and
        // answers[1][question_id]=q2. A null list sends only assignment_id.
        videoAssesmentAnswer.videoAssesmentAnswers?.forEachIndexed{index, answers ->

            fields["answers[$index][question_id]"] = answers.question

            // Answers without text send only their question id, so no null text field appears.
            if (answers.answer != null){
                fields["answers[$index][text]"] = answers.answer
            }


        }

       return attachmentDao.submitAssesmentVideoAnswers(fields)

    }

    /**
     * A null assignmentId is sent as a null value under assignment_id.
     */
    override suspend fun getGrade( assignmentId: Int?): BaseWrapper<SubmitAssesmentResponceApi> {
            val fields = mapOf(
                    "assignment_id" to assignmentId
                    )
            return attachmentDao.getGrade(fields)
    }

    /**
     * The caller builds the whole field map, so key names and null values pass through unchanged.
     */
    override suspend fun shareToPartnerLibrary(fields: Map<String, Any?>): NoContentBaseWrapper {
        return attachmentDao.shareToPartnerLibrary(fields)
    }
}
