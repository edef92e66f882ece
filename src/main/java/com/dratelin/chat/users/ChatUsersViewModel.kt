/*
 * Loads chat threads page by page through ChatRepository and caches roles for filtering, returning
 * each load as LiveData of Resource states. getUsers and refreshUsers differ only in whether
 * Loading(true) is emitted first. The shared users list is replaced for a first page and extended
 * for later pages, and getUserCount and getUser read from it.
 */
package com.dratelin.chat.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BasePaginationWrapper
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Role
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.chat.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatUsersViewModel(private val chatRepository: ChatRepository) : BaseViewModel() {

    /**
     * Collects threads across pages and is changed only on Dispatchers.Main inside the private
     * loader.
     */
    private val users = mutableListOf<Thread>()

    /**
     * Null until getRoles finishes, then an empty list when no data came back.
     */
    private var filterRoles: List<Role>? = null

    fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource> = getUsers(limit, pagination, searchName, roleID, true)

    fun refreshUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ): LiveData<Resource> = getUsers(limit, pagination, searchName, roleID, false)

    private fun getUsers(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = "",
        showProgress: Boolean
    ): LiveData<Resource> = liveData(Dispatchers.IO) {
        if (showProgress) {
            emit(Resource.Loading(true))
        }

        // A repository exception becomes an Error wrapping the mapped request exception, so
        // emission continues.
        val model: Resource = try {
            val wrapper = chatRepository.getFilteredThreadsWithoutGroups(
                limit,
                pagination,
                searchName,
                roleID
            )
            Resource.Success(wrapper)
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        // The list is updated and the model emitted in one Main block, so observers see the list
        // already changed.
        withContext(Dispatchers.Main) {
            // With pagination null and 20 returned threads, the list ends with exactly those 20.
            if (pagination == null) {
                users.clear()
            }
            // When element yields no data, nothing is appended, but a failed first page still
            // leaves the list cleared.
            users += model.element<BasePaginationWrapper<List<Thread>>>()?.data ?: mutableListOf()
            emit(model)
        }
        // Emitted even when refreshUsers never emitted Loading(true).
        emit(Resource.Loading(false))
    }

    fun getUserCount(): Int {
        return users.size
    }

    fun getUser(position: Int): Thread {
        return users[position]
    }

    fun getRoles(): LiveData<Resource> = liveData(Dispatchers.IO) {
        val model: Resource = try {
            val wrapper = chatRepository.getRoles()
            // "No results" style messages are treated as a successful, empty response
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                // Any other non-success message becomes a business error that keeps the wrapper.
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code), wrapper)
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }

        filterRoles = model.element<BaseWrapper<List<Role>>>()?.data ?: listOf()
        emit(model)
        emit(Resource.Loading(false))
    }

    @Suppress("UNCHECKED_CAST")
    fun getFilterRoles(): Array<Filterable>? {
        // Returns null before getRoles has run, and the unchecked cast depends on Role being
        // Filterable.
        return filterRoles?.toTypedArray() as Array<Filterable>?
    }
}
