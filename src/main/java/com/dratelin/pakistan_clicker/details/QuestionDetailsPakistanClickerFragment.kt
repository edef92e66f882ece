/*
 * Shows a class activity's questions one page at a time and records each student's clicker answer
 * through the Jaltemex SDK. When the view is created, the fragment starts base station matching
 * and sign-in, then wires a student list and a swipe-disabled question pager to the shared view
 * model. Each page selection stores the position in the view model and starts an SDK answer
 * session for that question's type. The session's feedback callback matches the keypad to a
 * student and scores the answer. The Next button advances pages until the last one, where it
 * submits the answers, and onDestroy stops the SDK session.
 */
package com.dratelin.pakistan_clicker.details

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.isConnected
import com.dratelin.core.utils.android.toNumeric
import com.dratelin.data.extensions.toInt
import com.dratelin.data.models.pakistanclicker.KeyStatusType
import com.dratelin.data.models.pakistanclicker.Question
import com.dratelin.data.models.pakistanclicker.QuestionClassActivityType
import com.dratelin.data.models.pakistanclicker.Student
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.pakistan_clicker.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.jaltemex.sdk.JaltemexSDK
import com.jaltemex.sdk.business.Keypad
import com.jaltemex.sdk.business.education.ChoiceQuestion
import com.jaltemex.sdk.business.education.NumberQuestion
import com.jaltemex.sdk.business.education.QuizQuestion
import com.jaltemex.sdk.business.education.TrueFalseQuestion
import javax.inject.Inject

/**
 * Both adapters and every keypad callback read and write the same injected view model, which holds
 * the students, the class activity and the current question position.
 */
class QuestionDetailsPakistanClickerFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_question_details_pakistan_clicker

    @Inject
    lateinit var viewModel: QuestionDetailsPakistanClickerViewModel

    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var args: QuestionDetailsPakistanClickerFragmentArgs

    /**
     * These are looked up once in findViews after the view exists; they are nullable because the
     * fragment can outlive its view.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var adapter: QuestionDetailsPakistanClickerStudentAdapter? = null
    private var viewPager: ViewPager2? = null
    private var questionCounterTextView: TextView? = null
    private var nextTextView: TextView? = null

    /**
     * Each field holds the SDK session for one question type and is replaced whenever a question
     * of that type starts.
     */
    private var choiceQuestion: ChoiceQuestion? = null
    private var trueFalseQuestion: TrueFalseQuestion? = null
    private var quizQuestion: QuizQuestion? = null
    private var numberQuestion: NumberQuestion? = null


    /**
     * findViews must run first because every later step reads the view fields. The student adapter
     * is set before the pager so that page callbacks can refresh it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setTitle()
        startSonVoteSDK()
        setupStudentAdapter()
        setupQuestionViewPager()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_courses)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_courses)
        errorView = view?.findViewById(R.id.error_view_fragment_courses)
        viewPager =
            view?.findViewById(R.id.recycler_view_fragment_question_details_pakistan_viewpager2)
        questionCounterTextView = view?.findViewById(R.id.questions_counter_text_view)
        nextTextView = view?.findViewById(R.id.recycler_view_fragment_question_next)
    }

    private fun setTitle() {
        (activity as AppCompatActivity).supportActionBar?.title = args.classActivity?.title
    }

    /**
     * Both SDK calls pass empty callbacks, so their results are not observed here; onDestroy
     * undoes both.
     */
    private fun startSonVoteSDK() = JaltemexSDK.getInstance().run {
        basestationManager.startMatch { }
        educationManager.sign(false) { }
    }

    private fun setupStudentAdapter() {
        adapter = QuestionDetailsPakistanClickerStudentAdapter(viewModel)
        recyclerView?.adapter = adapter
    }


    private fun setupQuestionViewPager() {
        viewPager?.adapter = QuestionsViewPagerAdapter(viewModel)
        // Swiping is off, so pages change only through the Next button, one step forward at a
        // time.
        viewPager?.isUserInputEnabled = false
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position is stored before getCurrentQuestion is read, so the counter and the
                // answer session use the newly selected question. For example, page index 2 of 5
                // questions shows the label followed by "3/5".
                viewModel.setCurrentQuestionPosition(position)
                viewModel.getCurrentQuestion()?.let { question ->
                    questionCounterTextView?.text =
                        "${getString(R.string.label_fragment_solve_assignment_questions)} ${position + 1}/${viewModel.classActivity?.questions?.size}"
                    startAnswer(question = question)
                    adapter?.notifyDataSetChanged()
                }

                // The label turns to submit on the last page and is never set back, since pages
                // only move forward.
                if (viewModel.isLastQuestionPosition()) {
                    nextTextView?.text = getString(R.string.submit)
                }
            }
        })
    }

    private fun startAnswer(question: Question) {
        // Only these three types start a session; any other type starts none, so keypad presses on
        // such a page are not recorded.
        when (question.type) {
            QuestionClassActivityType.TRUE_FALSE -> setupJudgeAnswer()
            QuestionClassActivityType.MULTIPLE_CHOICE_SINGLE -> setupChoiceAnswer()
            QuestionClassActivityType.MULTIPLE_CHOICE_MULTI -> setupChoiceAnswer(true)
            else -> {}
        }
    }

    private fun setupJudgeAnswer() {
        trueFalseQuestion = TrueFalseQuestion()
        // The instance returned by the SDK replaces the one constructed on the line above, and
        // only the returned one is configured and started.
        trueFalseQuestion = JaltemexSDK.getInstance().educationManager.trueOrFalse()
        trueFalseQuestion?.displayTrueFalse()
        trueFalseQuestion?.noModify()
        trueFalseQuestion?.noSecrecy()
        trueFalseQuestion?.setFeedback { keypad: Keypad ->
            // Mode "1" identifies a clicker by its serial number, otherwise by its key id
            val keyIdentifier =
                if (prefs.clickerKeyIdentificationMode.equals("1")) {
                    keypad.keySn
                } else {
                    keypad.keyId.toString()
                }
            val keyValue = keypad.value
            // A keypad whose identifier matches no student is ignored.
            val student: Student = viewModel.getStudents()
                .firstOrNull { student -> student.keySn == keyIdentifier } ?: return@setFeedback
            val updatedStudent = student.copy(
                keySn = keyIdentifier,
                keyValue = keyValue,
                answer = viewModel.getCurrentQuestion()?.correctAnswer?.contains(keyValue).toInt(),
                keyId = keypad.keyId,
                keyStatus = KeyStatusType.None
            )
            // The view model update and the adapter refresh run together on the main thread, which
            // is the thread the adapter must be changed on.
            activity?.runOnUiThread {
                viewModel.addOrUpdateKeyInfo(keyIdentifier, updatedStudent)
                adapter?.notifyDataSetChanged()
            }
        }?.start()
    }

    private fun setupChoiceAnswer(isMultiAnswer: Boolean = false) {
        choiceQuestion = ChoiceQuestion()
        choiceQuestion = JaltemexSDK.getInstance().educationManager.choice()
        // The keypad is told how many options the question has; this is 0 when there is no current
        // question.
        choiceQuestion?.setNums(viewModel.getCurrentQuestion()?.answers?.size ?: 0)
        if (isMultiAnswer) {
            // For multi-answer questions, the number of candidates is the count of comma-separated
            // parts of correctAnswer, so "1,3" gives 2.
            choiceQuestion?.setCandidates(
                viewModel.getCurrentQuestion()?.correctAnswer?.split(",")?.size ?: 0)
        }

        choiceQuestion?.noModify()
        choiceQuestion?.missChoose()
        choiceQuestion?.dispalyLetter()
        choiceQuestion?.noSecrecy()
        choiceQuestion?.setFeedback { keypad: Keypad ->

            val keyIdentifier =
                if (prefs.clickerKeyIdentificationMode.equals("1")) {
                    keypad.keySn
                } else {
                    keypad.keyId.toString()
                }
            val keyValue = keypad.value
            var answer: Boolean? = false
            val numericValue = toNumeric(keyValue)
            var tempValue = ""
            if (isMultiAnswer) {
                val chars = numericValue.toCharArray()
                // The answer stays true only while every pressed character is found in
                // correctAnswer. For example, "13" against "1,3" gives true and the stored value
                // "1,3". With "14", the '4' is not found, so the answer becomes false and stays
                // false.
                for ((index, char) in chars.withIndex()) {
                    // answer stays true only while every pressed character is in correctAnswer.
                    answer = (index == 0 || answer == true) &&
                        viewModel.getCurrentQuestion()?.correctAnswer?.contains(char) == true
                    tempValue += char
                    if (index != chars.size - 1) {
                        tempValue += ","
                    }
                }
            } else {
                // In single-answer mode the whole numeric value is checked as a substring. The
                // result is null when there is no current question.
                answer =
                    viewModel.getCurrentQuestion()?.correctAnswer?.contains(numericValue)
                tempValue = numericValue
            }
            val student: Student = viewModel.getStudents()
                .firstOrNull { student -> student.keySn == keyIdentifier } ?: return@setFeedback
            val updatedStudent = student.copy(
                keySn = keyIdentifier,
                keyValue = tempValue,
                answer = answer.toInt(),
                keyId = keypad.keyId,
                keyStatus = KeyStatusType.None
            )
            activity?.runOnUiThread {
                viewModel.addOrUpdateKeyInfo(keyIdentifier, updatedStudent)
                adapter?.notifyDataSetChanged()
            }
        }?.start()
    }

    /**
     * Scoring here counts only the value "1" as correct. Because first is used, a keypad that
     * matches no student makes the callback throw NoSuchElementException instead of being ignored.
     */
    private fun setupRushAnswer() {
        quizQuestion = JaltemexSDK.getInstance().educationManager.quiz()

        quizQuestion?.setFeedback { keypad: Keypad ->
            val keyIdentifier =
                if (prefs.clickerKeyIdentificationMode.equals("1")) {
                    keypad.keySn
                } else {
                    keypad.keyId.toString()
                }
            val keyValue = keypad.value
            val student: Student = viewModel.getStudents()
                .first { student -> student.keySn == keyIdentifier }
            val updatedStudent = student.copy(
                keySn = keyIdentifier,
                keyValue = keyValue,
                answer = (keyValue == "1").toInt(),
                keyId = keypad.keyId,
                keyStatus = KeyStatusType.None
            )
            activity?.runOnUiThread {
                viewModel.addOrUpdateKeyInfo(keyIdentifier, updatedStudent)
                adapter?.notifyDataSetChanged()
            }

        }?.start()
    }

    /**
     * Only the exact value "123" scores as correct. As in setupRushAnswer, first throws when the
     * keypad matches no student.
     */
    private fun setupNumberAnswer() {
        numberQuestion = JaltemexSDK.getInstance().educationManager.number()

        numberQuestion?.setFeedback { keypad: Keypad ->
            val keyIdentifier =
                if (prefs.clickerKeyIdentificationMode.equals("1")) {
                    keypad.keySn
                } else {
                    keypad.keyId.toString()
                }
            val keyValue = keypad.value
            val student: Student = viewModel.getStudents()
                .first { student -> student.keySn == keyIdentifier }
            val updatedStudent = student.copy(
                keySn = keyIdentifier,
                keyValue = keyValue,
                answer = (keyValue == "123").toInt(),
                keyId = keypad.keyId,
                keyStatus = KeyStatusType.None
            )
            activity?.runOnUiThread {
                viewModel.addOrUpdateKeyInfo(keyIdentifier, updatedStudent)
                adapter?.notifyDataSetChanged()
            }
        }?.start()
    }

    private fun initListeners() {
        nextTextView?.setOnClickListener {
            // On the last page, submit receives true when the device is not connected, and false
            // when the context is null. Only a Success whose NoContentBaseWrapper reports success
            // opens the dialog, and its button pops this screen off the back stack. Every other
            // result is ignored. When this is not the last page, the pager moves forward one page,
            // or the click does nothing if the pager is gone.
            if (viewModel.isLastQuestionPosition())
                viewModel.submit(context?.let { isConnected(it).not() } ?: false)
                    .observe(this, { resource ->
                        when (resource) {
                            is Resource.Success<*> -> {
                                if (resource.element<com.dratelin.data.models.NoContentBaseWrapper>()?.success == true)
                                    MessageBottomSheetFragment.show(
                                        fragment = this,
                                        image = R.drawable.ic_info,
                                        message = getString(R.string.in_class_activity_submitted),
                                        buttonLeftText = getString(R.string.close),
                                        cancelable = false
                                    ) {
                                        findNavController().popBackStack()
                                    }
                            }
                            else -> {}
                        }

                    })
            else
                viewPager?.currentItem = viewPager?.currentItem?.plus(1) ?: return@setOnClickListener

        }
    }

    /**
     * The view references are cleared before super so the destroyed view hierarchy is not kept
     * alive by this fragment.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        super.onDestroyView()
    }

    /**
     * The SDK is stopped when the fragment itself is destroyed, not when its view is destroyed,
     * which pairs this with startSonVoteSDK.
     */
    override fun onDestroy() {
        super.onDestroy()
        JaltemexSDK.getInstance().run {
            basestationManager.stopMatch()
            educationManager.stop()
        }
    }
}
