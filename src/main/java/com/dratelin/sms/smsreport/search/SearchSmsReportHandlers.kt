package com.dratelin.sms.smsreport.search

/**
 * The report search screen's events, bound in fragment_search_sms_report.
 */
interface SearchSmsReportHandlers {
    fun onFromClicked()
    fun onToClicked()
    fun onSearchClicked()
}
