package com.dratelin.sms.sendsms.recipients

import android.view.View

/**
 * The recipients screen's events, bound in fragment_sms_recipient.
 */
interface RecipientSmsHandlers {
    /**
     * Called from the layout's bindings, so renaming a method means changing the layout too.
     */
    fun onRolesChipArrowClicked()
    fun onSelectAllClicked(view: View)
}
