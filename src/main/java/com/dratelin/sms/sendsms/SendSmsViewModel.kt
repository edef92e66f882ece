/*
 * Holds the send-SMS form state and talks to SmsRepository. When initSmsValue is first observed,
 * it fetches the start data on the IO dispatcher and caches it in initSms; the picker lists and
 * schoolList then read it from there. sendSms sends the fields of sms and reports progress and
 * then the outcome as Resource values.
 */
package com.dratelin.sms.sendsms

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.sms.initsms.GuardianType
import com.dratelin.data.models.sms.initsms.InitSms
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.sms.SmsRepository
import kotlinx.coroutines.Dispatchers

/**
 * The send-SMS form: what it starts from (initSms) and what the user filled in (sms).
 */
class SendSmsViewModel(private val smsRepository: SmsRepository) : BaseViewModel() {

    /**
     * sendSms reads it with safe calls, so a null sms or a null field is sent as null.
     */
    var sms: Sms? = Sms()

    var initSms: InitSms? = null

    /**
     * Loads the schools, templates and guardian types once; a failed load gives null.
     */
    val initSmsValue: LiveData<InitSms?> = liveData(Dispatchers.IO) {
        // The fetch is skipped when initSms is already set; any exception becomes null, which is
        // then emitted.
        if (initSms == null) initSms = try {
            smsRepository.getInitSms().data
        } catch (exception: Exception) {
            null
        }
        emit(initSms)
    }

    /**
     * Null start data gives an empty list rather than null.
     */
    val schoolList: LiveData<List<School>> = initSmsValue.map { it?.schools.orEmpty() }

    fun getSchools(): List<Selectable> = initSms?.schools.orEmpty()

    fun getTemplates(): List<Selectable> = initSms?.templates.orEmpty()

    fun getGuardianTypes(): List<GuardianType> = GuardianType.values().toList()

    fun sendSms(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val result = smsRepository.sendSms(
                sms?.school?.id,
                sms?.copyToGuardian,
                sms?.body,
                sms?.guardianType,
                sms?.recipients
            )
            // A response whose success is false or null becomes a Business error that carries its
            // message and code; a thrown exception is turned into a request exception below.
            if (result.success == true) Resource.Success(result)
            else Resource.Error(NetworkException.Business(result.message, result.code), result)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Loading(false) is emitted before the result, so observers see loading end and then the
        // outcome.
        emit(Resource.Loading(false))
        emit(resource)
    }
}
