/*
 * Shows a single-answer multiple-choice question as a list of choices, restores the saved
 * selection and saves a draft on every click. Here the adapter is attached before the draft is
 * restored, so the restored selection goes to the adapter already in place. An answer is the
 * 1-based position of the first selected choice, with 0 meaning none, in both the draft and the
 * submit data.
 */
package com.dratelin.assignments.solve.types.multiplechoicetype

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.MultipleChoicesAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull

import dagger.android.support.AndroidSupportInjection

@Screen(value = "Multiple Choice question")
class MultipleChoiceFragment : BaseQuestionTypeFragment() {

    /**
     * Read from the question once, on first use, and reused after that.
     */
    private val choices by lazy { question?.selectableChoices }
    private val adapter: MultipleChoicesAdapter by lazy { MultipleChoicesAdapter(choices) }
    private var recyclerView: RecyclerView? = null

    override var layoutResource: Int = R.layout.fragment_multiple_choice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initAdapter()
        setDraftAnswer()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun setDraftAnswer() {
        // With no matching saved answer, both answers are reset to null and the selection is left
        // unchanged. A saved 2 selects adapter position 1.
        question?.let { question ->
            questionAnswer?.firstOrNull {
                it.questionId.toString() == question.id
            }?.answer.run {
                question.draftAnswer = this
                question.studentAnswer = this

                // The saved answer is the 1-based position of the chosen option
                if(this != null){
                    adapter.setSelectedPosition(this.toInt() - 1)

                }
            }
        }
    }

    private fun initAdapter() {
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedPosition(position)
            // The draft reads the selection from the choices' selected flags, so it reflects this
            // click only once setSelectedPosition has updated them.
            val map = getData().removeNull()
            viewModel.saveAsDraft(map).observe(viewLifecycleOwner, Observer {
            })
        }
        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_multiple_choice)
    }

    /**
     * The answer is the position of the first selected choice plus one: the third choice gives 3,
     * and no selection gives -1 + 1 = 0.
     */
    override fun getData(): Map<String, Any?> {
        return mapOf(
                "assignment_id" to assignment?.id,
                "question_id" to question?.id,
                "submission_id" to settings?.submissionId,
                "question_number" to saveQuestionNumber,
                "answer" to ((choices?.indexOfFirst { it.selected } ?: -1) + 1)
        )
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        val selectedAnswerIndex = ((choices?.indexOfFirst { it.selected } ?: -1) + 1)
        // Zero means no choice is selected, so no entry is added.
        if (selectedAnswerIndex != 0) {
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
            mapToBeFilled["answers[$submitQuestionNumber][text]"] = selectedAnswerIndex
        }
    }
}
