/*
 * Drives the recipients picker. getUserByRole loads one role's users into recipientUsers and marks
 * each one checked when selectedRecipientUsers already holds its id. The add, remove, update and
 * select-all calls keep the two lists in step by id. The adapter reads recipientUsers by position,
 * and selectedRecipientUsers is seeded once from the navigation arguments.
 */
package com.dratelin.sms.sendsms.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.mailbox.School
import com.dratelin.data.models.sms.recipient.Recipient
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.sms.SmsRepository
import kotlinx.coroutines.Dispatchers

/**
 * The recipients picker: the users of the current role (recipientUsers, each marked checked when
 * chosen) and the users chosen so far over all roles (selectedRecipientUsers).
 */
class RecipientSmsViewModel(private val smsRepository: SmsRepository) : BaseViewModel() {

    var currentRoleId: String? = null

    val recipientUsers = MutableLiveData<MutableList<Recipient>>(mutableListOf())

    /**
     * Null until setSelectedRecipients runs; that null is what lets the first seed through.
     */
    val selectedRecipientUsers = MutableLiveData<MutableList<Recipient>>()

    /**
     * The roles come with the send-SMS start data.
     */
    val roles: LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(toResource { smsRepository.getInitSms() })
        emit(Resource.Loading(false))
    }

    /**
     * Keeps the recipients chosen before this screen opened; only the first call counts.
     */
    fun setSelectedRecipients(recipients: Array<Recipient>?) {
        // For example, a seed of null gives an empty list, and a later call with two recipients
        // then changes nothing.
        if (selectedRecipientUsers.value == null) selectedRecipientUsers.value = recipients?.toMutableList() ?: mutableListOf()
    }

    fun getUserByRole(roleId: String?, school: School, guardianType: String?): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = toResource { smsRepository.getUserByRole(roleId, school.id, guardianType) }
        // Only a successful load replaces the list; an error keeps the previous role's users.
        if (resource is Resource.Success<*>) {
            val selected = selectedRecipientUsers.value.orEmpty()
            // copy makes new objects whose checked flag comes from the selection by id, replacing
            // any checked value the response carried.
            val users = resource.element<com.dratelin.data.models.BaseWrapper<List<Recipient>>>()?.data.orEmpty()
                .map { user -> user.copy(checked = selected.any { it.id == user.id }) }
            // postValue is used because this runs on an IO thread, where setValue throws.
            recipientUsers.postValue(users.toMutableList())
        }
        // Unlike roles, the result is emitted before Loading(false).
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun addSelectedRecipientUser(recipient: Recipient) {
        val selected = selectedRecipientUsers.value ?: mutableListOf()
        // An id already in the selection is skipped, so selecting the same user twice keeps one
        // entry.
        if (selected.none { it.id == recipient.id }) selected.add(recipient)
        // Setting the same list back notifies observers, which changes made in place do not do;
        // because this uses setValue, callers must be on the main thread.
        selectedRecipientUsers.value = selected
        // The row object is flagged in place, but recipientUsers is not reset, so its observers
        // learn of the change only when a caller resets it, as selectAll does.
        recipientUsers.value?.filter { it.id == recipient.id }?.forEach { it.checked = true }
    }

    fun removeSelectedRecipientUser(recipient: Recipient) {
        val selected = selectedRecipientUsers.value ?: mutableListOf()
        // Every entry with that id is removed; an absent id changes nothing but still notifies
        // observers.
        selected.removeAll { it.id == recipient.id }
        selectedRecipientUsers.value = selected
        recipientUsers.value?.filter { it.id == recipient.id }?.forEach { it.checked = false }
    }

    /**
     * Marks the user's row in the current list as chosen or not, as the selection says.
     */
    fun updateRecipientUser(recipient: Recipient) {
        // Matching is by id, so any copy of the recipient works.
        val chosen = selectedRecipientUsers.value.orEmpty().any { it.id == recipient.id }
        recipientUsers.value?.filter { it.id == recipient.id }?.forEach { it.checked = chosen }
    }

    fun selectAll() {
        // Each addSelectedRecipientUser call notifies selectedRecipientUsers observers, once per
        // user in the list.
        recipientUsers.value?.forEach { addSelectedRecipientUser(it) }
        // Setting the same list back makes recipientUsers observers redraw the rows whose checked
        // flag changed.
        recipientUsers.value = recipientUsers.value
    }

    fun unSelectAll() {
        recipientUsers.value?.forEach { removeSelectedRecipientUser(it) }
        recipientUsers.value = recipientUsers.value
    }

    fun getRecipientsCount(): Int = recipientUsers.value?.size ?: 0

    /**
     * A position outside the list, or a list that is not set, gives null rather than throwing.
     */
    fun getRecipient(position: Int): Recipient? = recipientUsers.value?.getOrNull(position)

    /**
     * A call answering success true becomes Success; success false or null becomes a Business
     * error with the message and code, and a thrown exception becomes a request exception.
     */
    private suspend fun toResource(call: suspend () -> com.dratelin.data.models.BaseWrapper<*>): Resource = try {
        val result = call()
        if (result.success == true) Resource.Success(result)
        else Resource.Error(NetworkException.Business(result.message, result.code), result)
    } catch (exception: Exception) {
        Resource.Error(exception.getRequestException())
    }
}
