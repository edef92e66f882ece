/*
 * Carries the search criteria to the search screen as a Parcelable, possibly null, stored under
 * the key "sms".
 */
package com.dratelin.sms.smsreport.search

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.sms.smsreport.Sms

/**
 * Arguments of the report search screen: the criteria in use (may be null).
 */
data class SearchSearchSmsReportFragmentArgs(
    val sms: Sms?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("sms", this.sms)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchSearchSmsReportFragmentArgs {
            // Lets getParcelable find the Sms class when it unparcels the value.
            bundle.setClassLoader(SearchSearchSmsReportFragmentArgs::class.java.classLoader)
            // The key must be present even when its value is null, because a bundle without it
            // throws. fromBundle(toBundle()) round-trips both the null case and the set case.
            if (!bundle.containsKey("sms")) {
                throw IllegalArgumentException("Required argument \"sms\" is missing and does not have an android:defaultValue")
            }
            return SearchSearchSmsReportFragmentArgs(bundle.getParcelable("sms"))
        }
    }
}
