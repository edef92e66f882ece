/*
 * Fetches chat threads and user data from the remote chat dao. Both thread listings share one
 * query builder and differ only in the groups flag, so filter handling stays identical between
 * them. The other calls either wrap their ids into small maps or pass them straight on, and each
 * result comes back unchanged.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.daos.chat.RemoteChatDao
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs

internal class ChatRepositoryImpl(
    private val remoteChatDao: RemoteChatDao,
    private val prefs: Prefs
) : ChatRepository {

    override suspend fun getNewThread(userId: String, threadId: String): BaseWrapper<Thread> =
        remoteChatDao.getNewThread(mapOf("user_id" to userId, "thread_id" to threadId))

    override suspend fun getFilteredThreads(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ) = remoteChatDao.getThreads(query(limit, pagination, searchName, roleID, true))

    override suspend fun getFilteredThreadsWithoutGroups(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?
    ) = remoteChatDao.getThreads(query(limit, pagination, searchName, roleID, false))

    override suspend fun getRoles(): BaseWrapper<List<Role>> = remoteChatDao.getRoles()

    /**
     * The ids go as one list under user_ids.
     */
    override suspend fun getUsersBasicDetails(userIds: List<String>): BaseWrapper<List<User>> =
        remoteChatDao.getUsersBasicDetails(mapOf("user_ids" to userIds))

    override suspend fun getListGroupParticipants(threadId: String?): BaseWrapper<List<ThreadUser>> =
        remoteChatDao.getListGroupParticipants(threadId)

    /** Only the filters that have a value are sent. */
    private fun query(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?,
        withGroups: Boolean
    ): Map<String, Any> {
        // limit and groups are always present; groups is sent as 1 or 0, not as a boolean.
        val query = mutableMapOf<String, Any>("limit" to limit, "groups" to if (withGroups) 1 else 0)
        // pagination is added whenever it is non-null, even if blank, unlike name and role_id.
        if (pagination != null) query["pagination"] = pagination
        // Example: limit "20", no pagination, name "  ", role "3" and no groups give {limit=20,
        // groups=0, role_id=3}.
        if (!searchName.isNullOrBlank()) query["name"] = searchName.toString()
        if (!roleID.isNullOrBlank()) query["role_id"] = roleID
        return query
    }
}
