/*
 * Holds a paged list of one-to-one threads and the users picked from them, kept in a map keyed by
 * user id. The users come through the chat repository, filtered by name and role. loadUsers
 * rebuilds or extends the list on the main thread, and leaves out users whose ids came in the edit
 * arguments. A list adapter reads the rows by position through getUserCount, getUser and
 * isSelected and flips them with toggleUser. selectedUsers hands back the picks in the order they
 * were made. Roles load once into filterRoleList, which is exposed as filterRoles.
 */
package com.dratelin.chat.groupusers

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The users a group can be made of (the one-to-one list), and the ones picked so far. Users
 * already in the group being edited start picked.
 */
class ChatGroupUsersViewModel(
    private val chatRepository: ChatRepository,
    prefs: Prefs,
    args: ChatGroupUsersFragmentArgs
) : BaseViewModel() {

    private val users = mutableListOf<Thread>()

    /**
     * A linked map keeps the order in which users were picked, and selectedUsers returns them in
     * that order.
     */
    private val picked = linkedMapOf<String, ThreadUser>()

    /**
     * Ids of users already in the group being edited; empty when the argument is null.
     */
    private val editUsers: Set<String> = args.selectedEditUsers.orEmpty().toSet()

    private var filterRoleList: List<Role>? = null

    val userId: String? = prefs.userId

    /**
     * toTypedArray builds a new array on every read, so callers can't change the picked map
     * through it.
     */
    val selectedUsers: Array<ThreadUser> get() = picked.values.toTypedArray()

    val filterRoles: Array<Filterable>? get() = filterRoleList?.toTypedArray()

    val roles: LiveData<Resource> = liveData(Dispatchers.IO) {
        val resource = try {
            Resource.Success(chatRepository.getRoles())
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // Stays null until the roles call ends. When no role list comes back, an empty list is
        // stored, so filterRoles becomes an empty array instead of null.
        filterRoleList = resource.element<BaseWrapper<List<Role>>>()?.data ?: listOf()
        emit(resource)
    }

    fun getUsers(limit: String, pagination: String? = null, searchName: CharSequence? = "", roleID: String? = "") =
        loadUsers(limit, pagination, searchName, roleID, true)

    /**
     * Same request without the Loading(true) emit; Loading(false) is still emitted last.
     */
    fun refreshUsers(limit: String, pagination: String? = null, searchName: CharSequence? = "", roleID: String? = "") =
        loadUsers(limit, pagination, searchName, roleID, false)

    private fun loadUsers(
        limit: String,
        pagination: String?,
        searchName: CharSequence?,
        roleID: String?,
        showProgress: Boolean
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        if (showProgress) emit(Resource.Loading(true))
        val resource = try {
            Resource.Success(chatRepository.getFilteredThreadsWithoutGroups(limit, pagination, searchName, roleID))
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        withContext(Dispatchers.Main) {
            // A null pagination key means the first page, so the list is rebuilt. Any other key
            // appends the next page after the rows already held.
            if (pagination == null) users.clear()
            // Users already in the edited group are left out of the list.
            users += resource.element<BasePaginationWrapper<List<Thread>>>()?.data.orEmpty().filter { it.userId !in editUsers }
            emit(resource)
        }
        emit(Resource.Loading(false))
    }

    fun getUserCount(): Int = users.size

    fun getUser(position: Int): ThreadUser {
        val thread = users[position]
        // A picked user is returned as the stored instance, so toggleUser finds and drops it.
        // Otherwise a new ThreadUser is built from the thread, with the user id passed as its
        // first two arguments.
        return picked[thread.userId] ?: ThreadUser(thread.userId, thread.userId, thread.fullName, thread.photoFilename)
    }

    fun isSelected(position: Int): Boolean = picked.containsKey(users[position].userId)

    /** Picks the user at [position], or drops it when already picked. */
    fun toggleUser(position: Int) {
        val user = getUser(position)
        // A user without an id can't be keyed, so it is never picked.
        val id = user.userId ?: return
        // remove returns null only when the id wasn't picked, so this one lookup both unpicks a
        // user and decides to pick one.
        if (picked.remove(id) == null) picked[id] = user
    }
}
