/*
 * Shows a fill-the-blank question as a list of blanks, fills them from answers already stored for
 * the question, and saves each text as a draft as soon as it changes. Each blank object in
 * question.subQuestions.allQuestions carries its own studentAnswer. The adapter's listener edits
 * it, and getData and getSubmitData later read it to build request maps. The adapter reads
 * question on its first use, which is in onViewCreated after the drafts are written.
 */
package com.dratelin.assignments.solve.types.fillblanktype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.FillBlankAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import dagger.android.support.AndroidSupportInjection

/**
 * A fill-the-blank question: one text per blank, each saved as a draft when it changes.
 */
@Screen("Fill the blank question")
class FillBlankFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_fill_blank

    private val adapter: FillBlankAdapter by lazy { FillBlankAdapter(question?.subQuestions) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members exist before the base
        // fragment's lifecycle uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drafts go into the blanks before the rows are bound.
        question?.subQuestions?.allQuestions?.forEach { blank ->
            questionAnswer?.firstOrNull { it.questionId.toString() == blank.id }?.answer?.let {
                // A stored answer matches a blank when its questionId, as text, equals the blank's
                // string id. Both fields take the answer, so the row shows it and getData sends
                // it.
                blank.draftAnswer = it
                blank.studentAnswer = it
            }
        }
        adapter.setonItemClickedListener { text, position ->
            val blank = question?.subQuestions?.allQuestions?.get(position)
            // Storing the text on the blank keeps it for getData and getSubmitData even if the
            // draft request fails.
            blank?.studentAnswer = text
            // The observer is empty, so the result is ignored; observing only ties the returned
            // LiveData to the view's lifecycle.
            viewModel.saveAsDraft(
                mapOf("question_id" to blank?.id, "submission_id" to settings?.submissionId, "answer" to text).removeNull()
            ).observe(viewLifecycleOwner) {}
        }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_fill_blank)?.adapter = adapter
    }

    /**
     * Keys each non-null answer by its blank's index, so answers in blanks 0 and 2 give answer[0]
     * and answer[2]; empty strings are still sent.
     */
    override fun getData(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "assignment_id" to assignment?.id,
        "question_id" to question?.id,
        "submission_id" to settings?.submissionId,
        "question_number" to saveQuestionNumber
    ).apply {
        question?.subQuestions?.allQuestions?.forEachIndexed { index, blank ->
            if (blank.studentAnswer != null) put("answer[$index]", blank.studentAnswer)
        }
    }

    /**
     * Unlike getData, this skips blank texts and numbers entries from submitQuestionNumber. With
     * it at 4, blanks 0 and 1 become answers[4] and answers[5], each with question_id and text,
     * and an empty blank 1 leaves answers[5] out.
     */
    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        question?.subQuestions?.allQuestions?.forEachIndexed { index, blank ->
            if (!blank.studentAnswer.isNullOrBlank()) {
                mapToBeFilled["answers[${submitQuestionNumber + index}][question_id]"] = blank.id
                mapToBeFilled["answers[${submitQuestionNumber + index}][text]"] = blank.studentAnswer
            }
        }
    }
}
