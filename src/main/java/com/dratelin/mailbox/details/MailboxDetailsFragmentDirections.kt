/*
 * Builds the one navigation action out of the details screen, carrying the compose arguments: a
 * reply flag plus the message and recipient fields, each of which may be null. Its Bundle uses the
 * same keys and types as the compose action in MailboxFragmentDirections.
 */
package com.dratelin.mailbox.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.mailbox.R

/**
 * The action out of a message's details: replying to its sender in compose.
 */
class MailboxDetailsFragmentDirections private constructor() {

    private data class MailboxReplyDirection(
        val isReply: Boolean,
        val messageId: String?,
        val messageTitle: String?,
        val recipientId: String?,
        val recipientName: String?,
        val recipientImgUrl: String?,
        val messageBody: String?
    ) : NavDirections {
        override val actionId: Int = R.id.mailboxReplyDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // isReply is always written, as a boolean; a null string is kept as a null value
                // under its key, so the key is still present.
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

    companion object {
        /**
         * The only way to build this action, since the class and the direction type are private.
         */
        fun mailboxReplyDirection(
            isReply: Boolean,
            messageId: String?,
            messageTitle: String?,
            recipientId: String?,
            recipientName: String?,
            recipientImgUrl: String?,
            messageBody: String?
        ): NavDirections = MailboxReplyDirection(
            isReply, messageId, messageTitle, recipientId, recipientName, recipientImgUrl, messageBody
        )
    }
}
