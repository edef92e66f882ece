package com.dratelin.utils.views.dialogs.messagebottomdialog

/**
 * The clicks of the message bottom sheet's two buttons, bound in its layout.
 */
interface MessageBottomSheetHandler {
    /**
     * One call per button, so the layout binds each button to its own method.
     */
    fun onLeftButtonClicked()
    fun onRightButtonClicked()
}
