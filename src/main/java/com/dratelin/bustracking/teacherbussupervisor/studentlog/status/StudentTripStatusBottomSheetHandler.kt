package com.dratelin.bustracking.teacherbussupervisor.studentlog.status

/** The status sheet's OK button. */
interface StudentTripStatusBottomSheetHandler {
    /**
     * The implementing fragment dismisses the sheet.
     */
    fun onOKButtonClicked()
}
