/*
 * Declares chat lookups: a new thread for a user, pages of threads with or without group chats,
 * the roles used to filter them, user details by ids and a group's participants.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.user.User

interface ChatRepository {

    suspend fun getNewThread(userId: String, threadId: String): BaseWrapper<Thread>

    suspend fun getFilteredThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>>

    /**
     * Takes the same filters as getFilteredThreads but leaves group threads out.
     */
    suspend fun getFilteredThreadsWithoutGroups(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ): BasePaginationWrapper<List<Thread>>

    suspend fun getRoles(): BaseWrapper<List<Role>>

    /**
     * All ids go in one request.
     */
    suspend fun getUsersBasicDetails(userIds: List<String>): BaseWrapper<List<User>>

    suspend fun getListGroupParticipants(threadId: String?): BaseWrapper<List<ThreadUser>>
}
