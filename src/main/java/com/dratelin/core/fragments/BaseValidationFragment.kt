/*
 * Adds Saripaar form validation to a binding fragment and shows each error on the field's
 * TextInputLayout when one wraps it, or on the view itself. A Validator bound to this fragment is
 * created in onCreateView. Once the view exists, the whole tree is walked once to attach
 * listeners. Focus on an EditText records its TextInputLayout, and any text change clears the
 * matching error, so an error lasts only until the user edits. AutoCompleteTextViews also get a
 * click listener that hides the keyboard.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import javax.inject.Inject

abstract class BaseValidationFragment : BaseBindingFragment(), Validator.ValidationListener {
    /**
     * Dagger calls this method during injection; a String binding must exist, and its value is
     * ignored.
     */
    @Inject
    fun setDummy5(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException. Its
     * failures arrive in onValidationFailed here, while onValidationSucceeded is left for
     * subclasses to supply.
     */
    protected lateinit var validator: Validator
    /**
     * The layout of the EditText that last got focus; EditText text changes clear the error on
     * this layout.
     */
    private var lastFocusedField: TextInputLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created before the view is inflated, so it is ready once onViewCreated runs.
        setupValidator()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupValidator() {
        validator = Validator(this)
        validator.setValidationListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFocusAndTextChangeListener(view as? ViewGroup)
        handelAutoCompleteTextViewClickListener(view as? ViewGroup)
    }

    private fun handelAutoCompleteTextViewClickListener(viewGroup: ViewGroup?) {
        for (position in 0 until (viewGroup?.childCount ?: 0)) {
            val child = viewGroup?.getChildAt(position)
            when (child) {
                is ViewGroup -> handelAutoCompleteTextViewClickListener(child)
                is AutoCompleteTextView -> child.setOnClickListener { hideKeyboard() }
                else -> Unit
            }
        }
    }

    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        for (position in 0 until (viewGroup?.childCount ?: 0)) {
            val child = viewGroup?.getChildAt(position)
            // EditText must be matched before TextView because it is a subclass.
            // AutoCompleteTextView, itself an EditText, also goes to the first branch.
            when (child) {
                is ViewGroup -> initFocusAndTextChangeListener(child)
                is EditText -> {
                    initFocusChangeListener(child)
                    initTextChangeListener(child)
                }
                is TextView -> {
                    initTextChangeListener(child)
                }
                else -> Unit
            }
        }
    }

    private fun initFocusChangeListener(mView: View) {
        mView.setOnFocusChangeListener { view, hasFocus ->
            if (view is EditText && hasFocus) {
                // TextInputLayout wraps its EditText in an inner frame, so the layout is the
                // grandparent rather than the parent.
                val parent = view.parent.parent
                if (parent is TextInputLayout) {
                    lastFocusedField = parent
                }
            }
        }
    }

    private fun initTextChangeListener(view: View) {
        when (view) {
            is EditText -> {
                view.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // nothing here
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // nothing here
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        removeError(lastFocusedField)
                    }
                })
            }
            is TextView -> {
                view.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // nothing here
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // nothing here
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        removeError(view)
                    }
                })
            }
        }
    }

    /**
     * On a TextInputLayout the error is hidden through an animated layout change; a plain TextView
     * loses its error and its focus.
     */
    fun removeError(view: View?) {
        when (view) {
            is TextInputLayout -> {
                beginDelayedTransition()
                view.error = null
                view.isErrorEnabled = false
                view.requestLayout()
            }
            is TextView -> {
                view.error = null
                view.clearFocus()
            }
        }
    }

    /**
     * A field under a TextInputLayout shows its error on the layout and does not take focus. Any
     * other field shows the error itself and requests focus, so after the loop the last such field
     * holds focus.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        beginDelayedTransition()
        errors?.forEach { validationError ->
            val message = validationError.getCollatedErrorMessage(requireContext())
            // The collated message is used as a string resource name; if no resource matches, the
            // message was already resolved (messageResId) and is shown as it is.
            val identifier = resources.getIdentifier(message, "string", context?.packageName)
            val msg = if (identifier != 0) context?.getString(identifier) else message
            val view = validationError.view
            val parent = view.parent.parent
            when {
                parent is TextInputLayout -> {
                    parent.isErrorEnabled = true
                    parent.error = msg
                }
                view is EditText -> {
                    view.error = msg
                    view.requestFocus()
                }
                view is TextView -> {
                    view.error = msg
                    view.requestFocus()
                }
            }
        }
    }

    private fun beginDelayedTransition() {
        // Animates the next layout change of the root view, which must be a ViewGroup.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
    }

    override fun isBindingEnabled(): Boolean {
        return false
    }
}
