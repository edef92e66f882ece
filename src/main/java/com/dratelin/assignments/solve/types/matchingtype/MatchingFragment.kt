/*
 * Shows a matching question as a list of sub-questions, restores each sub-question's saved answer
 * and saves a draft whenever an item is chosen. On view creation it finds the list, copies saved
 * answers onto the sub-questions and then attaches the adapter. A choice saves a draft for just
 * that sub-question. getData builds a whole-question draft keyed by sub-question index, and
 * getSubmitData adds submit entries numbered from submitQuestionNumber.
 */
package com.dratelin.assignments.solve.types.matchingtype

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.adapters.MatchingAdapter
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.removeNull

import dagger.android.support.AndroidSupportInjection

@Screen(value = "Matching question")
class MatchingFragment : BaseQuestionTypeFragment() {

    /**
     * Built on first use in initAdapter, from whatever sub-questions the question holds at that
     * moment.
     */
    private val adapter: MatchingAdapter by lazy { MatchingAdapter(question?.subQuestions) }
    private var recyclerView: RecyclerView? = null

    override var layoutResource: Int = R.layout.fragment_matching

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // Runs before initAdapter, so the sub-questions already carry their saved answers when the
        // adapter is attached.
        setDraftAnswer()
        initAdapter()
    }

    private fun setDraftAnswer() {
        // Matches a saved answer to a sub-question by comparing questionId as a string with the
        // sub-question id. When there is no match, run still executes with a null receiver, so
        // both answers are reset to null.
        question?.subQuestions?.questions?.forEach { matchSubQuestion ->
            questionAnswer?.firstOrNull {
                it.questionId.toString() == matchSubQuestion.id
            }?.answer.run {
                matchSubQuestion.draftAnswer = this
                matchSubQuestion.studentAnswer = this
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initAdapter() {
        // Each choice sends a draft holding only the chosen sub-question's id, the submission id
        // and the text. The empty observer only keeps the save active for the view's lifetime.
        adapter.setOnItemSelectedListener { text, position ->
            val map = getDataFields(position, text).removeNull()
            viewModel.saveAsDraft(map).observe(viewLifecycleOwner, Observer {
            })
        }
        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_matching)
    }

    /**
     * The position indexes the questions list, so it must fall within that list.
     */
    private fun getDataFields(position: Int, text: String): MutableMap<String, Any?> {
        return mutableMapOf(
                "question_id" to question?.subQuestions?.questions?.get(position)?.id,
                "submission_id" to settings?.submissionId,
                "answer" to text
        )
    }

    override fun getData(): Map<String, Any?> {
        return mutableMapOf(
                "assignment_id" to assignment?.id,
                "question_id" to question?.id,
                "submission_id" to settings?.submissionId,
                "question_number" to saveQuestionNumber
        ).apply {
            // Indexes are the sub-questions' own, so with answers on the first and third
            // sub-questions the keys are answer[0] and answer[2].
            question?.subQuestions?.questions?.forEachIndexed { index, matchSubQuestion ->
                if (matchSubQuestion.studentAnswer != null) put("answer[$index]", matchSubQuestion.studentAnswer)
            }
        }
    }

    /**
     * Walks allQuestions rather than questions. Blank answers are skipped but still use up an
     * index: with submitQuestionNumber 3 and answers only at indexes 0 and 2, the keys are
     * answers[3] and answers[5].
     */
    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        question?.subQuestions?.allQuestions?.forEachIndexed { index, matchSubQuestion ->
            if (!matchSubQuestion.studentAnswer.isNullOrBlank()) {
                val lastQuestionNumber = submitQuestionNumber.toInt() + index
                mapToBeFilled["answers[${lastQuestionNumber}][question_id]"] = matchSubQuestion.id
                mapToBeFilled["answers[${lastQuestionNumber}][text]"] = matchSubQuestion.studentAnswer
            }
        }
    }
}
