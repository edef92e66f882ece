/*
 * Shows a bottom sheet with an image, title, message and two buttons. It reports back which button
 * was pressed and that the sheet was dismissed. A caller uses one of the two show overloads. Each
 * overload first registers fragment-result listeners for the click key and the dismiss key. It
 * then opens the sheet either by a navigation action or by a direct FragmentManager transaction,
 * passing the same argument bundle. The sheet reads that bundle through navArgs, binds it to the
 * layout with itself as click handler, and posts results back under the shared keys.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBinding

class MessageBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), MessageBottomSheetHandler {

    override val layoutId: Int
        get() = R.layout.fragment_message_bottom_sheet

    /**
     * Reads the navigation arguments, so those arguments must already be set. Both show overloads
     * always pass the cancelable flag; onViewCreated hands it to the dialog.
     */
    override fun isCancelable(): Boolean = args.cancelable

    /**
     * navArgs builds this lazily from the fragment's arguments on first read, so isCancelable and
     * bindData must not run before arguments are set; a missing or null key argument throws at
     * that first read.
     */
    val args: MessageBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(args.cancelable)
        bindData()
    }

    private fun bindData() {
        bind<FragmentMessageBottomSheetBinding> {
            // When the binding is null nothing is bound; otherwise the layout's handler variable
            // receives this fragment and its argument variable the parsed args.
            it?.messageBottomSheetHandler = this
            it?.messageBottomSheetFragmentArgs = args
        }
    }

    override fun onLeftButtonClicked() {
        try {
            // findNavController throws when the sheet was opened by the activity overload and has
            // no NavController, so the catch falls back to dismiss(); either way the sheet is
            // closed before the result is posted.
            findNavController().navigateUp()
        } catch (ex: Exception) {
            dismiss()
        }
        // Reports the button's label rather than which side was pressed, so two buttons with the
        // same text, or both null, cannot be told apart by the listener.
        setResult(args.buttonLeftText)
    }

    override fun onRightButtonClicked() {
        try {
            findNavController().navigateUp()
        } catch (ex: Exception) {
            dismiss()
        }
        // Same close-then-report path as the left button, reporting buttonRightText instead.
        setResult(args.buttonRightText)
    }

    /*
    * A function to handle the result of BottomSheet.
    * */
    private fun setResult(buttonName: String?) {
        // pass the results
        setFragmentResult(
            DEFAULT_REQUEST_KEY,
            bundleOf(BUTTON_CLICKED_NAME to buttonName)
        )
    }

    /**
     * Runs whenever the dialog is dismissed, so the posted value is always true and does not say
     * whether a button or a cancel closed the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        /* pass dismissed to the handler*/
        setFragmentResult(
            DISMISS_REQUEST_KEY,
            bundleOf(IS_DISMISSED to true)
        )
    }

    /*
    * A function to show the bottomSheet with three configuration.
    * 1- using the fragment to get the NavController.
    * 2- listener for dismissing bottomSheet and Attached the dialog to parent fragment activity.
    * 3- listener for click and Attached the dialog to parent fragment activity.
    * */
    companion object {
        /**
         * Both show overloads listen on this key rather than on their requestKey argument, and
         * setResult posts to it; FragmentManager keeps one listener per key, so a later show call
         * replaces the listener of an earlier one.
         */
        private const val DEFAULT_REQUEST_KEY = "default_request_key"
        private const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        /**
         * These argument names must equal the ones MessageBottomSheetFragmentArgs.fromBundle
         * reads; otherwise values silently fall back to defaults, and a renamed KEY makes parsing
         * throw.
         */
        private const val KEY = "key"
        private const val IMAGE = "image"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_LEFT_TEXT = "buttonLeftText"
        private const val BUTTON_RIGHT_TEXT = "buttonRightText"
        private const val CANCELABLE = "cancelable"
        private const val BUTTON_CLICKED_NAME = "buttonClicked"
        private const val IS_DISMISSED = "is_dismissed"

        /*
        * Show the bottomSheet fragment in navigation graph.
        * Clicked Listener.*/
        fun show(
            fragment: Fragment?,
            requestKey: String = DEFAULT_REQUEST_KEY,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonLeftText: String? = null,
            buttonRightText: String? = null,
            cancelable: Boolean = true,
            dismissListener: ((Boolean) -> Unit)? = null,
            listener: ((buttonName: String?) -> Unit)? = null,
        ) {
            // Registers on the calling fragment's parent FragmentManager, tied to its lifecycle;
            // results arrive only when the sheet's own parent FragmentManager is that same
            // manager. A null fragment makes the whole call do nothing.
            fragment?.setFragmentResultListener(
                DEFAULT_REQUEST_KEY,
            ) { _, bundle ->
                listener?.invoke(bundle.get(BUTTON_CLICKED_NAME) as String?)
            }
            // The cast to a non-null Boolean holds because onDismiss always puts true under this
            // key.
            fragment?.setFragmentResultListener(
                DISMISS_REQUEST_KEY
            ) { _, bundle ->
                dismissListener?.invoke(bundle.get(IS_DISMISSED) as Boolean)
            }
            // The navigation action carries the bundle that navArgs later parses inside the sheet.
            fragment?.findNavController()?.navigate(
                R.id.messageActionDirection,
                bundleOf(
                    KEY to requestKey,
                    IMAGE to image,
                    TITLE to title,
                    MESSAGE to message,
                    BUTTON_LEFT_TEXT to buttonLeftText,
                    BUTTON_RIGHT_TEXT to buttonRightText,
                    CANCELABLE to cancelable,
                )
            )
        }

        /*
        * Show the bottomSheet fragment without navigation graph.
        * Clicked Listener.*/
        fun show(
            activity: AppCompatActivity,
            requestKey: String = DEFAULT_REQUEST_KEY,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonLeftText: String? = null,
            buttonRightText: String? = null,
            cancelable: Boolean = true,
            dismissListener: ((Boolean) -> Unit)? = null,
            listener: ((buttonName: String?) -> Unit)? = null,
        ) {
            // Registers on the activity's FragmentManager with the activity as lifecycle owner;
            // the sheet is shown into this same manager below, so its setFragmentResult calls land
            // here.
            activity.supportFragmentManager.setFragmentResultListener(
                DEFAULT_REQUEST_KEY,
                activity
            ) { _, bundle ->
                listener?.invoke(bundle.get(BUTTON_CLICKED_NAME) as String?)
            }
            activity.supportFragmentManager.setFragmentResultListener(
                DISMISS_REQUEST_KEY,
                activity
            ) { _, bundle ->
                dismissListener?.invoke(bundle.get(IS_DISMISSED) as Boolean)
            }
            // A new instance is created on every call and shown under the class's simple name as
            // tag.
            MessageBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY to requestKey,
                    IMAGE to image,
                    TITLE to title,
                    MESSAGE to message,
                    BUTTON_LEFT_TEXT to buttonLeftText,
                    BUTTON_RIGHT_TEXT to buttonRightText,
                    CANCELABLE to cancelable,
                )
            }.show(activity.supportFragmentManager, MessageBottomSheetFragment::class.java.simpleName)
        }
    }
}
