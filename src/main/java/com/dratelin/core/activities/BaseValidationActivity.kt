package com.dratelin.core.activities

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

import javax.inject.Inject

/**
 * An implementation for [BaseBindingActivity] which serves as an interface
 * for validation using Saripaar.
 */
abstract class BaseValidationActivity : BaseBindingActivity(),
    Validator.ValidationListener {

    protected val validator by lazy {
        Validator(this).apply {
            setValidationListener(this@BaseValidationActivity)
        }
    }

    private var lastFocusedField: TextInputLayout? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Listeners are attached after the layout exists, so only fields present at onPostCreate
        // are covered; views added later get none.
        initFocusAndTextChangeListener(parentView as? ViewGroup)
    }

    /**
     * Iterates through the view tree starting from the root and set
     * listeners to handle clearing all errors on [Validator.ValidationListener.onValidationFailed].
     *
     * @param viewGroup Parent [ViewGroup] to iterate over.
     */
    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        // With a null group the loop runs zero times, and nested groups are walked recursively to
        // reach every EditText.
        for (childIndex in 0 until (viewGroup?.childCount ?: 0)) {
            val view = viewGroup?.getChildAt(childIndex)
            if (view is ViewGroup) {
                initFocusAndTextChangeListener(view)
            } else if (view is EditText) {
                initFocusChangeListener(view)
                initTextChangeListener(view)
            }
        }
    }

    /**
     * Set focus change listener for the given [editText] to detect
     * the last focused field with error and cleare it.
     *
     * @param editText The [EditText] to set its focus change listener.
     */
    private fun initFocusChangeListener(editText: EditText) {
        editText.setOnFocusChangeListener { view, focused ->
            if (focused) {
                // This assumes an EditText sits two levels below its TextInputLayout, as in the
                // material text field; other nestings set this to null.
                lastFocusedField =
                    view.parent.parent as? TextInputLayout
            }
        }
    }

    /**
     * To be called if any validation faild.
     *
     * @param errors List of errors, it could be null.
     *
     * @see Validator.ValidationListener.onValidationFailed
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        beginDelayedTransition()
        errors?.forEach {
            // The collated message is treated as a key to a string resource; if no resource matches,
            // the message was already resolved (messageResId) or is plain text and is shown as it is.
            val message = getErrorMessage(it.getCollatedErrorMessage(this))
            // Errors go on the enclosing TextInputLayout when there is one; a plain EditText shows
            // its own error instead.
            if (it.view.parent.parent is TextInputLayout) {
                (it.view.parent.parent as TextInputLayout).apply {
                    isErrorEnabled = true
                    error = message
                }
            } else if (it.view is EditText) {
                (it.view as EditText).error = message
            }
        }
    }

    /**
     * A helper method to be used to return an error mapping key to corresponding
     * string.
     *
     * @param key The error mapping key.
     *
     * @return The corresponding string value to the key.
     */
    private fun getErrorMessage(key: String): String {
        return try {
            // getIdentifier returns zero for an unknown key, and getString then throws
            // NotFoundException, so the key itself is returned.
            val identifier = resources.getIdentifier(key, "string", packageName)
            getString(identifier)
        } catch (exception: Resources.NotFoundException) {
            key
        }
    }

    /**
     * A helper method used to indicate that
     * it should begin delayed transition, like animations and ignoring
     * touch for small period of time.
     */
    private fun beginDelayedTransition() {
        // This cast throws if parentView is null or is not a ViewGroup.
        TransitionManager.beginDelayedTransition(parentView as ViewGroup)
    }

    /**
     * Removes the error from the given [textInputLayout].
     */
    fun removeError(textInputLayout: TextInputLayout?) {
        beginDelayedTransition()
        textInputLayout?.error = null
        textInputLayout?.isErrorEnabled = false
        textInputLayout?.requestLayout()
    }

    /**
     * Initializes a listener which listens on text changes
     * on edit texts to clear errors.
     */
    private fun initTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                beginDelayedTransition()
                // Any typing clears the error on the last focused layout, not necessarily the one
                // holding the field being edited.
                lastFocusedField?.error = null
                lastFocusedField?.isErrorEnabled = false
                lastFocusedField?.requestLayout()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Validation screens turn data binding off by default, so layouts load through the plain
     * setContentView.
     */
    override fun isBindingEnabled() = false

    /**
     * Injects a dummy string.
     */
    @Inject
    @Suppress("UNUSED_PARAMETER")
    fun setDummy3(dummy: String) = Unit
}
