/*
 * Shows a bottom sheet whose only job is to run a caller-supplied callback once it goes away. The
 * companion show builds the sheet, stores the callback and shows it, so the callback is set before
 * any dismissal can happen. Every way out leads to onDismiss, which runs the callback: the OK
 * button, the close icon, and a pause of the host.
 */
package com.dratelin.attachment.bootomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.dratelin.attachment.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment

/**
 * The private constructor leaves the companion show as the only way for other code to create the
 * sheet, so the callback is always set.
 */
class AttachmentBottomSheet private constructor() : BaseBottomSheetDialogFragment() {

    override val layoutId = R.layout.bottom_sheet_attachment

    private var buttonOk: Button? = null
    private var buttonClose: ImageView? = null
    private var callback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    /**
     * Dismissing before super means the sheet does not survive a pause, and that dismissal also
     * runs the callback through onDismiss.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including one from a click on OK or close, so the callback
        // fires once.
        callback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Reads from the fragment's view, so it has to run from onViewCreated on; either field stays
     * null if its id is missing from the layout.
     */
    private fun findViews() {
        buttonOk = view?.findViewById(R.id.button_bottom_sheet_attachment_ok)
        buttonClose = view?.findViewById(R.id.image_view_dialog_close)
    }

    private fun initListeners() {
        // A click dismisses the sheet, and onDismiss then fires the callback.
        buttonOk?.setOnClickListener {
            dismiss()
        }
        buttonClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns false, so the sheet is not set up for dependency injection and takes its only input,
     * the callback, through show.
     */
    override fun enableDependencyInjection(): Boolean {
        return false
    }

    companion object {

        /**
         * Show.
         *
         * @param supportFragmentManager the support fragment manager.
         */
        fun show(supportFragmentManager: FragmentManager, callback: () -> Unit) {
            val attachmentBottomSheet = AttachmentBottomSheet()
            attachmentBottomSheet.callback = callback
            attachmentBottomSheet.show(supportFragmentManager, "")
        }
    }
}
