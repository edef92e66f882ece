package com.dratelin.assignments.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dratelin.assignments.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Create through show, which is the only place the callback is set. A sheet the system recreates
 * has lost its callback, so it closes.
 */
class RatingBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {

        fun show(
                supportFragmentManager: FragmentManager,
                callback: (Float) -> Unit,
        ) {
            val fragment = RatingBottomSheet()
            fragment.callback = callback
            fragment.show(supportFragmentManager, "")
        }
    }

    /**
     * The callback lives only in this instance, so a fragment recreated by the system has none and
     * closes.
     */
    private var callback: ((Float) -> Unit)? = null

    private var ratingBar: MaterialRatingBar? = null
    private var buttonSubmit: Button? = null

    override val layoutId: Int = R.layout.bottom_sheet_rating

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (callback == null) { dismiss(); return }
        findViews()
        initListeners()
    }

    private fun findViews() {
        ratingBar = view?.findViewById(R.id.rating_bar_bottom_sheet_rating)
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_rating_submit)
    }

    private fun initListeners() {
        // Snap ratings chosen by the user to whole stars
        ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser)
                // Only user changes are snapped, so setting the rating here does not snap again;
                // 3.5 becomes 3.0.
                ratingBar.rating = rating.toInt().toFloat()
        }
        buttonSubmit?.setOnClickListener {
            callback?.invoke(ratingBar?.rating ?: 0f)
            // Closing goes through the close view's click handler after the rating is delivered;
            // with no close view the sheet stays open.
            imageViewClose?.callOnClick()
        }
    }

    override fun enableDependencyInjection(): Boolean = false
}
