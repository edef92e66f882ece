/*
 * Backs a chat screen with the user's threads, the role filters and the user's online status, and
 * relays messages and statuses from a socket. Each request method returns a LiveData that runs the
 * repository call on the IO dispatcher. The result comes back wrapped as a Resource, followed by a
 * Loading(false) signal. Thread pages build up in the shared threads list, which the index and
 * lookup methods read by position or user id. Socket listeners are registered only when the
 * observed lifecycle reaches onCreate, so the view model must be added as an observer before
 * messages or statuses arrive.
 */
package com.dratelin.chat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.UserStatus
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.socket.MessagesSocket

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val prefs: Prefs,
    private val messagesSocket: MessagesSocket
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Stays null until getRoles finishes, and then holds a list, possibly empty, even after a
     * failed request.
     */
    private var filterRoles: List<Role>? = null
    /**
     * Holds every page loaded since the last first-page request; positions here are the positions
     * the lookup methods use.
     */
    val threads = mutableListOf<Thread>()
    /**
     * Receives the stored status only after a successful update; nothing here fills it at startup.
     */
    var chatUserStatus = MutableLiveData<String>()
    var chatUserInverseStatus = MutableLiveData<String>()


    /**
     * Both socket callbacks are registered once per onCreate call, so they are registered again if
     * the view model is attached to a second lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        startListenToMessages()
        startListenToUsersStatus()
        super.onCreate(owner)
    }

    /**
     * Filled with postValue, so it can be set from any thread; if several messages arrive before
     * the main thread runs, observers see only the last one.
     */
    private val _newMessageReceivedLiveData = MutableLiveData<Message>()
    val newMessageReceivedLiveData: LiveData<Message> = _newMessageReceivedLiveData

    private fun startListenToMessages() {
        messagesSocket.onMessageReceived { message ->
            _newMessageReceivedLiveData.postValue(message)
        }
    }

    private val _newStatusReceivedLiveData = MutableLiveData<Status>()
    val newStatusReceivedLiveData: LiveData<Status> = _newStatusReceivedLiveData

    private fun startListenToUsersStatus() {
        messagesSocket.onStatusReceived { status ->
            _newStatusReceivedLiveData.postValue(status)
        }
    }

    /**
     * Emits no Loading(true) first, unlike getThreads and updateUserStatus.
     */
    fun getNewThread(userId: String, threadId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        val response = try {
            val newThreadResponse = chatRepository.getNewThread(userId, threadId)
            Resource.Success(newThreadResponse)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    /**
     * Fetches the threads for the current user.
     *
     * @param limit      The page size.
     * @param pagination To specify the next page.
     */
    fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource> {
        // Shows the progress state; refreshThreads takes the same path without it.
        return getThreads(
            limit = limit,
            pagination = pagination,
            searchName = searchName,
            roleID = roleID,
            showProgress = true
        )
    }

    fun refreshThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource> {
        return getThreads(
            limit = limit,
            pagination = pagination,
            searchName = searchName,
            roleID = roleID,
            showProgress = false
        )
    }

    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = "",
        showProgress: Boolean
    ): LiveData<Resource> = liveData(Dispatchers.IO) {

        if (showProgress) {
            emit(Resource.Loading(true))
        }

        val response = try {
            val wrapperResponse = chatRepository.getFilteredThreads(
                limit,
                pagination,
                searchName,
                roleID
            )
            Resource.Success(wrapperResponse)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // A null pagination means a first page or a fresh search, so earlier results are dropped.
        // A non-null pagination appends the next page to the list.
        // The adapter reads this list: it changes on the main thread, in the same step as the emit
        // that notifies the adapter.
        withContext(Dispatchers.Main) {
            if (pagination == null) {
                threads.clear()
            }
            // When the response gives no page data, nothing is added, so a failed first page
            // leaves the list empty.
            threads.addAll(response.element<BasePaginationWrapper<List<Thread>>>()?.data ?: mutableListOf())
            emit(response)
        }
        // Emitted after the result on every path, so observers can always clear a spinner.
        emit(Resource.Loading(false))
    }

    /**
     * Gets the thread count
     *
     * @return The thread count
     */
    fun getThreadCount(): Int {
        return threads.size
    }

    /**
     * Gets the thread that's located on the given position.
     *
     * @return The thread.
     */
    fun getThread(position: Int): Thread? {
        // Throws for a position outside 0 until getThreadCount() rather than returning null.
        return threads[position]
    }


    /**
     * Returns the index of the first thread for that user, or null when no thread in the loaded
     * pages matches.
     */
    fun getThreadByUserId(userId: String): Int? {
        for ((index, thread) in threads.withIndex()) {
            if (thread.userId == userId) {
                return index
            }
        }
        return null
    }

    /**
     * Finds the thread of the given user.
     *
     * @param userId The userId to search for.
     *
     * @return The thread.
     */
    fun setThreadByUserId(userId: String): Thread? {
        return threads.firstOrNull { it.userId == userId }
    }

    fun getCreatorID(position: Int): String? {
        // Stores the thread's user id in prefs as a side effect of reading it, which overwrites
        // any earlier value, including with null.
        prefs.creatorId = getThread(position)?.userId
        return getThread(position)?.userId
    }

    fun getRoles(): LiveData<Resource> = liveData(Dispatchers.IO) {
        val response = try {
            val roles = chatRepository.getRoles()

            // A failed lookup whose message is one of the three listed texts still counts as
            // success. An empty roles result is then shown as an empty filter rather than an
            // error.
            if (roles.success == true ||
                roles.message == "No Results" || roles.message == "Not found" || roles.message == "غير موجود"
            ) {
                Resource.Success(roles)
            } else {
                Resource.Error(NetworkException.Business(roles.message, roles.code), roles)
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The roles are kept for the role filters.
        filterRoles = response.element<BaseWrapper<List<Role>>>()?.data ?: mutableListOf()
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getFilterRoles(): Array<Filterable>? {
        // Returns null only if getRoles has not yet finished.
        return filterRoles?.toTypedArray<Filterable>()
    }

    fun getUserStatus(): LiveData<Resource> = liveData(Dispatchers.IO) {
        val response = try {
            val statusResponse = chatServiceRepository.getUserStatus()
            Resource.Success(statusResponse)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The fetched status is not written to prefs. The inverse posted here is computed from the
        // status already stored there.
        if (response.isSuccess()) {
            chatUserInverseStatus.postValue(userStatusInverse())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    fun updateUserStatus(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            // Sends the opposite of the stored status. For example, a stored "online" sends
            // "OFFLINE"; on success prefs and chatUserStatus become "OFFLINE", and
            // chatUserInverseStatus becomes "ONLINE".
            val statusResponse = chatServiceRepository.updateUserStatus(userStatusInverse())
            Resource.Success(statusResponse)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // On success the stored status is flipped to the value that was sent. chatUserStatus then
        // gets that flipped value, and chatUserInverseStatus gets its opposite.
        if (response.isSuccess()) {
            prefs.userStatus = userStatusInverse()
            chatUserStatus.postValue(prefs.userStatus)
            chatUserInverseStatus.postValue(userStatusInverse())
        }

        emit(response)
        emit(Resource.Loading(false))
    }

    private fun userStatusInverse(): String {
        var status = prefs.userStatus
        // Compares without regard to case, so "Online" and "ONLINE" both map to OFFLINE, and the
        // result always uses the enum's name.
        if (status?.lowercase(Locale.ENGLISH) == UserStatus.ONLINE.name.lowercase()) {
            status = UserStatus.OFFLINE.name
        } else if (status?.lowercase(Locale.ENGLISH) == UserStatus.OFFLINE.name.lowercase()) {
            status = UserStatus.ONLINE.name
        }
        // Any value other than the two known statuses is returned unchanged; a null stored status
        // becomes the text "null".
        return status.toString()
    }
}
