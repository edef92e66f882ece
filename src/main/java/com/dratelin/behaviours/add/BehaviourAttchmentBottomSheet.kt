/*
 * Shows a bottom sheet with two choices, gallery and documents, and reports the choice to a
 * callback as the string GALLERY or DOCUMENTS. The companion show function creates the sheet,
 * stores the callback and shows it. Views are looked up and click listeners attached in
 * onViewCreated.
 */
package com.dratelin.behaviours.add

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.dratelin.behaviours.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment

@Suppress("UNCHECKED_CAST")
class BehaviourAttchmentBottomSheet constructor() : BaseBottomSheetDialogFragment() {
    override val layoutId: Int = R.layout.bottom_sheet_behaviours
    private var galleryLayout: LinearLayout? = null
    private var documentsLayout: LinearLayout? = null
    /**
     * Set only by show and not saved; a sheet recreated by the system after a configuration change
     * has a null callback, so a click then only dismisses it.
     */
    private var callback: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        galleryLayout = view?.findViewById(R.id.gallery_layout)
        documentsLayout = view?.findViewById(R.id.document_layout)
    }

    private fun initListeners() {
        galleryLayout?.setOnClickListener {
            // Dismissal is requested before the callback runs, so the callback may open other UI
            // while the sheet is already closing.
            dismiss()
            callback?.invoke(GALLERY)
        }
        documentsLayout?.setOnClickListener {
            dismiss()
            callback?.invoke(DOCUMENTS)
        }
    }

    /**
     * Returns false: the sheet's only input is the callback set through show.
     */
    override fun enableDependencyInjection(): Boolean = false
    companion object {
        const val GALLERY = "gallery"
        const val DOCUMENTS = "documents"

        /**
         * Creates the sheet with the given callback and shows it; it is added with an
         * empty tag.
         */
        fun show(supportFragmentManager: FragmentManager, callback: (String) -> Unit) {
            val bottomSheet = BehaviourAttchmentBottomSheet()
            bottomSheet.callback = callback
            bottomSheet.show(supportFragmentManager, "")
        }
    }
}
