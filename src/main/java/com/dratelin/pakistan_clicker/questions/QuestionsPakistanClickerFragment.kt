package com.dratelin.pakistan_clicker.questions

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.pakistan_clicker.R
import javax.inject.Inject

/**
 * The clicker's questions screen; its view model holds the teacher's courses (nothing in the app
 * opens this screen).
 */
class QuestionsPakistanClickerFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: QuestionsPakistanClickerViewModel

    /**
     * Shares the course list screen's layout.
     */
    override val layoutId: Int = R.layout.fragment_courses_pakistan_clicker
}
