package com.dratelin.mailbox.attachmentdialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.mailbox.R

/**
 * Asks where the attachment comes from: the gallery or the documents; reports "gallery" or
 * "documents" to the caller. A sheet the system recreates has lost its caller, so it closes.
 */
class MailBoxAttachmentBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_mailbox_attachment
    override fun enableDependencyInjection() = false

    private var callback: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (callback == null) { dismiss(); return }
        view.findViewById<Button>(R.id.button_bottom_sheet_mailbox_attachment_gallery)?.setOnClickListener {
            dismiss()
            callback?.invoke(GALLERY)
        }
        view.findViewById<Button>(R.id.button_bottom_sheet_mailbox_attachment_documents)?.setOnClickListener {
            dismiss()
            callback?.invoke(DOCUMENTS)
        }
    }

    companion object {
        const val GALLERY = "gallery"
        const val DOCUMENTS = "documents"

        fun show(supportFragmentManager: FragmentManager, callback: (result: String) -> Unit) {
            MailBoxAttachmentBottomSheet().apply { this.callback = callback }.show(supportFragmentManager, "")
        }
    }
}
