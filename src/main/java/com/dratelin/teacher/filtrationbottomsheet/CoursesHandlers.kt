package com.dratelin.teacher.filtrationbottomsheet

import android.view.View

/**
 * The filtration sheet's actions its layout binds: select all, apply, close.
 */
interface CoursesHandlers {
    fun onSelectAllClicked(view: View)

    /**
     * Unlike the other two it takes no view.
     */
    fun onApplyButtonClicked()

    fun onCloseClicked(view: View)
}
