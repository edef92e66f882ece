/*
 * Implements SmsRepository by forwarding to SmsDao. Calls without arguments pass straight through,
 * while the others build a map of request keys to argument values. Every one of those maps goes
 * through removeNull before reaching the DAO. Only the DAO and the fixed page size are shared
 * between calls.
 */
package com.dratelin.data.repositories.sms

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.sms.SmsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.sms.smsreportinit.SmsReportInit

internal class SmsRepositoryImpl(
    private val smsDao: SmsDao
) : SmsRepository {

    override suspend fun getInitSms(): BaseWrapper<InitSms> {
        return smsDao.getInitSms()
    }

    override suspend fun getUserByRole(
        roleId: String?,
        schoolId: String?,
        guardianType: String?
    ): BaseWrapper<List<Recipient>> {
        val queries = mapOf(
            "selected_role" to roleId,
            "selected_school" to schoolId,
            "guardian_type" to guardianType
        ).removeNull()
        return smsDao.getUserByRole(queries)
    }

    override suspend fun sendSms(
        selectedSchool: String?,
        copyToGuardian: String?,
        msgBody: String?,
        guardianType: String?,
        recipients: List<Recipient>?
    ): NoContentBaseWrapper {
        // The map is mutable because recipient entries are appended below. Its value type is
        // inferred as String? from these four entries, which is why each id is converted with
        // toString.
        val queries = mutableMapOf(
            "selected_school" to selectedSchool,
            "copy_to_guardian" to copyToGuardian,
            "msg_body" to msgBody,
            "guardian_type" to guardianType
        )
        // Each recipient gets its own indexed key, so two recipients add selected_users[0] and
        // selected_users[1] holding their ids as text. A null or empty list adds none.
        recipients?.forEachIndexed { index, recipient ->
            queries["selected_users[$index]"] = recipient?.id.toString()
        }
        return smsDao.sendSms(queries.removeNull())
    }

    override suspend fun getSmsReportList(
        body: String?,
        senderName: String?,
        recipientName: String?,
        mobile: String?,
        dateFrom: String?,
        dateTo: String?,
        status: String?,
        pageNumber: Int?
    ): BaseWrapper<List<Sms>> {
        // The map mixes String and Int values, so its values are typed Any?. "p" carries the
        // requested page and "r" the fixed page size.
        val queries = mutableMapOf(
            "body" to body,
            "sender_name" to senderName,
            "recipient_name" to recipientName,
            "mobile" to mobile,
            "date_from" to dateFrom,
            "date_to" to dateTo,
            "status" to status,
            "p" to pageNumber,
            "r" to ROWS_COUNT // Rows count.
        ).removeNull()
        return smsDao.getSmsReportList(queries)
    }

    override suspend fun getSmsReportInit(): BaseWrapper<SmsReportInit> {
        return smsDao.getSmsReportInit()
    }

    companion object {
        private const val ROWS_COUNT = 20
    }
}
