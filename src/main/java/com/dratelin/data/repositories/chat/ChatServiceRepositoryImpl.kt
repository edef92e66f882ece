/*
 * Talks to the chat service dao for messages, attachments, groups and user status, filling in the
 * current user from prefs where a request needs it. Group and participant calls send only the user
 * ids taken from the ThreadUser objects. Reading the status also writes it to prefs, so prefs hold
 * the last status read; setting it does not.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.daos.chat.RemoteChatServiceDao
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.chat.UserStatusWrapper
import com.dratelin.data.prefs.Prefs
import okhttp3.MultipartBody

internal class ChatServiceRepositoryImpl(
    private val remoteChatServiceDao: RemoteChatServiceDao,
    private val chatRepository: ChatRepository,
    private val prefs: Prefs
) : ChatServiceRepository {

    /**
     * A missing user id is sent as an empty string rather than left out or null.
     */
    override suspend fun getListMessages(threadId: String?, pageState: String, isGroup: Boolean): MessagesWrapper =
        remoteChatServiceDao.getListMessages(
            threadId, mapOf("page_state" to pageState, "user_id" to prefs.userId.orEmpty(), "group" to isGroup)
        )

    override suspend fun uploadAttachment(parts: List<MultipartBody.Part>): NoContentBaseWrapper =
        remoteChatServiceDao.uploadAttachment(parts)

    /**
     * creator_id comes from prefs.userId and may be null; the creator is not added to user_ids
     * here.
     */
    override suspend fun createGroup(name: String?, users: List<ThreadUser>): GroupWrapper =
        remoteChatServiceDao.createGroup(
            mapOf("name" to name, "creator_id" to prefs.userId, "user_ids" to users.map { it.userId })
        )

    override suspend fun updateGroupName(name: String?, threadId: String?): NoContentBaseWrapper =
        remoteChatServiceDao.updateGroupName(threadId, mapOf("name" to name))

    override suspend fun deleteGroup(threadId: String?): NoContentBaseWrapper =
        remoteChatServiceDao.deleteGroup(threadId)

    /**
     * A null users array sends an empty user_ids list.
     */
    override suspend fun addParticipants(threadId: String?, users: Array<ThreadUser>?): NoContentBaseWrapper =
        remoteChatServiceDao.addParticipants(threadId, mapOf("user_ids" to users.orEmpty().map { it.userId }))

    /**
     * As with adding, a null list sends an empty user_ids list.
     */
    override suspend fun deleteParticipants(threadId: String?, users: List<ThreadUser>?): NoContentBaseWrapper =
        remoteChatServiceDao.deleteParticipants(threadId, mapOf("user_ids" to users.orEmpty().map { it.userId }))

    /** The status read from the service is kept in prefs, where the chat screen reads it. */
    override suspend fun getUserStatus(): UserStatusWrapper<Status> =
        remoteChatServiceDao.getUserStatus().also { wrapper ->
            wrapper.result?.status?.let { prefs.userStatus = it.name }
        }

    /**
     * Unlike getUserStatus, the answer is not written to prefs.
     */
    override suspend fun updateUserStatus(status: String): UserStatusWrapper<Status> =
        remoteChatServiceDao.updateUserStatus(mapOf("status" to status))
}
