package com.dratelin.payments.edit

/** The edit-amount sheet's actions, bound from its layout. */
interface InvoicesEditAmountHandler {
    /**
     * Implemented by the sheet itself, which sets itself as the layout's handlers.
     */
    fun onCloseClicked()
    fun onApplyButtonClicked()
}
