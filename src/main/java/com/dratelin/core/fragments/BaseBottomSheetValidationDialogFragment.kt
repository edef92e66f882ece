/*
 * A lazily built Saripaar Validator reports back to this fragment. As the class is abstract and
 * doesn't implement onValidationSucceeded, each subclass must. onValidationFailed shows each error
 * on its field and moves focus there.
 */
package com.dratelin.core.fragments

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import javax.inject.Inject

/**
 * A bottom sheet whose form is checked by Saripaar; errors are shown from string resource names
 * as [BaseValidationFragment] does.
 */
abstract class BaseBottomSheetValidationDialogFragment : BaseBottomSheetDialogFragment(),
    Validator.ValidationListener {

    protected val validator: Validator by lazy {
        Validator(this).apply { setValidationListener(this@BaseBottomSheetValidationDialogFragment) }
    }

    @Inject
    fun setDummy6(@Suppress("UNUSED_PARAMETER") dummy: String) {

    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        // Every failed field is handled in turn, so with several errors the focus ends on the last
        // EditText or TextView.
        errors?.forEach { validationError ->
            val message = validationError.getCollatedErrorMessage(requireContext())
            // A message that names a string resource is shown as that resource's text. An
            // identifier of 0 means no such name, so the message is shown as it is.
            val identifier = resources.getIdentifier(message, "string", context?.packageName)
            val msg = if (identifier != 0) context?.getString(identifier) else message
            val view: View = validationError.view
            // The grandparent is checked because an input inside a TextInputLayout sits in an
            // inner frame; the error then goes on the layout.
            val parent = view.parent?.parent
            when {
                parent is TextInputLayout -> {
                    parent.isErrorEnabled = true
                    parent.error = msg
                }
                // EditText is tested before TextView because it is a subclass; both branches do
                // the same thing.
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

    /** Clears the error shown on the layout. */
    fun removeError(textInputLayout: TextInputLayout?) {
        // Turning off error mode as well removes the space kept for the error text.
        textInputLayout?.error = null
        textInputLayout?.isErrorEnabled = false
    }
}
