/*
 * Runs a screen where the user answers an assignment's questions one page at a time in a
 * ViewPager2 with swiping turned off. Pages change only through the Next, Previous and Submit
 * buttons, the question-number list, and timer callbacks. getQuestions loads the data, and on
 * success handleSuccessResource builds the page adapter and starts either a per-question or a
 * whole-assignment countdown. Each move goes through saveAnswers: if the view model allows saving,
 * the current page is sent and the move finishes in handleSaveAnswersSuccessResource; otherwise
 * the pager moves at once. The fields clickedPosition, isNext, position and submitClicked carry
 * the intended target between these steps, so they must be set before saveAnswers runs.
 */
package com.dratelin.assignments.solve

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBinding
import com.dratelin.assignments.solve.response.AnswerResponseBottomSheetFragment
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.onRatingFunctionUsed
import com.dratelin.core.utils.android.removeNull
import com.dratelin.core.utils.android.setCurrentItemWithoutListener
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.QuestionsWrapper
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

@Screen("Solve Assignment")
class SolveAssignmentFragment : BaseBindingFragment() {

    /**
     * Read once from the view model in onViewCreated. While it is non-null, every page change
     * jumps the pager to its questionNumber, which is parsed with toInt, so a non-numeric value
     * throws NumberFormatException.
     */
    private var userLastQuestion: UserLastQuestion?= null
    /**
     * Index of the page being left by the latest saveAnswers call. The button listeners and the
     * save and timer callbacks read it only after saveAnswers has set it.
     */
    private var position: Int = 0

    @Inject
    lateinit var viewModel: SolveAssignmentViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Views are looked up in findViews and cleared in onDestroyView, so every use goes through a
     * safe call.
     */
    private var progressDialog: ProgressDialog? = null
    private var progressBar: ProgressBar? = null
    private var linearLayoutContent: LinearLayout? = null
    private var errorView: ErrorView? = null
    private var viewPager: ViewPager2? = null
    private var textViewQuestionNumber: TextView? = null
    private var textViewQuestionsCounter: TextView? = null
    private var recyclerViewQuestions: RecyclerView? = null
    private var buttonNext: Button? = null
    private var buttonSubmit: Button? = null
    private var buttonPrevious: Button? = null
    private var textViewShowHint: TextView? = null
    private var timeLeftLayout: LinearLayout? = null
    private var questionTabsAdapter: QuestionTabsAdapter? = null

    private val args by navArgs<SolveAssignmentFragmentArgs>()
    private var questionsAdapter: QuestionsAdapter? = null
    /**
     * Set only by the Submit button when saving is allowed. It tells
     * handleSaveAnswersSuccessResource to submit instead of moving, and it is cleared on that
     * submit or on a save error.
     */
    private var submitClicked: Boolean = false
    /**
     * Set only by the per-question timer. When it is true, submitAnswers skips the confirmation
     * dialog.
     */
    private var isLastQuestion: Boolean = false
    /**
     * -1 means no tapped target. A tap stores its index here, which takes priority over isNext
     * until a completed move resets it to -1.
     */
    private var clickedPosition: Int = -1
    /**
     * Page last reported by onPageSelected, used to work out isNext. For example, a move from 2 to
     * 3 gives true.
     */
    private var currentPage = 0
    private var isFirst = true
    private var isNext = true
    /**
     * False only when the page being saved is the last one. With 5 questions, saving position 4
     * gives 4+1 != 5, which is false, so the per-question timer is not reset.
     */
    private var resetTimer = true

    override val layoutId: Int
        get() = R.layout.fragment_slove_assignment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, so the view model follows the fragment's lifecycle rather than the
        // view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.lifecycleOwner = this
        initProgressDialog()
        findViews()
        // Read before the listeners are attached, so the first onPageSelected can already resume
        // at the stored question. getQuestions runs last because its success handler installs the
        // adapters on the views found above.
        userLastQuestion = viewModel.lastQuestion
        initAdapters()
        initAdapterListeners()
        initViewListeners()
        getQuestions()
        handelMissedQuestionObserver()
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_solve_assignment)
        linearLayoutContent = view?.findViewById(R.id.linear_layout_fragment_solve_assignment_content)
        errorView = view?.findViewById(R.id.error_view_fragment_solve_assignment)
        viewPager = view?.findViewById(R.id.view_pager_fragment_solve_assignment_questions)
        textViewQuestionNumber =
            view?.findViewById(R.id.text_view_fragment_solve_assignment_question_number)
        textViewQuestionsCounter =
            view?.findViewById(R.id.text_view_fragment_solve_assignment_questions_counter)
        recyclerViewQuestions =
            view?.findViewById(R.id.recycler_view_fragment_solve_assignment_questions)
        buttonNext = view?.findViewById(R.id.button_fragment_solve_assignments_next)
        buttonSubmit = view?.findViewById(R.id.button_fragment_solve_assignments_submit)
        buttonPrevious = view?.findViewById(R.id.button_fragment_solve_assignments_previous)
        textViewShowHint = view?.findViewById(R.id.text_view_fragment_solve_assignment_show_hint)
        timeLeftLayout = view?.findViewById(R.id.linear_layout_fragment_solve_assignment_time_left)
        // INVISIBLE keeps the button's space in the layout while stopping a guardian from
        // submitting.
        if (prefs.userRole == UserRole.GUARDIAN) {
            buttonSubmit?.visibility = View.INVISIBLE
        }

        // A duration of zero hides the countdown row but keeps its space.
        if (args.assignment?.duration == ZERO) {
            timeLeftLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * A missed-question error shows its message, clears the stored last question and leaves the
     * screen.
     */
    private fun handelMissedQuestionObserver(){
        viewModel.missedQuestionErrorLiveData.observe(this, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            viewModel.deleteLastQuestion()
            findNavController().popBackStack()
        })
    }

    private fun initAdapters() {
        questionsAdapter = QuestionsAdapter(viewModel)
    }

    private fun initAdapterListeners() {
        // Taps in the number list act only when the view model allows free navigation. isNext is
        // true for a forward tap, for example from page 2 to page 5.
        questionsAdapter?.setOnItemClickListener { _, position ->
            if (viewModel.canNavigateBetweenQuestions()) {
                clickedPosition = position
                isNext = position > (viewPager?.currentItem ?: 0)
                saveAnswers(viewPager?.currentItem ?: 0)
                handleQuestionNumber(position)
                handleQuestionNumbersState(position)
                // The button states follow the tapped position.
                handleNavigationButtonsEnabledState(position)
            }
        }

        // Users cannot swipe between pages. The callback is registered on the pager and also kept
        // in its tag.
        viewPager?.isUserInputEnabled = false
        viewPager?.tag = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handleOnPageChanged(position)
            }
        }.also { viewPager?.registerOnPageChangeCallback(it) }
    }

    /**
     * When a last question is stored, the label, list selection and buttons follow that question
     * instead of position, and the pager is set to it. isNext and currentPage still track the
     * reported position.
     */
    private fun handleOnPageChanged(position: Int) {
        // Resume at the question the user last reached
        if (userLastQuestion!=null){
            val id = userLastQuestion!!.questionNumber.toInt()
            handleQuestionNumber(id)
            handleQuestionNumbersState(id)
            handleNavigationButtonsEnabledState(id)
            viewPager?.currentItem = id

        } else {
            handleQuestionNumber(position)
            handleQuestionNumbersState(position)
            handleNavigationButtonsEnabledState(position)
        }
        isNext = position > currentPage
        currentPage = position
        if (isFirst) {
            isFirst = false
        }
    }

    /**
     * Next is enabled on every page except the last: with 5 questions, on positions 0 to 3.
     * Previous needs position > 0 and free navigation. Submit is enabled when free navigation is
     * allowed, and otherwise only on the last page.
     */
    private fun handleNavigationButtonsEnabledState(position: Int) {
        buttonNext?.isEnabled = position < viewModel.questionCount - 1
        buttonPrevious?.isEnabled = position > 0 && viewModel.canNavigateBetweenQuestions()
        buttonSubmit?.isEnabled = viewModel.canNavigateBetweenQuestions() ||
                position == viewModel.questionCount - 1
    }

    private fun handleQuestionNumber(position: Int) {
        // The label is 1-based, so position 0 shows as question 1.
        textViewQuestionNumber?.text = getString(
            R.string.label_fragment_solve_assignment_question_number,
            position + 1
        )
        textViewQuestionsCounter?.text = viewModel.getQuestionCounter(position)

    }

    /**
     * Highlights the chip in the number list and scrolls it into view.
     */
    private fun handleQuestionNumbersState(position: Int) {
        questionsAdapter?.setSelectedPosition(position)
        recyclerViewQuestions?.smoothScrollToPosition(position)
    }

    private fun initViewListeners() {
        // Both buttons set the direction first and then save. By the time the button state is
        // computed, saveAnswers has set position to the current page, so position + 1 or position
        // - 1 is the page being moved to. When saving is allowed, the pager itself only moves
        // later, in the save callback.
        buttonNext?.setOnClickListener {
            isNext = true
            saveAnswers(viewPager?.currentItem ?: 0)
            handleNavigationButtonsEnabledState(position + 1)
        }
        buttonPrevious?.setOnClickListener {
            isNext = false
            saveAnswers(viewPager?.currentItem ?: 0)
            handleNavigationButtonsEnabledState(position - 1)
        }
        // When saving is allowed, submitting waits until the current page is saved, through
        // submitClicked. Otherwise all pages are collected and submitted right away.
        buttonSubmit?.setOnClickListener {
            if (viewModel.canSaveAnswers()) {
                submitClicked = true
                saveAnswers(viewPager?.currentItem ?: 0)
            } else {
                submitAnswers(getAllQuestionsData())
            }
        }
        textViewShowHint?.setOnClickListener {
            viewPager?.let { handleShowHint(it.currentItem) }
        }
    }

    /**
     * Builds one entry per page, in order, from each page fragment's submitData with nulls
     * removed. An entry is null where no fragment is returned, and the list is empty before the
     * adapter exists.
     */
    internal fun getAllQuestionsData(): List<Map<String, Any>?> {
        return (0 until (questionTabsAdapter?.itemCount ?: 0))
            .map { position -> questionTabsAdapter?.getFragment(position) }
            .map { fragment -> fragment?.submitData?.removeNull() }
    }

    /**
     * Records the page being left and whether it is the last one. When answers are saved, the page
     * change waits for handleSaveAnswersResource; otherwise the pager moves at once to the tapped
     * question, or by one step in the isNext direction.
     */
    private fun saveAnswers(position: Int) {
        resetTimer = position + 1 != viewModel.questionCount
        this.position = position
        // Only the current page is sent here, taken from getData rather than submitData.
        val submitData = questionTabsAdapter?.getFragment(position)?.getData()?.removeNull()
        if (viewModel.canSaveAnswers()) {
            if (resetTimer)
                viewModel.resetQuestionTimeLeft()
            // A new LiveData is observed on every call, with the fragment as its owner.
            viewModel.saveAnswers(submitData).observe(this, Observer { handleSaveAnswersResource(it) })
        } else {
            // A tapped index wins; otherwise the target is one step in the isNext direction. On
            // page 0 with isNext false the target is -1, so the method returns, the pager stays
            // where it is, and clickedPosition is left unchanged.
            var viewPagerPosition = if (clickedPosition != -1) {
                clickedPosition
            } else if (isNext) {
                (viewPager?.currentItem ?: 0) + 1
            } else {
                (viewPager?.currentItem ?: 0) - 1
            }
            if (viewPagerPosition==-1){
                return
            }
            // The label and list selection are updated directly after the pager is moved.
            viewPager?.setCurrentItemWithoutListener(viewPagerPosition)
            clickedPosition = -1
            questionsAdapter?.setSelectedPosition(viewPagerPosition)
            handleQuestionNumber(viewPagerPosition)
            handleQuestionNumbersState(viewPagerPosition)
        }
    }

    private fun handleSaveAnswersResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSaveAnswersLoadingResource(resource)
            is Resource.Success<*> -> handleSaveAnswersSuccessResource()
            is Resource.Error<*> -> handleSaveAnswersErrorResource(resource)
        }
    }

    private fun handleSaveAnswersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleSaveAnswersSuccessResource() {
        // With 5 questions, saving position 4 gives 4+1 == 5, so the answers are submitted instead
        // of moving. Otherwise feedback for the saved page is shown, the target is chosen the same
        // way as in saveAnswers, and it is stored as the user's last question before the pager
        // moves.
        if (submitClicked || position+1 == viewModel.questionCount) {
            submitClicked = false
            submitAnswers(getAllQuestionsData())
        } else {
            handleShowResponse(position)
            var currentPosition = clickedPosition
            if (currentPosition == -1) {
                currentPosition = if (isNext) position + 1 else position - 1
            }
            // currentPosition must be a valid question index for getQuestion and
            // getQuestionNumber.
            var currentQuestion = viewModel.getQuestion(currentPosition).id.toString()
            var assignmentID = viewModel.assignment?.id.toString()
            var questoinNumber = viewModel.getQuestionNumber(currentPosition).toString()

            // Stores the question id, an empty second field, the assignment id and the question
            // number, so a later visit resumes at this question.
            viewModel.insertLastQuestion(UserLastQuestion(currentQuestion,"",assignmentID,questoinNumber))
            viewPager?.setCurrentItemWithoutListener(currentPosition)
            handleQuestionNumber(currentPosition)
            handleQuestionNumbersState(currentPosition)
            handleNavigationButtonsEnabledState(currentPosition)
            clickedPosition = -1
        }
    }

    private fun handleSaveAnswersErrorResource(resource: Resource.Error<*>) {
        submitClicked = false
        Toast.makeText(
            requireContext(),
            resource.error.resourceMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun handleShowResponse(position: Int) {
        // Feedback appears only when the view model allows it. Correctness comes from the page's
        // isCorrectAnswer and counts as false when the fragment is missing.
        val fragment = questionTabsAdapter?.getFragment(position)
        if (viewModel.canShowResponse()) {
            val response = viewModel.getResponse(
                position,
                fragment?.isCorrectAnswer == true
            )
            AnswerResponseBottomSheetFragment.show(childFragmentManager, response)
        }
    }

    private fun submitAnswers(allQuestionsData: List<Map<String, Any>?>) {
        // The per-question timer sets isLastQuestion on the last page, so a time-out submits
        // without asking. Otherwise the user must confirm, and choosing "no" does nothing.
        if (isLastQuestion) {
            viewModel.submitAnswers(allQuestionsData).observe(this, Observer { handleSubmitAnswersResource(it) })
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_submit_answers_dialog))
                .setMessage(getString(R.string.message_submit_answers_dialog))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.submitAnswers(allQuestionsData).observe(this, Observer { handleSubmitAnswersResource(it) })
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
        }
    }

    private fun handleSubmitAnswersResource(resource :Resource?){
        when (resource) {
            is Resource.Loading -> handleSubmitAnswersLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitAnswersSuccessResource()
            is Resource.Error<*> -> handleSubmitAnswersErrorResource(resource)
            null -> {}
        }
    }

    private fun handleSubmitAnswersLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun handleSubmitAnswersSuccessResource() {
        // Clearing the stored last question means the next visit does not resume mid-assignment. A
        // rating event is recorded before the screen is left.
        viewModel.deleteLastQuestion()
        Toast.makeText(requireContext(),resources.getString(R.string.toast_exam_submitted),Toast.LENGTH_LONG).show()
        requireContext().onRatingFunctionUsed("submit_homework")
        findNavController().popBackStack()
    }

    private fun handleSubmitAnswersErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(
            requireContext(),
            resource.error.resourceMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun getQuestions() {
        // Also called by the error view's retry button.
        viewModel.getQuestions().observe(this, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource?) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<QuestionsWrapper>>)
            is Resource.Error<*> -> handleErrorResource(resource)
            null -> {}
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            linearLayoutContent?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            linearLayoutContent?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<QuestionsWrapper>>) {
        bind<FragmentSloveAssignmentBinding> {
            // Passes the settings to the layout binding.
            this?.settings = resource.data?.data?.assignmentSettings
        }

        // When the overall time left is missing or at most zero, a per-question countdown is used;
        // otherwise a whole-assignment countdown is used.
        if ((resource.data?.data?.assignmentSettings?.timeLeft ?: 0L) <= ZERO) {

            resource.data?.data?.assignmentSettings?.questionTimeLeftTimeLiveData?.observe(this,
                Observer {
                    // When a question's time runs out, the current page is saved with a forward
                    // move. saveAnswers then holds that page in position, so isLastQuestion
                    // reflects it. On the last page, answers are submitted here only when saving
                    // is not available, and the countdown stops being observed.
                    if (it == TIME_LEFT_ZERO) {
                        isNext = true
                        viewModel.resetQuestionTimeLeft()
                        saveAnswers(viewPager?.currentItem ?: 0)
                        isLastQuestion = position+1 == viewModel.questionCount
                        if(isLastQuestion){
                            if (!viewModel.canSaveAnswers()) {
                                submitAnswers(getAllQuestionsData())
                            }
                            resource.data?.data?.assignmentSettings?.questionTimeLeftTimeLiveData?.removeObservers(this)
                        }
                    }
                })
        } else {
            resource.data?.data?.assignmentSettings?.timeLeftTimeLiveData?.observe(this,
                Observer {
                    if (it == TIME_LEFT_ZERO) {
                        // Observation stops first, so the whole-assignment time-out leads to a
                        // single submission, which skips the confirmation dialog.
                        resource.data?.data?.assignmentSettings?.timeLeftTimeLiveData?.removeObservers(this)
                        val allQuestionsData = getAllQuestionsData()
                        Toast.makeText(requireContext(),resources.getString(R.string.toast_time_left),Toast.LENGTH_LONG).show()
                        viewModel.submitAnswers(allQuestionsData).observe(this,
                            Observer { resourceX -> handleSubmitAnswersResource(resourceX) })
                    }
                })
        }

        // The page adapter is built only once the data has arrived. The offscreen limit equals the
        // question count, so every page fragment stays created and getAllQuestionsData can read
        // each one.
        questionTabsAdapter = QuestionTabsAdapter(this, viewModel)
        viewPager?.offscreenPageLimit = viewModel.questionCount
        viewPager?.adapter = questionTabsAdapter
        recyclerViewQuestions?.adapter = questionsAdapter
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Shows the error, with a retry that reloads the questions.
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getQuestions() }
    }

    private fun handleShowHint(position: Int) {
        if (viewModel.canShowHint()) {
            val hint = viewModel.getHint(position)
            AnswerResponseBottomSheetFragment.show(childFragmentManager, hint)
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dialogs, adapters and view references are released
        // here.
        super.onDestroyView()
        progressDialog?.dismiss()
        progressDialog = null
        progressBar = null
        linearLayoutContent = null
        errorView = null
        viewPager?.adapter = null
        viewPager = null
        recyclerViewQuestions?.adapter = null
        recyclerViewQuestions = null
        textViewQuestionNumber = null
        textViewQuestionsCounter = null
        buttonNext = null
        buttonSubmit = null
        textViewShowHint = null
        timeLeftLayout = null
    }

    /**
     * TIME_LEFT_ZERO is compared with the countdown LiveData values, and ZERO is compared with
     * durations and time left.
     */
    private companion object {
        @Deprecated("Don't use it directly, instead use TimeLeftUtils")
        private const val TIME_LEFT_ZERO = "00.00.01"
        @Deprecated("Don't use it directly, instead use TimeLeftUtils")
        private const val ZERO = 0L
    }
}
