/*
 * Builds the NavDirections from the send-SMS screen to the recipient details destination. The
 * school and the chosen recipients go into the argument Bundle under "school" and "recipients",
 * the keys that RecipientSmsFragmentArgs.fromBundle reads.
 */
package com.dratelin.sms.sendsms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.sms.recipient.Recipient

/**
 * Navigation entry points from the send-SMS screen.
 */
class SendSmsFragmentDirections private constructor() {

    private data class RecipientDetailsDirection(
        val school: School,
        val recipients: Array<Recipient>?
    ) : NavDirections {

        override val actionId: Int = com.dratelin.sms.R.id.recipientDetailsDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("school", this.school as Parcelable)
                // A null array is stored as a null value under the key, and fromBundle reads that
                // back as null recipients.
                result.putParcelableArray("recipients", this.recipients)
                return result
            }
    }

    companion object {
        fun recipientDetailsDirection(school: School, recipients: Array<Recipient>?): NavDirections =
            RecipientDetailsDirection(school, recipients)
    }
}
