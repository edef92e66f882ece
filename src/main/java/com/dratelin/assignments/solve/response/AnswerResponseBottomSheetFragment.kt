/*
 * A bottom sheet whose whole view is one padded TextView; show stores the text in the arguments
 * and onCreateView reads it back.
 */
package com.dratelin.assignments.solve.response

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dratelin.core.utils.android.getDp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet with one text: the response to an answer, or a question's hint.
 */
class AnswerResponseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // 16 is converted by getDp before it is used as the pixel padding on all four sides.
            val padding = 16.getDp()
            setPadding(padding, padding, padding, padding)
            // The text comes from the arguments, which the fragment keeps when it is recreated; a
            // null text leaves the view empty.
            text = arguments?.getString(ARG_TEXT)
        }

    companion object {
        private const val ARG_TEXT = "text"

        fun show(fragmentManager: FragmentManager, text: String?) {
            AnswerResponseBottomSheetFragment().apply { arguments = bundleOf(ARG_TEXT to text) }
                .show(fragmentManager, AnswerResponseBottomSheetFragment::class.java.simpleName)
        }
    }
}
