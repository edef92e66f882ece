package com.dratelin.sms.smsreport

/**
 * The SMS report's events, bound in fragment_sms_report.
 */
interface SmsReportHandlers {
    /**
     * Bound from the layout, so renaming a method means changing the layout too.
     */
    fun onFilterClicked()
    fun onAdvancedClicked()
    fun onSelectedAllClicked()
}
