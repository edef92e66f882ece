/*
 * A multiple-select page: the choices of its question feed MultipleSelectAdapter, and each click
 * marks a choice and saves a draft at once. When the view is made, a saved draft marks its choices
 * again. getAnswer reads the selected flags of that same choice list, so the adapter and the
 * answer stay in step.
 */
package com.dratelin.assignments.solve.types.multipleselecttype

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.MultipleSelectAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull
import dagger.android.support.AndroidSupportInjection

/**
 * A multiple-select question: the answer is the 1-based numbers of the chosen options, "1,3".
 */
@Screen("Multiple Select question")
class MultipleSelectFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_multiple_select

    /**
     * Lazy, so the list is read on first use, once the parent view model can supply the question,
     * and then kept.
     */
    private val choices by lazy { question?.selectableChoices }
    private val adapter: MultipleSelectAdapter by lazy { MultipleSelectAdapter(choices) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        question?.let { question ->
            questionAnswer?.firstOrNull { it.questionId.toString() == question.id }?.answer?.let { draft ->
                question.draftAnswer = draft
                // Unlike on the essay page, a draft here also becomes the student's answer.
                question.studentAnswer = draft
                // A draft "1, 3" marks positions 0 and 2; parts that are not numbers are skipped.
                draft.split(",").mapNotNull { it.trim().toIntOrNull() }.forEach { adapter.setSelectedPosition(it - 1) }
            }
        }
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedPosition(position)
            // The liveData block runs only while it is observed, so the empty observer is what
            // starts the save; the observer is tied to the view's lifecycle.
            viewModel.saveAsDraft(getData().removeNull()).observe(viewLifecycleOwner) {}
        }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_multi_select)?.adapter = adapter
    }

    /**
     * Choices two and three selected give "2,3"; none selected gives null.
     */
    private fun getAnswer(): String? = choices?.mapIndexedNotNull { index, choice -> (index + 1).takeIf { choice.selected } }
        ?.takeIf { it.isNotEmpty() }?.joinToString(",")

    /**
     * This map keeps null values; the click handler passes it through removeNull before saving.
     */
    override fun getData(): Map<String, Any?> = mapOf(
        "assignment_id" to assignment?.id,
        "question_id" to question?.id,
        "submission_id" to settings?.submissionId,
        "question_number" to saveQuestionNumber,
        "answer" to getAnswer()
    )

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        val answer = getAnswer() ?: return
        mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
        mapToBeFilled["answers[$submitQuestionNumber][text]"] = answer
    }
}
