package com.dratelin.mailbox.details

import android.view.View

/**
 * Clicks of the students bottom sheet.
 */
interface BottomSheetHandler {
    /**
     * Set as the binding's handlers. Receives the view that was tapped.
     */
    fun onCloseClicked(view: View)
}
