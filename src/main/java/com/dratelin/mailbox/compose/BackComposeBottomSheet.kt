/*
 * Shows a bottom sheet with three choices for a draft: save and delete dismiss the sheet and then
 * pass SAVE or DELETE to the callback given to show, while continue only dismisses and reports
 * nothing. Buttons are looked up and then wired in onViewCreated, in that order.
 */
package com.dratelin.mailbox.compose

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentManager

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.mailbox.R

class BackComposeBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.back_compose_bottom_sheet
    override fun enableDependencyInjection() = false

    /**
     * Nullable because each button is found through view?.findViewById; a missing view or id
     * leaves the field null, and the ?. calls in initListeners then skip its listener.
     */
    private var buttonSaveDraft: Button? = null
    private var buttonDeleteDraft: Button? = null
    private var buttonContinue: Button? = null

    /**
     * Set only by show; when it is null, save and delete just dismiss the sheet.
     */
    private var callback: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initListeners, which reads the fields these lookups fill.
        findViews()
        initListeners()
    }


    private fun findViews() {
        buttonSaveDraft = view?.findViewById(R.id.button_bottom_sheet_save_draft)
        buttonDeleteDraft = view?.findViewById(R.id.button_bottom_sheet_delete_draft)
        buttonContinue = view?.findViewById(R.id.button_bottom_sheet_continue_sharing)
    }

    private fun initListeners() {
        buttonSaveDraft?.setOnClickListener {
            // Dismissal is requested before the caller hears the choice.
            dismiss()
            callback?.invoke(SAVE)
        }
        buttonDeleteDraft?.setOnClickListener {
            dismiss()
            callback?.invoke(DELETE)
        }
        buttonContinue?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val SAVE = "save"
        const val DELETE = "delete"

        /**
         * Intended entry point for callers; each call shows a new instance with
         * an empty tag.
         */
        fun show(supportFragmentManager: FragmentManager, callback: (result: String) -> Unit) {
            val fragment = BackComposeBottomSheet().apply {
                this.callback = callback
            }
            fragment.show(supportFragmentManager, "")
        }
    }
}
