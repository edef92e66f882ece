package com.dratelin.sms.smsreport.search

import com.dratelin.core.BaseViewModel
import java.util.Date

/**
 * Holds the dates picked on the report search screen.
 */
class SearchSmsReportFragmentViewModel : BaseViewModel() {
    /**
     * Null until a date is picked; both survive configuration changes.
     */
    var dateFrom: Date? = null
    var dateTo: Date? = null
}
