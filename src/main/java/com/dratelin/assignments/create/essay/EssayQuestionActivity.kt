/*
 * Collects an essay question's title, correct answer, mark and difficulty, checks that the three
 * text fields are filled in, and submits them through the injected view model. onCreate inflates
 * the layout, finds the views and wires the submit button. A click runs the validator, and its
 * success callback starts the save and observes the returned LiveData. Each emitted Resource goes
 * to a loading, success or error handler. These toggle the progress bar and button, show a toast,
 * or close the screen.
 */
package com.dratelin.assignments.create.essay

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast

import androidx.lifecycle.Observer

import com.dratelin.assignments.R
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

@Suppress("DEPRECATION")
class EssayQuestionActivity : BaseValidationActivity(){

    /**
     * Set by injection before use; it is only read in onValidationSucceeded, after a click has
     * passed validation.
     */
    @Inject
    lateinit var viewModel: EssayQuestionViewModel

    /**
     * The validator reads these NotEmpty annotations, so an empty field stops
     * onValidationSucceeded from running and carries this message for that failure.
     */
    @NotEmpty(message = "Please add question title")
    private var editTextQuestionTitle: EditText? = null
    @NotEmpty(message = "Please add question answer")
    private var editTextQuestionCorrectAnswer: EditText? = null
    @NotEmpty(message = "Please add question mark")
    private var editTextQuestionMark: EditText? = null
    /**
     * Its zero-based selected position is sent as the difficulty, so the third item becomes "2".
     */
    private var difficulties: Spinner? = null
    private var buttonSubmit: Button? = null
    private var progressBarSubmit: ProgressBar? = null
    private var errorView: ErrorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_essay_question)
        findViews()
        initSubmitButtonListener()
    }

    private fun initSubmitButtonListener() {
        // A click does not save directly: validate() reaches onValidationSucceeded only when every
        // annotated field has text.
        buttonSubmit?.setOnClickListener {
           validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        // Every successful validation starts a new save and adds a new observer; the assignment id
        // and the type are fixed literals passed as they stand.
        viewModel.onSaveClicked(
            "5948646",
           "short",
            editTextQuestionTitle?.text.toString(),
editTextQuestionMark?.text.toString(),
            difficulties?.selectedItemPosition.toString(),
            editTextQuestionCorrectAnswer?.text.toString()
        ).observe(this, Observer {
            handleSubmitResource(it)
        })
    }

    private fun findViews() {
        editTextQuestionTitle = findViewById(R.id.edit_text_create_assignment_title)
        editTextQuestionCorrectAnswer = findViewById(R.id.edit_text_create_assignment_answer)
        editTextQuestionMark = findViewById(R.id.edit_text_create_assignment_mark)
        difficulties = findViewById(R.id.spinner_create_assignment_difficulty)
        progressBarSubmit = findViewById(R.id.progress_bar_fragment_add_question)
        // Hidden until a Loading(show = true) resource makes it visible.
        progressBarSubmit?.visibility = View.INVISIBLE
        errorView = findViewById(R.id.error_view_fragment_add_question)
        buttonSubmit = findViewById(R.id.button_fragment_add_vcr_submit)
    }


    private fun handleSubmitResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleSubmitLoadingResource(resource)
            is Resource.Success<*> -> handleSubmitSuccessResource()
            is Resource.Error<*> -> handleSubmitErrorResource(resource)
        }
    }

    private fun handleSubmitSuccessResource() {
        Toast.makeText(this, getString(R.string.question_added_successfully), Toast.LENGTH_LONG)
            .show()
        // Closes the screen once the success toast is queued.
        finish()
    }

    private fun handleSubmitLoadingResource(resource: Resource.Loading) {
        // While loading, the button is emptied and disabled so a second click cannot start another
        // save. The else branch runs on the last emission of each save and restores the label and
        // the button.
        if (resource.show) {
            progressBarSubmit?.visibility = View.VISIBLE
            buttonSubmit?.text = ""
            buttonSubmit?.isEnabled = false
        } else {
            progressBarSubmit?.visibility = View.GONE
            buttonSubmit?.setText(R.string.button_create_assignment_add_question)
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleSubmitErrorResource(resource: Resource.Error<*>) {
        // The button is re-enabled by the Loading(show = false) that follows, so the user can
        // submit again after this toast.
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
    }

}
