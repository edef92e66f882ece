/*
 * Carries the recipients screen's arguments to and from a Bundle. fromBundle reads the same keys
 * that toBundle writes, "school" and "recipients".
 */
package com.dratelin.sms.sendsms.recipients

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.sms.recipient.Recipient

/**
 * Arguments of the recipients screen: the school to list users of (required) and the recipients
 * already chosen (may be null).
 */
data class RecipientSmsFragmentArgs(
    val school: School,
    val recipients: Array<Recipient>?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("school", this.school)
        result.putParcelableArray("recipients", this.recipients)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipientSmsFragmentArgs {
            // Lets the Bundle unparcel School and Recipient with this class's class loader.
            bundle.setClassLoader(RecipientSmsFragmentArgs::class.java.classLoader)
            // A missing school key and a school stored as null both throw
            // IllegalArgumentException; recipients has no such check.
            if (!bundle.containsKey("school")) {
                throw IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue")
            }
            val __school = bundle.getParcelable<School>("school")
                ?: throw IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.")
            // The array comes back as Parcelable[], which cannot be cast to Array<Recipient> as a
            // whole, so each element is cast into a new array; a missing key gives null, and an
            // element of another type throws ClassCastException.
            val __recipients = bundle.getParcelableArray("recipients")?.map { it as Recipient }?.toTypedArray()
            return RecipientSmsFragmentArgs(__school, __recipients)
        }
    }
}
