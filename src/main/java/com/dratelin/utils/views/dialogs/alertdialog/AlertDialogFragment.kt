/*
 * Shows a dialog laid out from navigation arguments through data binding. The layout receives the
 * fragment as its click handler along with the arguments, and both button callbacks end in close.
 * Cancelability is read from the arguments in onCreate.
 */
package com.dratelin.utils.views.dialogs.alertdialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentAlertDialogBinding

/**
 * A centred dialog with an image, title, message and two buttons; like the message bottom sheet,
 * a click closes it and sends the clicked button's text under [DEFAULT_REQUEST_KEY].
 */
class AlertDialogFragment : BaseDialogBindingFragment(), AlertDialogHandler {

    val args: AlertDialogFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_alert_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = args.cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<FragmentAlertDialogBinding> {
            // The binding receiver can be null, in which case neither variable is set.
            this?.alertDialogHandler = this@AlertDialogFragment
            this?.alertDialogFragmentArgs = args
        }
    }

    override fun onLeftButtonClicked() = close(args.buttonLeftText)

    override fun onRightButtonClicked() = close(args.buttonRightText)

    private fun close(buttonName: String?) {
        // Pops the dialog's destination through navigation; if that call throws, for example
        // because no NavController is found, the dialog is dismissed directly instead.
        try {
            findNavController().navigateUp()
        } catch (ex: Exception) {
            dismiss()
        }
        // Set after closing, under the one shared key, so a listener on that key gets the clicked
        // button's text, or null when that text argument is null.
        setFragmentResult(DEFAULT_REQUEST_KEY, bundleOf(BUTTON_CLICKED_NAME to buttonName))
    }

    companion object {
        const val DEFAULT_REQUEST_KEY = "default_request_key"
        const val BUTTON_CLICKED_NAME = "buttonClicked"
    }
}
