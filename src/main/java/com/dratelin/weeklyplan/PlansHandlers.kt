package com.dratelin.weeklyplan

import android.view.View

/** The buttons of the weekly plan's bottom sheets. */
interface PlansHandlers {

    /**
     * Receives the clicked view, unlike onOKButtonClicked, which takes no argument.
     */
    fun onCloseClicked(view: View)

    fun onOKButtonClicked()
}
