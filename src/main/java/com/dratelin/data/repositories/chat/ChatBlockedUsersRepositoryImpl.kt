/*
 * Passes blocked-user calls to the remote chat dao.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User

internal class ChatBlockedUsersRepositoryImpl(
    private val remoteChatDao: RemoteChatDao
) : ChatBlockedUsersRepository {

    override suspend fun getBlockedUsers(): BaseWrapper<List<User>> = remoteChatDao.getBlockedUsers()

    /**
     * One call serves both block and unblock; this class keeps no record of the current state, and
     * the id is sent even when null.
     */
    override suspend fun toggleUserBlockStatus(userId: String?): BaseWrapper<Any> =
        remoteChatDao.toggleUserBlockStatus(mapOf("user_id" to userId))
}
