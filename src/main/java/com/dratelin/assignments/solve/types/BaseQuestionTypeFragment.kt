package com.dratelin.assignments.solve.types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dratelin.BR
import com.dratelin.assignments.solve.SolveAssignmentFragment
import com.dratelin.assignments.solve.SolveAssignmentViewModel
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentSettings
import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.QuestionDraft
import javax.inject.Inject

/**
 * A page of the solve screen showing the question at its position: the page binds the question to
 * its layout, saves drafts through [viewModel], and gives its answer for saving ([getData]) and for
 * the final submission ([getSubmitData]). The subclasses inject themselves in onAttach.
 */
abstract class BaseQuestionTypeFragment : Fragment() {

    @Inject
    lateinit var viewModel: BaseQuestionTypeViewModel

    abstract var layoutResource: Int

    /**
     * Null unless the parent is a SolveAssignmentFragment; then question, drafts, assignment and
     * settings are all null.
     */
    private val solveViewModel: SolveAssignmentViewModel?
        get() = (parentFragment as? SolveAssignmentFragment)?.viewModel

    /**
     * Falls back to 0 without arguments.
     */
    private val position: Int get() = arguments?.getInt(ARG_POSITION) ?: 0

    val question: Question? get() = solveViewModel?.getQuestion(position)

    /** The drafts saved for the assignment's questions. */
    val questionAnswer: List<QuestionDraft>? get() = solveViewModel?.draftQuestions

    val assignment: Assignment? get() = solveViewModel?.assignment

    val settings: AssignmentSettings? get() = solveViewModel?.settings

    /** The question's number when a draft is saved (1-based). */
    val saveQuestionNumber: Int get() = position + 1

    /** The question's first index in the submission (sub-questions count one each). */
    val submitQuestionNumber: Int get() = solveViewModel?.getQuestionNumber(position) ?: position

    /** The answer as the submission carries it. */
    val submitData: Map<String, Any?> get() = mutableMapOf<String, Any?>().also { getSubmitData(it) }

    /** Whether the given answer is the question's correct answer, when the server sent one. */
    open val isCorrectAnswer: Boolean
        get() = question?.correctAnswer != null && getData()["answer"]?.toString() == question?.correctAnswer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout without binding is inflated plainly, with nothing bound.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResource, container, false)
            ?: return inflater.inflate(layoutResource, container, false)
        // The layout's variable must be named question; bindings run now so the view is filled
        // when returned.
        binding.setVariable(BR.question, question)
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * The entries sent when a draft is saved.
     */
    abstract fun getData(): Map<String, Any?>

    /**
     * Adds entries to the map; it may add none when there is no answer.
     */
    abstract fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>)

    companion object {
        // The key QuestionTabsAdapter uses to pass the page's position.
        const val ARG_POSITION = "position"
    }
}
