package com.dratelin.vcr.studentgroupfragment

import android.view.View

/**
 * Clicks of the student groups screen bound by FragmentStudentGroupBinding.
 */
interface StudentGroupHandlers {

    /**
     * view is the clicked view from the layout, so its state can be read.
     */
    fun onSelectAllClicked(view: View)

    fun onApplyButtonClicked()
}
