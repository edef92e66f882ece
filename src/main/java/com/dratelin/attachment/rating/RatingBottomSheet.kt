/*
 * Shows the rating layout in a bottom sheet and connects its submit button to a callback. The
 * companion's show() creates the sheet, puts the callback in a field and shows the sheet. The
 * callback is kept only in that field and not in the arguments, so show() is the one place in this
 * class that makes the sheet usable.
 */
package com.dratelin.attachment.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.FragmentManager
import com.dratelin.attachment.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for a rating of an attachment (1 to 5 stars) and hands it to [onSubmit] when submitted.
 * A sheet the system recreates has lost [onSubmit], so it closes.
 */
class RatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only by show(). It stays null when the sheet is built any other way.
     */
    private var onSubmit: ((Float) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onSubmit == null) { dismiss(); return }
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating)
        view.findViewById<Button>(R.id.button_bottom_sheet_rating_submit).setOnClickListener {
            // A rating of 0 means no star was picked, so the tap does nothing and the sheet stays
            // open. For example, 3 stars passes 3.0 to the callback and then closes the sheet.
            if (ratingBar.rating > 0) {
                onSubmit?.invoke(ratingBar.rating)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "RatingBottomSheet"

        fun show(fragmentManager: FragmentManager, onSubmit: (Float) -> Unit) {
            // The callback is set inside apply, before show(), so it is already in place when
            // onViewCreated runs.
            RatingBottomSheet().apply { this.onSubmit = onSubmit }.show(fragmentManager, TAG)
        }
    }
}
