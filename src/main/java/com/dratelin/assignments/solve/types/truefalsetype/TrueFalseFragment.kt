/*
 * Shows a true/false question as selectable choices, restores a saved draft selection and saves a
 * draft on each tap. The adapter and both answer builders share one choices list. The builders
 * scan its selected flags and encode the answer as the 1-based position of the first selected
 * choice.
 */
package com.dratelin.assignments.solve.types.truefalsetype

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
import com.dratelin.data.models.assignments.SelectableChoice
import dagger.android.support.AndroidSupportInjection

@Screen("True and False question")
class TrueFalseFragment : BaseQuestionTypeFragment() {

    override var layoutResource: Int = R.layout.fragment_true_false

    private var recyclerView: RecyclerView? = null

    /**
     * Evaluated once on first use, so a question that is null at that moment, or is set later, is
     * not picked up again.
     */
    private val choices: List<SelectableChoice>? by lazy {
        question?.selectableChoices
    }

    private val adapter: MultipleChoicesAdapter by lazy { MultipleChoicesAdapter(choices) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initAdapter attaches the adapter to the view found here, and
        // setDraftAnswer then selects a position on that adapter.
        findViews()
        initAdapter()
        setDraftAnswer()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Finds this question's draft by comparing questionId as a string with question.id. It copies
     * the draft's answer into both draftAnswer and studentAnswer, which become null when no draft
     * exists. It then selects the answer minus one, so a stored "2" selects the second choice.
     */
    private fun setDraftAnswer() {

        val question = question
        if (question != null) {

            val questionDrafts = questionAnswer
            val questionDraft =
                questionDrafts?.firstOrNull {
                    it.questionId.toString() == question.id
                }
            question.draftAnswer = questionDraft?.answer

            question.studentAnswer = questionDraft?.answer

            if (questionDraft != null) {
                val draftAnswer = questionDraft.answer
                if (draftAnswer != null) {
                    val selectedPosition = draftAnswer.toInt() - 1
                    adapter.setSelectedPosition(selectedPosition)
                }
            }
        }
    }

    private fun initAdapter() {
        // Each tap selects the row and immediately saves the whole answer map as a draft, observed
        // only while the fragment's view exists.
        adapter.setOnItemClickListener { _, position ->
            adapter.setSelectedPosition(position)
            val resource = viewModel.saveAsDraft(getData().removeNull())
            resource.observe(viewLifecycleOwner, Observer {

            })
        }
        recyclerView?.setAdapter(adapter)
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_true_false)
    }

    /**
     * Example: if the second choice is selected the answer is 2. Only the first selected choice
     * counts.
     */
    override fun getData(): Map<String, Any?> {
        val assignment = assignment
        val question = question
        val settings = settings
        var selected = -1
        for ((i, choice) in (choices ?: listOf()).withIndex()) {
            if (choice.selected) {
                selected = i
                break
            }
        }
        // The answer is 1-based; 0 means no choice is selected
        return mapOf(
            "assignment_id" to assignment?.id,
            "question_id" to question?.id,
            "submission_id" to settings?.submissionId,
            "question_number" to saveQuestionNumber,
            "answer" to selected + 1
        )
    }

    /**
     * Adds entries only when a choice is selected. With submitQuestionNumber 3 and the first
     * choice selected, it puts the question id under answers[3][question_id] and 1 under
     * answers[3][text].
     */
    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        var selected = -1
        for ((i, choice) in (choices ?: listOf()).withIndex()) {
            if (choice.selected) {
                selected = i
                break
            }
        }
        selected += 1
        if (selected != 0) {
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] =
                question?.id
            mapToBeFilled["answers[$submitQuestionNumber][text]"] = selected
        }
    }
}
