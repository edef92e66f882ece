/*
 * Builds the NavDirections from the SMS report to the search screen and carries the sms under the
 * key "sms". A null sms is stored as a null value, so the key is still present.
 */
package com.dratelin.sms.smsreport

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.sms.smsreport.Sms

/**
 * Navigation entry points from the SMS report.
 */
class SmsReportFragmentDirections private constructor() {

    private data class SearchSmsReportDirection(
        val sms: Sms?
    ) : NavDirections {

        override val actionId: Int = com.dratelin.sms.R.id.searchSmsReportDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("sms", this.sms)
                return result
            }
    }

    companion object {
        fun searchSmsReportDirection(sms: Sms?): NavDirections = SearchSmsReportDirection(sms)
    }
}
