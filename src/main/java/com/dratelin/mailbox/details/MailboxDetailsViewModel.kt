/*
 * Loads one mailbox message's details for the screen and keeps the local user once the lifecycle
 * reaches create. getMsgDetails picks the inbox or outbox lookup from a type string and returns a
 * LiveData that emits loading, then a success or error resource, then loading off. formRecipients
 * joins the first outbox message's recipients into one display string.
 */
package com.dratelin.mailbox.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mailbox.OutboxDetailsResponse
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository
import com.dratelin.data.repositories.user.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class MailboxDetailsViewModel(
    internal val mailboxRepository: MailboxRepository,
    private val userRepository: UserRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Stays null until the coroutine started in onCreate stores the first local user.
     */
    var user: User? = null
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes only the flow's first emission, and from it the first user or null.
            user = userRepository.getLocalUser().first()?.firstOrNull()
        }
    }

    fun getMsgDetails(msgId: String, type: String): LiveData<Resource> = liveData<Resource>(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            // Any type that is not exactly "INBOX" goes to the outbox lookup.
            val wrapper = if (type != "INBOX") {
                mailboxRepository.getOutboxDetails(msgId)
            } else {
                mailboxRepository.getInboxDetails(msgId)
            }

            // "no results" style messages are treated as a successful, empty response
            if (wrapper.success != true && wrapper.message != "No Results" && wrapper.message != "Not found" && wrapper.message != "غير موجود") {
                val error =
                    NetworkException.Business(wrapper.message, wrapper.code)
                // The wrapper goes along with the error so observers can still read its body.
                Resource.Error(error, wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            // Thrown exceptions become an error with no wrapper attached.
            Resource.Error(e.getRequestException())
        }

        emit(response)
        // Loading turns off only after the result, so observers see the result first.
        emit(Resource.Loading(false))
    }


    fun formRecipients(resource: Resource.Success<BaseWrapper<OutboxDetailsResponse>>): String {
        var recipients = ""
        resource.data?.data?.message?.get(0)?.recipientsId!!.forEach {
            // Every name gets a trailing ", ", so two recipients give "A B, C D, ".
            recipients += "${it.firstName} ${it.familyName}" + ", "
        }
        return recipients

    }

}
