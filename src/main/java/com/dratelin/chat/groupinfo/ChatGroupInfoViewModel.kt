/*
 * Backs a chat group-info screen. It seeds the creator, thread, group name and starting members
 * from the fragment arguments, keeps the member list in memory, and wraps each group request to
 * the two repositories in a LiveData. Each request stream runs on the IO dispatcher and emits
 * Loading(true), then Success or Error, then Loading(false). Participants picked elsewhere arrive
 * as EventBus posts, which reach this object only between its ON_CREATE and ON_DESTROY callbacks,
 * so it must be added as an observer of a lifecycle.
 */
package com.dratelin.chat.groupinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChatGroupInfoViewModel(
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    prefs: Prefs,
    chatGroupInfoFragmentArgs: ChatGroupInfoFragmentArgs
) : BaseViewModel(), LifecycleObserver {
    var creatorId: String? = null
    var groupName: String? = null

    var isCreator: Boolean? = false
    var threadId: String? = null
    var users: MutableList<ThreadUser> = ArrayList()
    /**
     * Set by onAddParticipantsResult, appended to users by getListGroupParticipants and sent to
     * the server by addParticipants.
     */
    var addedParticipants: Array<ThreadUser>? = null // Participants picked for adding to the group

    val removedUsersList: MutableList<ThreadUser> = ArrayList() // List of removed participants

    /**
     * Absent arguments keep the defaults: null IDs and name and an empty member list.
     */
    init {
        chatGroupInfoFragmentArgs.creatorID?.let { creatorId = it }
        chatGroupInfoFragmentArgs.selectedUsers?.let { users.addAll(it) }
        chatGroupInfoFragmentArgs.threadID?.let { threadId = it }
        chatGroupInfoFragmentArgs.groupName?.let { groupName = it }

        // isCreator stays false unless the creator ID equals the stored user ID, and nothing in
        // this class resets it later.
        if (creatorId == prefs.userId) {
            isCreator = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // EventBus throws when an object registers twice, so the check keeps a repeated ON_CREATE
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /*Get the count of the users*/
    fun getUserCount(): Int {
        return users.count()
    }

    /*Get the user for the specified position in the list*/
    fun getUser(position: Int): ThreadUser {
        return users[position]
    }

    /**
     * Removes the first user whose id matches the one at position, not necessarily that entry. For
     * example, with [A(id1), B(id2), C(id1)] and position 2, A is removed and put at the front of
     * removedUsersList. A position outside the list throws.
     */
    fun deleteUser(position: Int): Boolean? {
        val removedUser = users.filter { it.id == users[position].id }.firstOrNull()
        removedUser?.let { removedUsersList.add(0, it) } // Most recent removal goes first

        return users.remove(removedUser)
    }

    /**
     * Sends the current in-memory users as members. A cast failure is an Exception too, so it ends
     * as an Error just like a failed request.
     */
    fun createGroup(name: String?): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val wrapper = chatServiceRepository.createGroup(name, users) as GroupWrapper
            Resource.Success(wrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * Return a  list of participants
     */
    fun getListGroupParticipants(): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        var baseWrapper: Resource
        try {
            val wrapper = (chatRepository.getListGroupParticipants(threadId) as com.dratelin.data.models.BaseWrapper<*>)
            baseWrapper = Resource.Success(
                    wrapper
            )
        } catch (ex: Exception) {
            baseWrapper = Resource.Error(ex.getRequestException())
        }
        // The list is cleared and refilled on the main dispatcher, so main-thread readers of
        // getUserCount and getUser see the swap in one step.
        withContext(Dispatchers.Main) {
            users.clear()

            // Fill the users list with the loaded participants
            val newUsers = baseWrapper.element() as BaseWrapper<*>?
            val usersSortedObject = (newUsers?.data ?: arrayListOf<ThreadUser>())
            // When the wrapper's data is null, the empty fallback leaves users holding only the
            // picked participants.
            var usersSorted = usersSortedObject as List<ThreadUser>
            users.addAll(usersSorted)

            // Append the participants picked for adding
            addedParticipants?.let { users.addAll(it) }

            emit(baseWrapper)
        }
        emit(Resource.Loading(false))
    }

    /**
     * Receives an array posted on the default EventBus. A later post replaces the earlier pick
     * rather than merging with it.
     */
    @Subscribe
    fun onAddParticipantsResult(addedParticipants: Array<ThreadUser>) {
        this.addedParticipants = addedParticipants
    }

    fun deleteParticipants(participantList: List<ThreadUser>?): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val wrapper = chatServiceRepository.deleteParticipants(threadId, participantList) as NoContentBaseWrapper
            Resource.Success(wrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * The thread ID is passed as is, even when it stayed null because the arguments lacked one.
     */
    fun deleteGroup(): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val wrapper = chatServiceRepository.deleteGroup(threadId) as NoContentBaseWrapper
            Resource.Success(wrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun updateGroupName(name: String?): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val wrapper = chatServiceRepository.updateGroupName(name, threadId) as NoContentBaseWrapper
            Resource.Success(wrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun addParticipants(): LiveData<Resource> = liveData(context = Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource: Resource = try {
            val wrapper = chatServiceRepository.addParticipants(threadId, addedParticipants) as NoContentBaseWrapper
            // Cleared only when the call returned without throwing, so a retry after an Error
            // sends the same picks.
            addedParticipants = null
            Resource.Success(wrapper)
        } catch (ex: Exception) {
            Resource.Error(ex.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }
}
