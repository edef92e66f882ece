/*
 * Creates SendSmsViewModel with the injected SmsRepository; whatever class is requested, it
 * returns that view model cast to T.
 */
package com.dratelin.sms.sendsms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.sms.SmsRepository
import javax.inject.Inject

class SendSmsViewModelFactory @Inject constructor(
    private val smsRepository: SmsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendSmsViewModel(smsRepository) as T
    }
}
