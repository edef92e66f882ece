/*
 * Shows a bottom sheet where the user enters an ID number to recover a username. Submit runs the
 * inherited validator, and on success the fragment observes the ViewModel's LiveData, routing each
 * Resource to handlers that toggle the progress bar and button, hide the sheet, or show a toast.
 * An error with code 1090 instead makes the button unclickable for five seconds and starts a
 * SafetyNet reCAPTCHA check.
 */
package com.dratelin.authentication.forgot.username

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import com.dratelin.authentication.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import javax.inject.Inject

import org.xms.g.common.api.ApiException
import org.xms.g.common.api.CommonStatusCodes
import org.xms.g.safetynet.SafetyNet

@Screen("Forgot Username")
class ForgotUsernameBottomSheet : BaseBottomSheetValidationDialogFragment() {

    @Inject
    lateinit var viewModel: ForgetUserNameViewModel

    /**
     * The validator rejects an empty field with this message key, so onValidationSucceeded only
     * runs with text present.
     */
    @NotEmpty(message = "validation_bottom_sheet_forgot_username_id_number")
    private var editTextIdNumber: EditText? = null
    private var progressBar: ProgressBar? = null
    private var buttonSubmit: Button? = null

    override val layoutId = R.layout.bottom_sheet_forgot_username

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, since initListeners attaches to buttonSubmit and would skip a
        // still-null button.
        findViews()
        initListeners()
    }

    private fun findViews() {
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_forgot_username_submit)
        editTextIdNumber = view?.findViewById(
            R.id.edit_text_bottom_sheet_forgot_username_username,
        )
        progressBar = view?.findViewById(R.id.progress_bar_fragment_submit)
    }

    private fun initListeners() {
        buttonSubmit?.setOnClickListener {
            validator.validate()
        }
    }

    override fun onValidationSucceeded() {
        activity?.hideKeyboard()

        // Each successful validation starts a new request with a new observer tied to this
        // fragment's lifecycle.
        viewModel.forgetUsername(
            editTextIdNumber?.text?.toString(),
        ).observe(this) {
            handleResource(it)
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the button is emptied and disabled so a second submit cannot start a
        // parallel request; the Loading(false) emitted after every result restores it.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            buttonSubmit?.text = null
            buttonSubmit?.isEnabled = false
        } else {
            progressBar?.visibility = View.GONE
            buttonSubmit?.setText(R.string.button_bottom_sheet_forgot_password)
            buttonSubmit?.isEnabled = true
        }
    }

    private fun handleSuccessResource() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Code 1090 takes a separate path; every other error becomes a long toast of its message.
        if (resource.error.code == 1090) {
            buttonSubmit?.isClickable = false
            blockSubmitButton()
            verifyGoogleReCAPTCHA()
        } else {
            // Wrapped so a failure, such as a detached fragment's null context, is logged instead
            // of crashing.
            try {
                Toast.makeText(
                    context,
                    resource.error.message,
                    Toast.LENGTH_LONG
                ).show()
            } catch (exception: Exception) {
                Log.e("ex", exception.message, exception)
            }
        }
    }

    private fun blockSubmitButton() {
        // Restores clickability 5000 ms later on the main thread; until then taps are ignored even
        // though Loading(false) has re-enabled the button.
        Handler(Looper.getMainLooper()).postDelayed({
            buttonSubmit?.isClickable = true
        }, 5000)
    }

    private fun verifyGoogleReCAPTCHA() {
        // With no attached activity, no check runs.
        activity?.let {
            SafetyNet.getClient(it).shutdownSafeBrowsing()
                .addOnSuccessListener {
                    // Shutdown operation succeeded.
                }
            SafetyNet.getClient(it)
                .initSafeBrowsing()
                .addOnSuccessListener {
                }
            SafetyNet.getClient(requireContext())
                .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                .addOnSuccessListener(it) { response ->
                    // Indicates communication with reCAPTCHA service was
                    // successful.
                    val userResponseToken = response.tokenResult
                    // Only a non-empty token is logged.
                    if (!userResponseToken.isNullOrEmpty()) {
                        Log.v("token", userResponseToken.toString())
                    }
                }
                .addOnFailureListener(it) { e ->
                    if (e is ApiException) {
                        // An error occurred when communicating with the
                        // reCAPTCHA service. Refer to the status code to
                        // handle the error appropriately.
                        Log.v(
                            "Error",
                            "Error: ${
                            CommonStatusCodes
                                .getStatusCodeString(e.statusCode)
                            }"
                        )
                    } else {
                        // A different, unknown type of error occurred.
                        Log.d("Error", "Error: ${e.message}")
                    }
                }
        }
    }
}
