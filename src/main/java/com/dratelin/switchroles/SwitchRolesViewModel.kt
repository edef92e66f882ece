/*
 * Each getRolesList call loads the user's roles and keeps the full list plus a filtered copy. The
 * adapter reads by position from the filtered copy. A successful load resets the search text and
 * shows every role; callers set currentSearchValue and then call getFilteredRolesList to narrow
 * it. The current role comes from prefs. Both requests are bracketed by Loading(true) and
 * Loading(false) around their result.
 */
package com.dratelin.switchroles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.tryResource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import kotlinx.coroutines.Dispatchers

class SwitchRolesViewModel(
    private val switchRolesRepository: SwitchRolesRepository,
    private val prefs: Prefs
) : BaseViewModel() {

    private var roles: List<Role> = listOf()
    private var filteredRoles: List<Role> = listOf()

    /**
     * The search text; getFilteredRolesList() keeps the roles whose name contains it.
     */
    var currentSearchValue: String = ""

    fun getRolesList(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = tryResource { switchRolesRepository.getUserRoles() }
        if (resource is Resource.Success<*>) {
            // A missing wrapper or null data gives an empty list rather than an error.
            roles = resource.element<BaseWrapper<List<Role>>>()?.data.orEmpty()
            currentSearchValue = ""
            filteredRoles = roles
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getFilteredRolesList() {
        // Matching ignores case, so the text "te" keeps a role named "Teacher".
        filteredRoles = roles.filter { it.name.orEmpty().contains(currentSearchValue, ignoreCase = true) }
    }

    fun getSwitchRolesListCount() = filteredRoles.size

    /**
     * A position outside the filtered list throws IndexOutOfBoundsException, so callers must size
     * against getSwitchRolesListCount after each filter.
     */
    fun getRole(position: Int): Role = filteredRoles[position]

    fun getCurrentRole(): String = prefs.userRole.value

    /**
     * Asks the server for a session in the chosen role; the repository stores it.
     */
    fun generateNewAuth(roleId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        emit(tryResource { switchRolesRepository.generateNewAuth(roleId) })
        emit(Resource.Loading(false))
    }
}
