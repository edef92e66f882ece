package com.dratelin.data.daos.switchroles

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.switchroles.Role
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The roles the logged-in person holds, and a new session in one of them.
 */
interface RemoteSwitchRolesDao {

    @GET("roles")
    suspend fun getUserRoles(): BaseWrapper<List<Role>>

    /**
     * The reply has the same LoginResponse type that a login returns.
     */
    @POST("roles/switch")
    suspend fun generateNewAuth(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<LoginResponse>
}
