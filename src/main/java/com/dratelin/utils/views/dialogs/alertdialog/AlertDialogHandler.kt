package com.dratelin.utils.views.dialogs.alertdialog

/**
 * The clicks of the alert dialog's two buttons, bound in its layout.
 */
interface AlertDialogHandler {
    /**
     * AlertDialogFragment reports these with buttonLeftText and buttonRightText respectively.
     */
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
}
