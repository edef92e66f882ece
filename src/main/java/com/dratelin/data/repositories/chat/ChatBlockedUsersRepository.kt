/*
 * Lists blocked chat users and toggles whether a given user is blocked.
 */
package com.dratelin.data.repositories.chat

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User

interface ChatBlockedUsersRepository {

    suspend fun getBlockedUsers(): BaseWrapper<List<User>>

    suspend fun toggleUserBlockStatus(userId: String?): BaseWrapper<Any>
}
