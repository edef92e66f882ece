package com.dratelin.schedule.filter

/** The filter sheet's apply action, bound from its layout. */
interface ScheduleBottomSheetHandler {
    /**
     * Called when the sheet's apply control is clicked; what is applied is up to the implementer.
     */
    fun onApplyClicked()
}
