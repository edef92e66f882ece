/*
 * Collects a username in a bottom sheet and starts password recovery. A tap on submit runs the
 * Saripaar validator over the annotated field. Only when validation passes does
 * onValidationSucceeded hide the keyboard and observe the view model's request. handleResource
 * then drives the progress bar, opens the verification code sheet for the same username, or shows
 * the error.
 */
package com.dratelin.authentication.forgot.password

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import com.dratelin.authentication.R
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

/**
 * Asks for the username; on success the sheet closes and the SMS code sheet opens for it.
 */
@Screen("Forgot Password")
class ForgotPasswordBottomSheet : BaseBottomSheetValidationDialogFragment() {

    @Inject
    lateinit var viewModel: ForgetPasswordViewModel

    /**
     * Validation fails while this field is empty.
     */
    @NotEmpty(message = "validation_bottom_sheet_forgot_password_username")
    private var editTextUsername: EditText? = null
    private var progressBar: ProgressBar? = null
    private var buttonSubmit: Button? = null

    override val layoutId = R.layout.bottom_sheet_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonSubmit = view.findViewById(R.id.button_bottom_sheet_forgot_password_submit)
        editTextUsername = view.findViewById(R.id.edit_text_bottom_sheet_forgot_password_username)
        progressBar = view.findViewById(R.id.progress_bar_fragment_submit)
        buttonSubmit?.setOnClickListener { validator.validate() }
    }

    override fun onValidationSucceeded() {
        activity?.hideKeyboard()
        val username = editTextUsername?.text?.toString().orEmpty()
        // Each successful validation starts a new request observed for the sheet's lifecycle, and
        // the submit button stays disabled while that request runs.
        viewModel.forgetPassword(username).observe(this) { handleResource(it, username) }
    }

    private fun handleResource(resource: Resource, username: String) {
        // Loading toggles the bar and the button together; an Error shows its message in a long
        // toast and leaves the sheet open for another try.
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                buttonSubmit?.isEnabled = !resource.show
            }
            is Resource.Success<*> -> {
                // The manager is read before the sheet is hidden, while the sheet is still
                // attached, and the code sheet is then shown through it.
                val fragmentManager = parentFragmentManager
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                VerificationCodeBottomSheet.show(fragmentManager, username)
            }
            is Resource.Error<*> -> Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
        }
    }
}
