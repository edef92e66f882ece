package com.dratelin.data.models.assignments

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.R
import com.squareup.moshi.Json

/**
 * A question of an assignment, with the student's draft or submitted answer and, once answers
 * may be shown, the correct answer.
 */
data class Question(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "type") val type: QuestionType? = null,
    @Json(name = "question_hint") val questionHint: String? = null,
    @Json(name = "correct_answer_response") val correctAnswerResponse: String? = null,
    @Json(name = "wrong_answer_response") val wrongAnswerResponse: String? = null,
    @Json(name = "attachment_url") val attachmentUrl: String? = null,
    @Json(name = "position") val position: List<Double>? = null,
    @Json(name = "choices") val choices: List<String>? = null,
    @Json(name = "sub_questions") val subQuestions: SubQuestions? = null,
    @Json(name = "correct_answer") val correctAnswer: String? = null,
    @Json(name = "show_answer_state") val showAnswerState: Boolean? = null,
    @Json(name = "student_answer") var studentAnswer: String? = null,
    @Json(name = "draft_answer") var draftAnswer: String? = null
) : Parcelable {

    /**
     * The cache is not parcelled. After a parcel round trip the choices are null, so this stays
     * null.
     */
    @Transient
    private var selectableChoicesList: List<SelectableChoice>? = null

    /** The choices as selectable rows; the same list each time, so a selection stays on it. */
    val selectableChoices: List<SelectableChoice>?
        get() = selectableChoicesList ?: choices?.map { SelectableChoice(it) }?.also { selectableChoicesList = it }

    /** True once the assignment is graded and its answers may be shown. */
    fun canShowAnswerState(): Boolean = showAnswerState == true

    /** The correct answer as the answer field's helper line, or null when it is not shown. */
    fun getCorrectAnswer(context: Context): String? =
        correctAnswer?.takeIf { canShowAnswerState() }?.let { context.getString(R.string.label_question_correct_answer, it) }

    // The scalar fields travel in the parcel; the choices, sub-questions and hotspot position are
    // read again from the server.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly. Each read takes
        // the next value written.
        parcel.writeString(id)
        parcel.writeString(text)
        // The type is stored by name and read back with valueOf, which throws on a name
        // QuestionType lacks. A null type is written as a null string and reads back as null.
        parcel.writeString(type?.name)
        parcel.writeString(questionHint)
        parcel.writeString(correctAnswerResponse)
        parcel.writeString(wrongAnswerResponse)
        parcel.writeString(attachmentUrl)
        parcel.writeString(correctAnswer)
        // Both null and false are written as 0, so a missing value comes back as false.
        parcel.writeInt(if (showAnswerState == true) 1 else 0)
        parcel.writeString(studentAnswer)
        parcel.writeString(draftAnswer)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {
            // The position, choices and sub-questions keep their null defaults, since they are
            // never written.
            override fun createFromParcel(parcel: Parcel): Question = Question(
                id = parcel.readString(),
                text = parcel.readString(),
                type = parcel.readString()?.let { QuestionType.valueOf(it) },
                questionHint = parcel.readString(),
                correctAnswerResponse = parcel.readString(),
                wrongAnswerResponse = parcel.readString(),
                attachmentUrl = parcel.readString(),
                correctAnswer = parcel.readString(),
                showAnswerState = parcel.readInt() == 1,
                studentAnswer = parcel.readString(),
                draftAnswer = parcel.readString()
            )

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }
}
