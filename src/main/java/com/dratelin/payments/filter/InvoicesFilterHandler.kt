package com.dratelin.payments.filter

import android.view.View

/** The filter sheet's actions, bound from its layout. */
interface InvoicesFilterHandler {
    fun onFromDateClicked()
    fun onToDateClicked()
    /**
     * Select-all and close receive the clicked view; the other actions take none.
     */
    fun onSelectAllClicked(view: View)
    fun onApplyButtonClicked()
    fun onCloseClicked(view: View)
    fun onResetClicked()
}
