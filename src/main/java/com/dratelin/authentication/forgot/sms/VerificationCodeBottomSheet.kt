/*
 * Shows a bottom sheet where the user enters a verification code, then checks it against the
 * username passed in when the sheet was opened. The companion's show stores the username in the
 * arguments bundle, and onValidationSucceeded reads it back before calling the view model. The
 * returned LiveData is observed, and each Resource is routed by type: loading toggles the spinner
 * and button, success hides the sheet, and error shows a toast. Views are looked up in
 * onViewCreated before the click listener is attached.
 */
package com.dratelin.authentication.forgot.sms

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dratelin.authentication.R
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject

internal class VerificationCodeBottomSheet : BaseBottomSheetValidationDialogFragment(), Validator.ValidationListener {

    @Inject
    lateinit var viewModel: VerificationCodeViewModel

    /**
     * The validator reads this annotation, so validation fails while the field is blank.
     */
    @NotEmpty(message = "validation_bottom_sheet_verification_code_code")
    private var editTextVerificationCode: EditText? = null
    private var buttonVerify: Button? = null
    private var progressBar: ProgressBar? = null

    override val layoutId: Int
        get() = R.layout.bottom_sheet_verification_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initListeners; if the button were not yet found, the safe call would
        // attach no listener.
        findViews()
        initListeners()
    }

    private fun findViews() {
        buttonVerify = view?.findViewById(R.id.button_bottom_sheet_verification_code_verify)
        editTextVerificationCode = view?.findViewById(R.id.edit_text_bottom_sheet_verification_code_code)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
    }

    private fun initListeners() {
        buttonVerify?.setOnClickListener {
            // onValidationSucceeded runs only when the annotated code field passes.
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        activity?.hideKeyboard()
        // A null code is sent as an empty string by the view model.
        val code = editTextVerificationCode?.text?.toString()
        val username = getUserName(arguments)
        // Every successful validation starts a new request and adds another observer tied to this
        // fragment's lifecycle.
        viewModel.checkVerificationCode(code, username)
            .observe(this, Observer(::handleResource))
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource as Resource.Error<Any>)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the button's text is cleared and it is disabled so it cannot be tapped
        // again; Loading(false) restores the text and re-enables it.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonVerify?.text = null
            buttonVerify?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonVerify?.setText(R.string.button_bottom_sheet_forgot_password)
            buttonVerify?.isEnabled = true
        }
    }

    private fun handleSuccessResource() {
        // Setting the behavior to hidden closes the sheet.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        val context = context
        // Passes both the error's resource message and its plain message to getStringOrElse; with
        // no context, the text stays null.
        val text = context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, text, Toast.LENGTH_LONG)
            .show()
    }

    companion object {

        private const val USERNAME_ARGUMENT = "username"

        /**
         * The username travels in the arguments bundle so the fragment can read it later; the
         * fragment manager must be non-null, and the sheet is shown with an empty tag.
         */
        fun show(supportFragmentManager: FragmentManager?, username: String?) {
            VerificationCodeBottomSheet()
                .apply {
                    arguments = bundleOf(
                            USERNAME_ARGUMENT to username
                    )
                }
                .show(supportFragmentManager!!, "")

        }

        /**
         * Returns null when there is no bundle or no username key.
         */
        private fun getUserName(bundle: Bundle?): String? {
            return bundle?.getString(USERNAME_ARGUMENT)
        }
    }
}
