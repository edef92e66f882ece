package com.dratelin.data.repositories.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.switchroles.Role

/**
 * The roles the logged-in person holds, and switching the session to one of them.
 */
interface SwitchRolesRepository {

    /**
     * The roles the person may switch to, fetched on each call.
     */
    suspend fun getUserRoles(): BaseWrapper<List<Role>>

    /**
     * Asks for a session in the given role; on success the new session is stored in prefs.
     */
    suspend fun generateNewAuth(roleId: String): BaseWrapper<LoginResponse>
}
