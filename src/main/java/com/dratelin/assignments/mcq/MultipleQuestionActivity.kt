/*
 * Collects a multiple-choice question (title, mark, difficulty and up to six answers held as
 * chips) and submits it through the view model. onCreate must look up views before wiring the
 * adapter and listeners, since both use the view fields. The submit button runs Saripaar
 * validation, and only a successful validation calls the view model. The observed Resource stream
 * then toggles the progress bar and button, shows a toast on error, or shows a toast and closes
 * the activity on success.
 */
package com.dratelin.assignments.mcq

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer

import com.dratelin.assignments.R
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

/**
 * A [BaseValidationActivity] to handle the adding multiple question functionality.
 *
 */
class MultipleQuestionActivity : BaseValidationActivity() {

    /**
     * Supplied by MultipleQuestionModule through a ViewModelProvider scoped to this activity.
     */
    @Inject
    lateinit var viewModel: MultipleQuestionViewModel

    /**
     * Saripaar checks that this field is not empty before onValidationSucceeded can run, and uses
     * this message when it is.
     */
    @NotEmpty(message = "Please add question title")
    private var editTextQuestionTitle: EditText? = null

    @NotEmpty(message = "Please add question mark")
    private var editTextQuestionMark: EditText? = null

    private var autoCompleteTextViewDifficulties: AutoCompleteTextView? = null
    private var progressBarSubmit: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var buttonSubmit: Button? = null
    private var chipGroupAnswers: ChipGroup? = null
    private var buttonAddAnswers: Button? = null
    private var editTextAnswers: EditText? = null

    /**
     * Holds the index into difficulty_entries, not its text, and stays 0 (the first entry) if the
     * user never picks one.
     */
    private var selectedDifficultiesPosition = 0

    private var difficulties: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_choice_question)
        findViews()
        initDifficulties()
        initListeners()
    }

    /**
     * This Saripaar callback runs only after the annotated fields pass validation.
     */
    override fun onValidationSucceeded() {
        // The validator checks only the title and mark; an answer slot with no chip is sent as
        // null.
        val answerOne = (chipGroupAnswers?.getChildAt(ANSWER_ONE_INDEX) as? Chip)?.text?.toString()
        // ViewGroup.getChildAt returns null past childCount. With two chips, answerThree to
        // answerSix are null. Removing a chip shifts every later answer down one slot.
        val answerTwo = (chipGroupAnswers?.getChildAt(ANSWER_TWO_INDEX) as? Chip)?.text?.toString()
        val answerThree = (chipGroupAnswers?.getChildAt(ANSWER_THREE_INDEX) as? Chip)?.text?.toString()
        val answerFour = (chipGroupAnswers?.getChildAt(ANSWER_FOUR_INDEX) as? Chip)?.text?.toString()
        val answerFive = (chipGroupAnswers?.getChildAt(ANSWER_FIVE_INDEX) as? Chip)?.text?.toString()
        val answerSix = (chipGroupAnswers?.getChildAt(ANSWER_SIX_INDEX) as? Chip)?.text?.toString()
        // The difficulty goes out as the position string, so picking the third entry sends "2".
        viewModel.submitAddMultipleChoiceQuestion(
            assignmentId = "",
            type = QUESTION_TYPE,
            text = editTextQuestionTitle?.text.toString(),
            mark = editTextQuestionMark?.text.toString(),
            difficulty = selectedDifficultiesPosition.toString(),
            correctAnswer = "",
            correctAnswerResponse = "",
            wrongAnswerResponse = "",
            questionHint = "",
            order = ORDER,
            questionId = "",
            answerOne = answerOne,
            answerTwo = answerTwo,
            answerThree = answerThree,
            answerFour = answerFour,
            answerFive = answerFive,
            answerSix = answerSix
        ).observe(this, Observer {
            // Each emitted Resource is routed by its subtype.
            handleResource(resource = it)
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Disabling submit while loading stops a second request from starting; the button is
        // enabled again when loading ends.
        if (resource.show) {
            progressBarSubmit?.visibility = View.VISIBLE
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = View.GONE
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
    }

    private fun handleSuccessResource() {
        Toast.makeText(
            this, getString(R.string.question_added_successfully),
            Toast.LENGTH_LONG
        ).show()
        // The activity closes only after a success, so after an error the form stays filled for
        // another try.
        finish()
    }

    private fun initDifficulties() {
        difficulties = resources.getStringArray(R.array.difficulty_entries)
        val adapter = ArrayAdapter(
            this,
            R.layout.dropdown_menu_popup_item,
            difficulties ?: emptyArray()
        )
        autoCompleteTextViewDifficulties?.setAdapter(adapter)
        // Only the clicked position is stored, and onValidationSucceeded turns it into the
        // difficulty value.
        autoCompleteTextViewDifficulties?.setOnItemClickListener { _, _, position, _ ->
            selectedDifficultiesPosition = position
        }
    }

    private fun findViews() {
        editTextQuestionTitle =
            findViewById(R.id.edit_text_add_multiple_choice_question_title)
        editTextQuestionMark =
            findViewById(R.id.edit_text_add_multiple_choice_question_mark)
        autoCompleteTextViewDifficulties =
            findViewById(R.id.auto_complete_text_view_add_multiple_choice_question_difficulty)
        progressBarSubmit =
            findViewById(R.id.progress_bar_fragment_add_multiple_choice_question)
        // The bar starts INVISIBLE, keeping its space in the layout, while the end of loading sets
        // it to GONE.
        progressBarSubmit?.visibility = View.INVISIBLE
        errorView = findViewById(R.id.error_view_fragment_add_multiple_choice_question)
        buttonSubmit =
            findViewById(R.id.button_fragment_create_multiple_question_submit)
        chipGroupAnswers =
            findViewById(R.id.chip_group_create_multiple_choice_question_tags)
        buttonAddAnswers =
            findViewById(R.id.button_fragment_create_multiple_question_add_answers)
        editTextAnswers =
            findViewById(R.id.edit_text_fragment_create_multiple_question_answers)
    }

    private fun initListeners() {
        buttonAddAnswers?.setOnClickListener {
            val numberOfAnswers = chipGroupAnswers?.childCount ?: 0
            // The cap is checked before adding. After six chips exist, the next click adds nothing
            // and only disables the button.
            if (numberOfAnswers != MAXIMUM_NUMBER_OF_ANSWERS) {
                val chip = Chip(this)
                chip.isCloseIconVisible = true
                chip.isCheckable = true
                // A unique id lets the ChipGroup track each chip's checked state separately.
                chip.id = View.generateViewId()
                chip.setOnCloseIconClickListener {
                    chipGroupAnswers?.removeView(chip)
                    // Re-enabling is needed because the button may have been disabled by a click
                    // made at the six-chip cap.
                    buttonAddAnswers?.isEnabled = true
                }
                chip.text = editTextAnswers?.text
                chipGroupAnswers?.addView(chip)
                // The input is cleared so the next answer starts empty.
                editTextAnswers?.setText("")
            } else {
                buttonAddAnswers?.isEnabled = false
            }
        }
        // Validation decides whether to submit; a failure never reaches onValidationSucceeded.
        buttonSubmit?.setOnClickListener { validator.validate() }
    }

    /**
     * The answer indexes 0 to 5 match the six-answer cap and the chip order inside the group.
     */
    private companion object {
        private const val MAXIMUM_NUMBER_OF_ANSWERS = 6
        private const val QUESTION_TYPE = "mcq"
        private const val ORDER = "1"
        private const val ANSWER_ONE_INDEX = 0
        private const val ANSWER_TWO_INDEX = 1
        private const val ANSWER_THREE_INDEX = 2
        private const val ANSWER_FOUR_INDEX = 3
        private const val ANSWER_FIVE_INDEX = 4
        private const val ANSWER_SIX_INDEX = 5
    }
}
