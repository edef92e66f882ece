/*
 * Backs a chat thread screen with one message list that the adapter reads by position: new socket
 * messages and local media placeholders go in at index 0, and fetched pages are appended at the
 * end. The lifecycle owner must call onCreate first, because it copies the thread, group, creator
 * and block flags from the fragment arguments and registers the socket listeners. Text goes
 * straight out through the socket, while media gets a local placeholder marked uploading that the
 * server's media echo later clears. Block state is shared with Prefs, and each request method
 * emits Loading(true), its result, then Loading(false).
 */
package com.dratelin.chat.chatmessages

import android.app.Application
import android.webkit.MimeTypeMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratelin.chat.R
import com.dratelin.core.BaseAndroidViewModel
import com.dratelin.data.getFormalUserName
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.BlockEvent
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageBody
import com.dratelin.data.models.chat.MessageMediaType
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.moshi.chattime.ChatTimeAdapter
import com.dratelin.data.moshi.duration.DurationAdapter
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import com.dratelin.data.repositories.chat.ChatRepository
import com.dratelin.data.repositories.chat.ChatServiceRepository
import com.dratelin.data.socket.MessagesSocket
import com.squareup.moshi.JsonAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * Also a lifecycle observer, so its state is set up in onCreate rather than in init, and every
 * accessor below works on the same messages list.
 */
@Suppress("DEPRECATION")
internal class ChatMessagesViewModel(
    application: Application,
    private val chatMessagesFragmentArgs: ChatMessagesFragmentArgs,
    private val chatBlockedUsersRepository: ChatBlockedUsersRepository,
    private val chatServiceRepository: ChatServiceRepository,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs,
    private val messageAdapter: JsonAdapter<Message>,
    private val messagesSocket: MessagesSocket
) : BaseAndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Null until onCreate; socket messages whose threadId differs are dropped, and this value is
     * sent as thread_id with uploads.
     */
    var threadId: String? = null

    /**
     * Read with !! in getListMessages, so paging must not start before onCreate.
     */
    var isGroup: Boolean? = null

    /**
     * Set from the arguments, then replaced from prefs after a successful toggle; getBlockedUsers
     * recomputes hideBlockControl only while it is true.
     */
    var isBlocked: Boolean? = null

    /**
     * The user whose block status is toggled; creatorID falls back to prefs when this is null.
     */
    private var creatorId: String? = null

    /**
     * Paging cursor sent with each page request: "0" asks for the first page, and once the server
     * returns no cursor it becomes null and getListMessages emits nothing until reset.
     */
    private var pageState: String? = "0"
    // Counts reset() calls, so a load that a reset overtook leaves the fresh list alone.
    private var resets = 0

    /**
     * Keeps its previous value whenever isBlocked is not true.
     */
    var hideBlockControl: Boolean = false

    /**
     * Own media echoes are swallowed only while this is true; it is recomputed from the rows after
     * each echo.
     */
    private var isUploading: Boolean = false

    private var messages: MutableList<Message> = mutableListOf()

    /**
     * Gathers senders across all pages, so each picture lookup asks for every sender seen so far,
     * not just the new page.
     */
    private val userIDsSet: MutableSet<String> = mutableSetOf()

    private val _hideBlockControlLiveData = MutableLiveData<Boolean>()

    val hideBlockControlLiveData: LiveData<Boolean> = _hideBlockControlLiveData

    private val _newMessageLiveData: MutableLiveData<Unit> = MutableLiveData()

    val newMessageLiveData: LiveData<Unit> = _newMessageLiveData

    private val _newBlockEventReceivedLiveData: MutableLiveData<BlockEvent> = MutableLiveData()

    val newBlockEventReceivedLiveData: LiveData<BlockEvent> = _newBlockEventReceivedLiveData

    override fun onCreate(owner: LifecycleOwner) {
        // Restarting at the first page means a recreated view pages from the top again.
        pageState = "0"
        threadId = chatMessagesFragmentArgs.threadId
        isGroup = chatMessagesFragmentArgs.isGroup
        creatorId = chatMessagesFragmentArgs.creatorID
        isBlocked = chatMessagesFragmentArgs.isBlocked
        startListenToMessages()
        startListenToBlockEvent()
        super.onCreate(owner)
    }

    private fun startListenToMessages() {
        // The list the adapter reads changes on the main thread only.
        messagesSocket.onMessageReceived {message-> viewModelScope.launch(Dispatchers.Main) {
            if (message?.threadId != threadId) {
                return@launch
            }
            // The server's echo of our own media message ends an upload: the oldest placeholder
            // still marked uploading is cleared and the echo itself is not added, since the local
            // placeholder already stands for it.
            if (isUploading && message?.fromId == prefs.userId&& message?.type == MessageTypeEnum.MEDIA) {
                (messages.lastOrNull { it.uploading && !it.error }
                    ?: messages.lastOrNull { it.uploading })?.uploading = false
                isUploading = messages.any { it.uploading }
                return@launch
            }
            if (message != null) {
                            // REMOVED and ADDED events never become rows, and newMessageLiveData
                            // fires only when a row was inserted.
                            if (message.type!=MessageTypeEnum.REMOVED && message.type!=MessageTypeEnum.ADDED){
                    messages.add(0, element = message)
                _newMessageLiveData.value = Unit}

            }
        } }
    }

    private fun startListenToBlockEvent() {
        messagesSocket.onBlockReceived(){
            // Socket callbacks may arrive off the main thread, hence postValue.
            _newBlockEventReceivedLiveData.postValue(it)
        }
    }

    /**
     * Example: with pageState "0" the first page is fetched and pageState becomes the cursor in
     * the returned wrapper; if the result carries no wrapper the cursor becomes null and the list
     * gets nothing.
     */
    fun getListMessages() = liveData<Resource>(Dispatchers.IO) {
        if (pageState == null) {
            return@liveData
        }
        val resetsAtStart = resets
        emit(Resource.Loading(true))
        var resource: Resource
        try {
            val response = chatServiceRepository.getListMessages(
                threadId,
                pageState!!,
                isGroup!!
            )
            resource = Resource.Success(response)
        } catch (exception: Exception) {
            resource = Resource.Error(exception.getRequestException())
        }

        // The view that asked has gone and reset the list; the next view loads it again.
        if (resets != resetsAtStart) {
            return@liveData
        }
        val wrapper = resource.element<MessagesWrapper>()
        pageState = wrapper?.pageState
        val list = wrapper
            ?.result.orEmpty()
        for (message in list){
            message.fromId?.let {
                userIDsSet.add(it)
            }
            // Every fetched message, even one later dropped for a null body, gets the group flag
            // and a seen update over the socket.
            message.group=isGroup!!
            messagesSocket.updateSeen(message.messageId,threadId)
        }

        // Pictures are filled in before the rows reach the shared list, so the adapter never shows
        // them without one.
        handleUsersProfilePictures(list)
        // The adapter reads this list: it changes on the main thread, with the emit that notifies it.
        withContext(Dispatchers.Main) {
        messages.addAll(
            list
                .filter { it.body != null }
        )
        emit(resource)
        }
        // Sent after leaving the main-thread block, so the result always arrives before the
        // loading end.
        emit(Resource.Loading(false))
    }

    /**
     * One call for all collected senders; each message from a known sender gets the matching
     * user's photoFileName, or null when the user is absent or no data came back.
     */
    private suspend fun handleUsersProfilePictures(allMessages: List<Message>) {
        val result = chatRepository
            .getUsersBasicDetails(
                userIDsSet.toList()

            )
        val data = result.data
        allMessages.forEach {
            if (userIDsSet.contains(it.fromId)) {
                it.senderPicture =
                    data?.find { user ->
                        user.userId == it.fromId
                    }?.photoFileName
            }
        }
    }

    fun getMessage(position: Int): Message {
        // Positions are adapter positions; an index outside the list throws
        // IndexOutOfBoundsException.
        return messages[position]
    }

    fun toggleUserBlockStatus() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        var resource: Resource
        try {
            val response = chatBlockedUsersRepository.toggleUserBlockStatus(creatorId)
            // An unsuccessful reply counts as success when its message is one of the three listed
            // not-found texts, so no error is shown for them.
            if (response.success != true &&
                (response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود")
            ) {
                resource = Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    ), response
                )
            } else {
                resource = Resource.Success(response)
            }
        } catch (exception: Exception) {
            resource = Resource.Error(exception.getRequestException())
        }
        val wrapper = resource.element<BaseWrapper<*>>()
        // True when the reply text contains the localized resource string or either companion
        // constant.
        val isBlockedResult = wrapper?.message?.contains(
            getApplication<Application>()
                .applicationContext
                .resources
                .getString(R.string.message_chat_check_blocked_status)
        ) == true || wrapper?.message?.contains(UNBLOCK_ARA) == true ||
                wrapper?.message?.contains(UNBLOCK_FRENCH) == true
        if (resource.isSuccess()) {
            // A match stores false, no match stores true; an error leaves prefs and isBlocked
            // unchanged.
            prefs.isBlocked = !isBlockedResult
            isBlocked = prefs.isBlocked
        }

        emit(resource)
        emit(Resource.Loading(false))
    }

    val creatorID: String
        get() {
            // Throws IllegalStateException when neither the arguments nor prefs hold a creator.
            return creatorId ?: checkNotNull(prefs.creatorId)
        }

    fun isSender(fromId: String?) = prefs.userId == fromId

    fun isBlockedUser() = prefs.isBlocked

    fun resetIsBlocked() {
        prefs.isBlocked = false
    }

    fun addNewMessage(messageText: String) {
        // No local row is added here; rows only reach the list through the socket listener, since
        // own echoes are swallowed only for media.
        if (messageText.isNotEmpty()) {
            val messageBody = MessageBody(
                message = messageText
            )
            val message = createMessage(MessageTypeEnum.TEXT, messageBody)

            val objectToSend = JSONObject(messageAdapter.toJson(message))
            // The adapter's JSON for the body under "message" is replaced by the bare text before
            // sending.
            objectToSend.remove("message")
            objectToSend.put("message", messageText)

            messagesSocket.sendMessage(objectToSend)
        }
    }

    fun removeBrokenAttachment(errorMessage: String){
        // Rows stay in the list and keep uploading set, so a later echo can still clear them;
        // removeMessage is what takes one out.
        messages.filter { it.uploading }
            .forEach {
                it.error=true
                it.errorMessage=errorMessage
            }
    }

    fun removeMessage(position: Int) {
        messages.removeAt(position)
    }

    /**
     * Runs on the main dispatcher by default, and reuses the row's body url, which
     * uploadAttachment set to the local file path.
     */
    fun retryUpload(position: Int) = liveData {
        isUploading = true
        emit(Resource.Loading(true))
        val message = messages[position]
        message.error=false
        message.uploading=true
        val path =message.body?.url.orEmpty()
        val file = File(path)
        val isAudio= message.body?.mediaType==MessageMediaType.AUDIO
        if (isAudio){
            // The duration is parsed by passing the file's duration through DurationAdapter, the
            // same way uploadAttachment does.
            val duration = DurationAdapter().fromJson(file.getDuration().toString())
            message.duration = duration

        }
        val resource = executeUploadAttachmentResource(file,isAudio)
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun uploadAttachment(file: File) = liveData {
        isUploading = true
        emit(Resource.Loading(true))
        var message=createMessage(MessageTypeEnum.MEDIA, MessageBody(file.absolutePath))
        val isAudio = message.body?.mediaType == MessageMediaType.AUDIO
        if (isAudio) {
            val duration = DurationAdapter().fromJson(file.getDuration().toString())
            message.duration = duration
        }
        // The placeholder is shown at the top before the request starts, so the user sees it while
        // the file uploads.
        messages.add(0, message)
        val resource = executeUploadAttachmentResource(file, isAudio)
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * The multipart form carries user_id, thread_id, the file, source and, for audio only,
     * duration; an unknown extension gives an empty MIME string, which becomes a null media type.
     * Success holds only Unit, since the real message comes back over the socket.
     */
    private suspend fun executeUploadAttachmentResource(file: File,isAudio:Boolean): Resource {
        var parts = listOfNotNull(
            MultipartBody.Part.createFormData(
                "user_id",
                prefs.userId.orEmpty()
            ),
            MultipartBody.Part.createFormData(
                "thread_id",
                threadId.orEmpty()
            ),
            MultipartBody.Part.createFormData(
                "files",
                file.name,
                RequestBody.create(
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(file.extension)
                        .orEmpty()
                        .toMediaTypeOrNull(), file
                )
            ),
            MultipartBody.Part.createFormData("source", "me")
        )

            parts =
                if (isAudio) parts + MultipartBody.Part.createFormData("duration",file.getDuration().toString()) else parts

        try {
            chatServiceRepository.uploadAttachment(parts)
            return Resource.Success(Unit)
        } catch (exception: Exception) {
            return Resource.Error(exception.getRequestException())
        }
    }
    private fun createMessage(type: MessageTypeEnum, body: MessageBody): Message {
        // Each call gets a fresh random id and the current time, with sender name and picture from
        // prefs, and starts marked uploading.
        val time = System.currentTimeMillis()
        return Message(
            threadId,
            UUID.randomUUID().toString(),
            prefs.userId,
            body,
            time = ChatTimeAdapter().fromJson(time.toString()),
            type = type,
            senderPicture = prefs.userProfilePicture,
            senderName=getFormalUserName(prefs.userFullName)
        ).apply {
            uploading = true
        }
    }

    fun getMessageCount(): Int {
        return messages.size
    }

    fun reset() {
        resets++
        messages.clear()
        pageState = "0"
    }

    /**
     * Cleared on every getBlockedUsers call, even when the request fails.
     */
    val blockedUsers: MutableList<User> = mutableListOf()

    fun getBlockedUsers() = liveData<Resource>(Dispatchers.IO) {

        emit(Resource.Loading(true))
        var resource: Resource
        try {
            val response = chatBlockedUsersRepository.getBlockedUsers()
            if (response.success != true &&
                (response.message != "No Results" && response.message != "Not found" && response.message != "غير موجود")
            ) {
                resource = Resource.Error(
                    NetworkException.Business(
                        response.message,
                        response.code
                    ), response
                )
            } else {
                resource = Resource.Success(response)
            }
        } catch (exception: Exception) {
            resource = Resource.Error(exception.getRequestException())
        }
        blockedUsers.clear()
        val wrapper = resource.element<BaseWrapper<List<User>>>()
        blockedUsers.addAll(wrapper?.data ?: listOf())

        // Example: isBlocked true, blocked list [u1, u2], creatorId u2 gives false, so the control
        // shows; an empty list gives true.
        if (isBlocked == true) {
            if (blockedUsers.size != 0) {
                // The block control stays visible only if the chat creator is among the blocked users
                hideBlockControl = true
                for (user in blockedUsers) {
                    if (user.id == creatorId) {
                        hideBlockControl = false
                        break
                    }
                }
            }else{
                hideBlockControl = true
            }
        }
        // Posted even when isBlocked is not true, so observers get the unchanged value.
        _hideBlockControlLiveData.postValue(hideBlockControl)
        emit(resource)
        emit(Resource.Loading(false))
    }
    private companion object {
        @Deprecated("")
        private const val UNBLOCK_ARA = "فك"
        @Deprecated("")
        private const val UNBLOCK_FRENCH = "débloquer"
    }

}
