/*
 * Feeds a ViewPager2 from SolveAssignmentViewModel: the page count is its questionCount, and each
 * page's fragment class follows the question type at that position. A page gets only its position
 * in its arguments. It then reads its question back through the parent fragment's view model, so
 * this adapter and the pages must share that view model. getFragment finds a page already created,
 * by the tag FragmentStateAdapter gave it.
 */
package com.dratelin.assignments.solve

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.assignments.solve.types.essaytype.EssayFragment
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment
import com.dratelin.data.models.assignments.QuestionType

/**
 * One page per question, the page's fragment chosen by the question's type.
 */
class QuestionTabsAdapter(
    private val fragment: Fragment,
    private val viewModel: SolveAssignmentViewModel
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = viewModel.questionCount

    override fun createFragment(position: Int): Fragment {
        // Every type not listed here falls to the multiple-choice page.
        val page: BaseQuestionTypeFragment = when (viewModel.getQuestionType(position)) {
            QuestionType.MULTIPLE_SELECT -> MultipleSelectFragment()
            QuestionType.TRUE_FALSE -> TrueFalseFragment()
            QuestionType.ESSAY -> EssayFragment()
            QuestionType.FILL_BLANK -> FillBlankFragment()
            QuestionType.MATCHING -> MatchingFragment()
            QuestionType.HOTSPOT -> HotspotFragment()
            else -> MultipleChoiceFragment()
        }
        // The page reads ARG_POSITION back; without it the position defaults to 0 and every page
        // would show the first question.
        page.arguments = bundleOf(BaseQuestionTypeFragment.ARG_POSITION to position)
        return page
    }

    /** The page at [position] once it is made (the pager tags its pages "f" + item id). */
    fun getFragment(position: Int): BaseQuestionTypeFragment? =
        fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}") as? BaseQuestionTypeFragment
}
