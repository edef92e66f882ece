/*
 * Reads the user's roles and requests a session for another role. The returned user's role, id,
 * token and school are written into prefs only when the response succeeded and carries a user.
 */
package com.dratelin.data.repositories.switchroles

import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.prefs.Prefs

class SwitchRolesRepositoryImpl(
    private val remoteSwitchRolesDao: RemoteSwitchRolesDao,
    private val prefs: Prefs
) : SwitchRolesRepository {

    override suspend fun getUserRoles(): BaseWrapper<List<Role>> {
        return remoteSwitchRolesDao.getUserRoles()
    }

    override suspend fun generateNewAuth(roleId: String): BaseWrapper<LoginResponse> {
        val wrapper = remoteSwitchRolesDao.generateNewAuth(mapOf("role_id" to roleId))
        // success must be exactly true (a null flag counts as failure), and the nested user must
        // exist, before any prefs change.
        val user = wrapper.data?.userData?.user
        // The session of the new role replaces the current one; the role left is kept as previous.
        if (wrapper.success == true && user != null) {
            prefs.previousUserRole = prefs.userRole
            // A null roleId leaves userRole as it was. The next three fields are written as
            // received, so a null value replaces the stored one.
            user.roleId?.let { prefs.userRole = it }
            prefs.userId = user.id
            prefs.authenticationToken = wrapper.data?.authToken
            prefs.schoolId = user.schoolId
        }
        return wrapper
    }
}
