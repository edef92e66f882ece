/*
 * An essay page: onViewCreated finds the answer field and may fill it from a saved draft. getData
 * builds the map for saving a draft, and getSubmitData adds the answer to the submission under the
 * question's index.
 */
package com.dratelin.assignments.solve.types.essaytype

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import dagger.android.support.AndroidSupportInjection

/**
 * An essay question: the answer is the text written.
 */
@Screen("Essay question")
class EssayFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_essay

    private var editText: EditText? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModel is set before any later lifecycle
        // step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText = view.findViewById(R.id.edit_text_fragment_essay_answer)
        // A saved draft fills the field when no answer was submitted yet.
        question?.let { question ->
            questionAnswer?.firstOrNull { it.questionId.toString() == question.id }?.answer?.let {
                // The draft is recorded on the question even when a submitted answer exists.
                question.draftAnswer = it
                if (question.studentAnswer == null) editText?.setText(it)
            }
        }
    }

    /**
     * Text that is empty or only whitespace counts as no answer, so "  " gives null.
     */
    private fun getAnswer(): String? = editText?.text?.toString()?.takeIf { it.isNotBlank() }

    override fun getData(): Map<String, Any?> = mapOf(
        "assignment_id" to assignment?.id,
        "question_id" to question?.id,
        "submission_id" to settings?.submissionId,
        "question_number" to saveQuestionNumber,
        "answer" to getAnswer()
    ).removeNull()

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        // With no answer, nothing is added for this question.
        val answer = getAnswer() ?: return
        // With submitQuestionNumber 3 the keys are "answers[3][question_id]" and
        // "answers[3][text]".
        mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
        mapToBeFilled["answers[$submitQuestionNumber][text]"] = answer
    }
}
