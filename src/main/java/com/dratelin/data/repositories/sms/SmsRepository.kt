/*
 * Declares the suspend operations for SMS work. They load the compose-screen setup data, look up
 * recipients by role, school and guardian type, send a message to a chosen list of recipients, and
 * load the paged sent-message report and its filter setup.
 */
package com.dratelin.data.repositories.sms

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit

interface SmsRepository {

    suspend fun getInitSms(): BaseWrapper<InitSms>

    suspend fun getUserByRole(roleId: String?, schoolId: String?, guardianType: String?): BaseWrapper<List<Recipient>>

    suspend fun sendSms(
        selectedSchool: String?,
        copyToGuardian: String?,
        msgBody: String?,
        guardianType: String?,
        recipients: List<Recipient>?
    ): NoContentBaseWrapper

    /**
     * pageNumber selects the report page; the implementation fixes each page at 20 rows.
     */
    suspend fun getSmsReportList(
        body: String?,
        senderName: String?,
        recipientName: String?,
        mobile: String?,
        dateFrom: String?,
        dateTo: String?,
        status: String?,
        pageNumber: Int?
    ): BaseWrapper<List<Sms>>

    suspend fun getSmsReportInit(): BaseWrapper<SmsReportInit>
}
