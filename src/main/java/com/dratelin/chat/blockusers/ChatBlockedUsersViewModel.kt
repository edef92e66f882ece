/*
 * Loads the current user's blocked users and toggles a user's block status through the repository.
 * Each request runs on the IO dispatcher and is exposed as LiveData of Resource. getBlockedUsers
 * refills an in-memory list, and getBlockedUsersCount and getBlockedUser read that list by
 * position, so they see data only after a load has emitted. After a successful toggle, the
 * matching user is removed from the same list.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBlockedUsersViewModel(
        private val chatRepository: ChatBlockedUsersRepository
) : BaseViewModel() {

    /**
     * Backing list for the positional readers; it is replaced on each load and shrinks after each
     * successful toggle.
     */
    private val blockedUsers = ArrayList<User>()

    fun getBlockedUsers(): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                val blockedUsersWrapper = chatRepository.getBlockedUsers()
                // A response counts as Success when success is true or when its message equals one
                // of the three listed strings, so an empty result is not shown as an error.
                if (blockedUsersWrapper.success == true || blockedUsersWrapper.message == "No Results"
                        || blockedUsersWrapper.message == "Not found"
                        || blockedUsersWrapper.message == "غير موجود") {
                    Resource.Success(blockedUsersWrapper)
                } else {
                    Resource.Error(
                            NetworkException.Business(
                                    blockedUsersWrapper.message,
                                    blockedUsersWrapper.code
                            ),
                            blockedUsersWrapper
                    )
                }
            } catch (throwable: Exception) {
                // This Error carries no wrapper, so the element lookup below finds no data and the
                // list is left empty.
                Resource.Error(throwable.getRequestException())
            }
            // Clearing before addAll makes a reload replace the list rather than append to it; on
            // an error or null data the list ends up empty.
            blockedUsers.clear()
            blockedUsers.addAll(
                    resource.element<BaseWrapper<List<User>>?>()?.data ?: ArrayList()
            )
            // The result is emitted before Loading(false), so observers have the data by the time
            // loading ends.
            emit(resource)
            emit(Resource.Loading(false))
        }
    }

    fun getBlockedUsersCount(): Int {
        return blockedUsers.size
    }

    fun getBlockedUser(position: Int): User {
        // Throws if position is outside 0 until getBlockedUsersCount().
        return blockedUsers[position]
    }

    fun toggleUserBlockStatus(userBlockID: String?): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            // Uses the same Success rule as getBlockedUsers; unlike it, this emits no
            // Loading(true) first.
            val resource = try {
                val blockedUsersWrapper = chatRepository.toggleUserBlockStatus(userBlockID)
                if (blockedUsersWrapper.success == true || blockedUsersWrapper.message == "No Results"
                        || blockedUsersWrapper.message == "Not found"
                        || blockedUsersWrapper.message == "غير موجود") {
                    Resource.Success(blockedUsersWrapper)
                } else {
                    Resource.Error(
                            NetworkException.Business(
                                    blockedUsersWrapper.message,
                                    blockedUsersWrapper.code
                            ),
                            blockedUsersWrapper
                    )
                }
            } catch (throwable: Exception) {
                Resource.Error(throwable.getRequestException())
            }
            withContext(Dispatchers.Main) {
                if (resource.isSuccess()) {
                    // Only the first user whose id equals userBlockID is removed; if none matches,
                    // the list is unchanged.
                    blockedUsers.firstOrNull { user ->
                        user.id == userBlockID
                    }?.run {
                        blockedUsers.remove(this)
                    }
                }
                emit(resource)
            }
            emit(Resource.Loading(false))
        }
    }
}
