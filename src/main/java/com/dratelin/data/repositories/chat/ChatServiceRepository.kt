/*
 * Declares chat service calls: paging a thread's messages, uploading attachments, creating,
 * renaming and deleting groups, changing their participants, and reading or setting the user's
 * chat status.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.GroupWrapper
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.chat.UserStatusWrapper
import okhttp3.MultipartBody

interface ChatServiceRepository {

    suspend fun getListMessages(threadId: String?, pageState: String, isGroup: Boolean): MessagesWrapper

    suspend fun uploadAttachment(parts: List<MultipartBody.Part>): NoContentBaseWrapper

    suspend fun createGroup(name: String?, users: List<ThreadUser>): GroupWrapper

    suspend fun updateGroupName(name: String?, threadId: String?): NoContentBaseWrapper

    suspend fun deleteGroup(threadId: String?): NoContentBaseWrapper

    /**
     * Participants to add come as an array and those to remove as a list; either may be null.
     */
    suspend fun addParticipants(threadId: String?, users: Array<ThreadUser>?): NoContentBaseWrapper

    suspend fun deleteParticipants(threadId: String?, users: List<ThreadUser>?): NoContentBaseWrapper

    suspend fun getUserStatus(): UserStatusWrapper<Status>

    /**
     * status is a plain string here, while reads return a Status.
     */
    suspend fun updateUserStatus(status: String): UserStatusWrapper<Status>
}
