/*
 * Lets the user compose a true/false question and send it through the view model. Tapping the add
 * button only runs the field validator. The question is built and sent in onValidationSucceeded,
 * after further checks on the mark and the chosen answer. The returned Resource is observed and
 * drives the progress bar, a success dialog that closes the screen, or an error toast. View
 * references live in nullable fields that are cleared when the activity is destroyed.
 */
package com.dratelin.assignments.truefalse

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dratelin.assignments.R
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.data.network.errorhandling.Resource
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

class TrueFalseQuestionActivity : BaseValidationActivity() {

    private var errorView: ErrorView? = null

    private var progressBar: ProgressBar? = null

    /**
     * Checked by the validator when the add button is tapped. An empty field keeps
     * onValidationSucceeded from being called.
     */
    @NotEmpty(message = "Please add question title")
    private var questionTitle: EditText? = null

    @NotEmpty(message = "Please add mark")
    private var questionMark: EditText? = null

    private var difficulties: Spinner? = null

    private var addQuestionButton: Button? = null

    private var trueAnswer: RadioButton? = null

    private var falseAnswer: RadioButton? = null

    /**
     * Supplied through TrueFalseQuestionModule, which creates it with a ViewModelProvider scoped
     * to this activity.
     */
    @Inject
    lateinit var viewModel: TrueFalseQuestionViewModel

    companion object {
        /**
         * Question type code passed with every question this screen adds.
         */
        const val TRUE_FALSE_TYPE: String = "taf"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_true_false_question)
        findViews()
        initListeners()
    }

    private fun findViews() {
        questionTitle = findViewById(R.id.edit_text_add_question_title)
        questionMark = findViewById(R.id.edit_text_add_question_mark)
        difficulties = findViewById(R.id.spinner_difficulty_fragment_true_false_question)
        progressBar = findViewById(R.id.progress_bar_fragment_true_false_question)
        errorView = findViewById(R.id.error_view_fragment_true_false_question)
        addQuestionButton = findViewById(R.id.add_question_button_fragment_true_false_question)
        trueAnswer = findViewById(R.id.true_answer_fragment_true_false_question)
        falseAnswer = findViewById(R.id.false_answer_fragment_true_false_question)
    }

    private fun initListeners() {
        addQuestionButton?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        val checkedTrue: Boolean = trueAnswer != null && trueAnswer!!.isChecked
        val checkedFalse: Boolean = falseAnswer != null && falseAnswer!!.isChecked
        val mark: String? = questionMark?.text?.toString()
        // The validator only guarantees non-empty text, so the exact text "0" is rejected here.
        // Any other value passes through unchanged.
        if (mark == "0") {
            Toast.makeText(this, getString(R.string.mark_entered_check), Toast.LENGTH_LONG)
                .show()
            return
        }
        if (!checkedTrue && !checkedFalse) {
            Toast.makeText(this, getString(R.string.ask_to_choose_answer), Toast.LENGTH_LONG)
                .show()
            return
        }
        // True is sent as 1 and false as 2. If both buttons were checked, true wins.
        val isTrue : Int = if (checkedTrue) 1 else 2
        val title = questionTitle?.text.toString()
        val markValue = questionMark?.text.toString()
        // The spinner position is sent as text, so the third difficulty becomes "2".
        val selectedIndex = difficulties?.selectedItemPosition
        val resource = viewModel.addToTrueFalseQuestion(
            "000",
            TRUE_FALSE_TYPE,
            title,
            markValue,
            selectedIndex.toString(),
            isTrue
        )
        // Each successful validation starts a new request, with a new observer tied to this
        // activity.
        resource.observe(this, Observer {
            handleResource(it)
        })
    }

    /**
     * Resource types other than Loading, Success and Error are ignored.
     */
    private fun handleResource(resource: Resource) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    /**
     * Disabling the button while loading blocks repeated submissions. It is re-enabled when
     * loading ends.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            addQuestionButton?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            addQuestionButton?.isEnabled = true
        }
    }

    /**
     * Confirming the dialog finishes the activity, returning to the previous screen.
     */
    private fun handleSuccessResource() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.question_added_successfully))
            .setPositiveButton(android.R.string.yes) { _, _ -> finish() }
            .show()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Drops all view references before the superclass teardown.
     */
    override fun onDestroy() {
        questionMark = null
        questionTitle = null
        trueAnswer = null
        falseAnswer = null
        difficulties = null
        addQuestionButton = null
        progressBar = null
        errorView = null
        super.onDestroy()
    }
}
