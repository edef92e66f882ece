/*
 * A bottom sheet that reports its outcome through one Boolean callback, which show sets before the
 * sheet is displayed. A tap on submit reports true. The teardown overrides report false. Because
 * dismiss only schedules removal, a submit delivers true first and then false from each of
 * onDestroyView, onDestroy and onDetach.
 */
package com.dratelin.main.logout

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RatingBar

import androidx.fragment.app.FragmentManager

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.main.R

class ConfirmLogoutBottomSheet private constructor() : BaseBottomSheetDialogFragment() {

    /**
     * Returning false tells the base class to skip injection; nothing in this sheet is injected.
     */
    override fun enableDependencyInjection() = false

    override val layoutId = R.layout.bottom_sheet_logout
    private var callback: ((Boolean) -> Unit)? = null
    private var ratingBar: RatingBar? = null
    private var buttonSubmit: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    /**
     * Runs after super.onViewCreated, when view is set; an id missing from the layout leaves its
     * field null, and the null-checked calls then skip it.
     */
    private fun findViews() {
        ratingBar = view?.findViewById(R.id.rating_bar_bottom_sheet_rating)
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_rating_submit)
    }

    private fun initListeners() {
        // dismiss runs before invoke, so the callback fires while the sheet is already being
        // removed.
        buttonSubmit?.setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }
    }

    override fun onDetach() {
        callback?.invoke(false)
        super.onDetach()
    }

    override fun onDestroy() {
        callback?.invoke(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        callback?.invoke(false)
        super.onDestroyView()
    }

    companion object {
        fun show(
            supportFragmentManager: FragmentManager,
            callback: (Boolean) -> Unit
        ) {
            val sheet = ConfirmLogoutBottomSheet()
            sheet.callback = callback
            sheet.show(supportFragmentManager, "")
        }
    }
}
