package com.dratelin.vcr.lecturefragment

import android.view.View

/**
 * Clicks of the lectures screen bound by FragmentLectureBinding.
 */
interface LectureHandlers {

    /**
     * view is the clicked select-all view; its tag holds whether every lecture is selected.
     */
    fun onSelectAllClicked(view: View)

    fun onApplyButtonClicked()
}
