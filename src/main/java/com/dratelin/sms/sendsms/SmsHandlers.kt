/*
 * One method for each action on the send-SMS form. Text changes arrive with the platform's start,
 * before and count arguments, and guardian type picks arrive as a list position and id.
 */
package com.dratelin.sms.sendsms

/**
 * The send-SMS form's events, bound in fragment_send_sms.
 */
interface SmsHandlers {
    fun onSchoolsClicked()
    fun onAddRecipientClicked()
    fun onTemplateClicked()
    fun onMessageBodyTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onCopyToGuardiansCheckedChange(checked: Boolean)
    fun onGuardianTypeItemClicked(position: Int, id: Long)
    fun onSendClicked()
}
