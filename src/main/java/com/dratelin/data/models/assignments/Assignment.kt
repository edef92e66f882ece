/*
 * Holds one assignment record, filled from JSON by a Moshi-generated adapter that maps each
 * snake_case key to a nullable property, and carries it between Android components through a
 * hand-written Parcelable implementation. The UI helpers derive a string resource and button
 * visibility from the status alone. writeToParcel and Creator.createFromParcel form one contract:
 * they read and write the same fields in the same order, and nullable values carry an extra
 * presence flag. Any field added, removed or reordered must change both places in step, or every
 * later value in the parcel is read out of position.
 */
package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.dratelin.data.R
import com.dratelin.data.moshi.toint.ToBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the assignment data model.
 */
@JsonClass(generateAdapter = true)
data class Assignment(

        @Json(name = "id")
        val id: String? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "status")
        val status: AssignmentStatus? = null,

        @Json(name = "course_title")
        val courseTitle: String? = null,

        @Json(name = "publishing_datetime")
        val publishingDatetime: String? = null,

        @Json(name = "due_datetime")
        val dueDatetime: String? = null,

        @Json(name = "cutoff_datetime")
        val cutoffDatetime: String? = null,

        @Json(name = "mark")
        val mark: String? = null,

        @Json(name = "assessment_id")
        val assessmentId: String? = null,

        @Json(name = "issue_certificates")
        val issueCertificates: Boolean? = null,

        @Json(name = "certificate_template_id")
        val certificateTemplateId: String? = null,

        @Json(name = "randomize")
        val randomize: String? = null,

        @Json(name = "view_answers")
        val viewAnswers: Boolean? = null,

        @Json(name = "teacher_user_id")
        val teacherUserId: String? = null,

        @Json(name = "submission_mark")
        val submissionMark: String? = null,

        @Json(name = "submission_id")
        val submissionId: String? = null,

        @Json(name = "rate")
        val rate: Float? = null,

        @Json(name = "score")
        val score: Float = 0F,

        @Json(name = "total_mark")
        val totalMark: String? = null,

        @Json(name = "student_average")
        val studentAverage: Double? = null,

        @Json(name = "section_average")
        val sectionAverage: Double? = null,

        @Json(name = "type")
        val type: String? = null,

        @Json(name = "comments")
        val comments: String? = null,

        @Json(name = "accept_submission_attachment")
        val acceptSubmissionAttachment: Boolean? = null,

        @Json(name = "question_time")
        val questionTime: String? = null,

        @Json(name = "show_responses")
        val showResponses: Boolean? = null,

        @Json(name = "show_hints")
        val showHints: Boolean? = null,

        @Json(name = "course_id")
        val courseId: String? = null,

        @Json(name = "created")
        val created: String? = null,

        @Json(name = "duration")
        val duration: Long? = null,

        @Json(name = "maxMark")
        val maxMark: String? = null,

        @Json(name = "multiple_submissions")
        val multipleSubmissions: Boolean? = null,

        @Json(name = "max_submissions")
        val maxSubmissions: String? = null,

        @Json(name = "student_submissions")
        val studentSubmissions: Int? = null,

        @Json(name = "password")
        val password: Boolean? = null,

        @Json(name = "published")
        val published: Boolean? = null,

        @Json(name = "teacher_name")
        val teacherName: String? = null,

        @Json(name = "full_name")
        val fullName: String? = null,

        @Json(name = "Question")
        val questions: List<Question>? = null,

        @Json(name = "training_course_passing_percentage")
        val passingPercentage: String? = null,

        @Json(name = "preparation_id")
        val preparationId: String? = null,

        @Json(name = "allow_multiple_submissions")
        val allowMultipleSubmissions: Boolean? = null,

        @Json(name = "view_answers_after_cutoff")
        val viewAnswersAfterCutOff: Boolean? = null,

        @Json(name = "max_submissions_allowed")
        val maxSubmissionsAllowed: String? = null,

        @Json(name = "time_limit")
        val timeLimit: String? = null,

        @Json(name = "can_edit")
        val canEdit: Boolean? = null,

        @Json(name = "face_verification")
        val faceVerification: Boolean? = null,

        @ToBoolean
        @Json(name = "co_teacher")
        val coTeacher: Boolean? = null

) : Parcelable {

    // Resolves to the status's own label resource, and falls back to the launch-action string when
    // status is null, so callers always get a usable resource id.
    val statusLabel: Int
        @StringRes
        get() = status?.label ?: R.string.button_row_assignment_action_launch

    /**
     * Whether the start again button should be shown.
     *
     * @return true if button start again visible
     */
    fun viewStartAgainButton(): Boolean {
        // True only for START_AGAIN. A null status compares unequal and gives false, so no button
        // is shown for assignments without a status.
        return status == AssignmentStatus.START_AGAIN
    }

    // For current content the button is always visible whatever the status. For previous content
    // it shows only for SUBMISSION_GRADE or MISSED, so a null or any other status hides it.
    fun isButtonVisible(isPreviousContent: Boolean): Boolean =
            when (isPreviousContent) {
                // The when covers both Boolean values, so no else branch is needed and the
                // expression is exhaustive.
                true -> {
                    status == AssignmentStatus.SUBMISSION_GRADE
                            || status == AssignmentStatus.MISSED
                }
                false -> {
                    true
                }
            }

    // Returns 0 because the parcel holds only primitives, strings and nested Question data, with
    // no file descriptors or other special objects to flag.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable non-String field is written as an int presence flag (0 for null, 1 for
    // present) followed by its value only when present. Strings use writeString, which encodes
    // null itself. createFromParcel reads the same sequence back, so the order here is the wire
    // format.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The 0/1 flag lets the reader tell a missing status from a present one before it tries to
        // read the name string.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name and restored with valueOf, so renaming an
            // AssignmentStatus constant makes older parcels fail to restore with an exception.
            parcel.writeString(status.name)
        }
        parcel.writeString(courseTitle)
        parcel.writeString(publishingDatetime)
        parcel.writeString(dueDatetime)
        parcel.writeString(cutoffDatetime)
        parcel.writeString(mark)
        parcel.writeString(assessmentId)
        // Booleans take two ints when present. For example, true writes 1 then 1, false writes 1
        // then 0, and null writes a single 0 that the reader stops at.
        if (issueCertificates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (issueCertificates) 1 else 0)
        }
        parcel.writeString(certificateTemplateId)
        parcel.writeString(randomize)
        if (viewAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (viewAnswers) 1 else 0)
        }
        parcel.writeString(teacherUserId)
        parcel.writeString(submissionMark)
        parcel.writeString(submissionId)
        // For example, rate 2.5 writes int 1 then float 2.5, and a null rate writes only int 0, so
        // the reader consumes one value in that case and two otherwise.
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rate)
        }
        // score is non-nullable with a default of 0, so it is written bare with no presence flag,
        // and the reader must not expect one.
        parcel.writeFloat(score)
        parcel.writeString(totalMark)
        // Both averages use the same flag-then-double layout, written in student-then-section
        // order to match the reader.
        if (studentAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(studentAverage)
        }
        if (sectionAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sectionAverage)
        }
        parcel.writeString(type)
        parcel.writeString(comments)
        if (acceptSubmissionAttachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (acceptSubmissionAttachment) 1 else 0)
        }
        parcel.writeString(questionTime)
        if (showResponses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showResponses) 1 else 0)
        }
        if (showHints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showHints) 1 else 0)
        }
        parcel.writeString(courseId)
        parcel.writeString(created)
        // duration follows the same pattern with a long payload after the flag.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        parcel.writeString(maxMark)
        if (multipleSubmissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (multipleSubmissions) 1 else 0)
        }
        parcel.writeString(maxSubmissions)
        // studentSubmissions is written as its raw int after the flag, unlike the Booleans, which
        // are first mapped to 1 or 0.
        if (studentSubmissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(studentSubmissions)
        }
        if (password == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (password) 1 else 0)
        }
        if (published == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (published) 1 else 0)
        }
        parcel.writeString(teacherName)
        parcel.writeString(fullName)
        // A null list writes 0. A present list writes 1, then its size, then each element, so an
        // empty list (1, 0) comes back as an empty list rather than null.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            for (i in questions.indices) {
                val question = questions[i]
                // Each Question writes its own fields directly into this parcel, so the reader
                // must consume exactly what Question.CREATOR reads before it moves on to
                // passingPercentage.
                question.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(passingPercentage)
        parcel.writeString(preparationId)
        if (allowMultipleSubmissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowMultipleSubmissions) 1 else 0)
        }
        if (viewAnswersAfterCutOff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (viewAnswersAfterCutOff) 1 else 0)
        }
        parcel.writeString(maxSubmissionsAllowed)
        parcel.writeString(timeLimit)
        if (canEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canEdit) 1 else 0)
        }
        if (faceVerification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (faceVerification) 1 else 0)
        }
        // coTeacher is the last field in the stream. A new field appended here must also be
        // appended as the last argument in createFromParcel.
        if (coTeacher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (coTeacher) 1 else 0)
        }
    }

    // Rebuilds an Assignment from a parcel produced by writeToParcel. It is exposed through the
    // CREATOR field, which is the lookup Android uses when it unparcels this type.
    class Creator : Parcelable.Creator<Assignment> {
        override fun createFromParcel(parcel: Parcel): Assignment {
            // Kotlin evaluates arguments in the order they appear at the call site, so the order
            // of these named arguments, not the constructor's declaration order, must match the
            // write order. The !! on the status name depends on the writer always placing a string
            // after a flag of 1.
            return Assignment(id = parcel.readString(),
                    title = parcel.readString(),
                    status = if (parcel.readInt() == 0) null else AssignmentStatus.valueOf(parcel.readString()!!),
                    courseTitle = parcel.readString(),
                    publishingDatetime = parcel.readString(),
                    dueDatetime = parcel.readString(),
                    cutoffDatetime = parcel.readString(),
                    mark = parcel.readString(),
                    assessmentId = parcel.readString(),
                    issueCertificates = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    certificateTemplateId = parcel.readString(),
                    randomize = parcel.readString(),
                    viewAnswers = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    teacherUserId = parcel.readString(),
                    submissionMark = parcel.readString(),
                    submissionId = parcel.readString(),
                    rate = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    score = parcel.readFloat(),
                    totalMark = parcel.readString(),
                    studentAverage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    sectionAverage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    type = parcel.readString(),
                    comments = parcel.readString(),
                    acceptSubmissionAttachment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    questionTime = parcel.readString(),
                    showResponses = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    showHints = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    courseId = parcel.readString(),
                    created = parcel.readString(),
                    duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                    maxMark = parcel.readString(),
                    multipleSubmissions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    maxSubmissions = parcel.readString(),
                    studentSubmissions = if (parcel.readInt() == 0) null else parcel.readInt(),
                    password = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    published = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    teacherName = parcel.readString(),
                    fullName = parcel.readString(),
                    questions = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Question.CREATOR.createFromParcel(parcel) },
                    passingPercentage = parcel.readString(),
                    preparationId = parcel.readString(),
                    allowMultipleSubmissions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    viewAnswersAfterCutOff = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    maxSubmissionsAllowed = parcel.readString(),
                    timeLimit = parcel.readString(),
                    canEdit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    faceVerification = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    coTeacher = if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Supplies a typed array of nulls of the requested size, which the Parcelable framework
         * uses when it reads arrays of assignments.
         */
        override fun newArray(size: Int): Array<Assignment?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds the creator through a static field named CREATOR on the class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Assignment> = Creator()
    }
}
