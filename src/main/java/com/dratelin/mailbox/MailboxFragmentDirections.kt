/*
 * Builds the navigation actions that leave the mailbox tabs, each a NavDirections value pairing an
 * action id with a Bundle of its arguments. The class and both direction types are private, so the
 * companion's factory functions are the only way in. The Bundle is rebuilt on every read of
 * arguments, so its keys must match what the destination reads.
 */
package com.dratelin.mailbox

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The actions out of the mailbox tabs: compose (new, or a draft reopened) and a message's details.
 */
class MailboxFragmentDirections private constructor() {

    /**
     * Every argument except isReply may be null, and a null string is stored as a null value under
     * its key.
     */
    private data class MailboxComposeDirection(
        val isReply: Boolean,
        val messageId: String?,
        val messageTitle: String?,
        val recipientId: String?,
        val recipientName: String?,
        val recipientImgUrl: String?,
        val messageBody: String?
    ) : NavDirections {
        /**
         * R here resolves to com.dratelin.mailbox.R, since this file is in that package and
         * imports no other R.
         */
        override val actionId: Int = R.id.mailboxComposeDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isReply", this.isReply)
                result.putString("messageId", this.messageId)
                result.putString("messageTitle", this.messageTitle)
                result.putString("recipientId", this.recipientId)
                result.putString("recipientName", this.recipientName)
                result.putString("recipientImgUrl", this.recipientImgUrl)
                result.putString("messageBody", this.messageBody)
                return result
            }
    }

    /**
     * Uses the keys msgId, type and title, the same ones MailboxDetailsFragmentArgs.fromBundle
     * requires and rejects when null.
     */
    private data class MailboxDetailsDirection(
        val msgId: String,
        val type: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.mailboxDetailsDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("msgId", this.msgId)
                result.putString("type", this.type)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * Returns the direction as a plain NavDirections, so callers never see the private type.
         */
        fun mailboxComposeDirection(
            isReply: Boolean,
            messageId: String?,
            messageTitle: String?,
            recipientId: String?,
            recipientName: String?,
            recipientImgUrl: String?,
            messageBody: String?
        ): NavDirections = MailboxComposeDirection(
            isReply, messageId, messageTitle, recipientId, recipientName, recipientImgUrl, messageBody
        )

        fun mailboxDetailsDirection(msgId: String, type: String, title: String): NavDirections =
            MailboxDetailsDirection(msgId, type, title)
    }
}
