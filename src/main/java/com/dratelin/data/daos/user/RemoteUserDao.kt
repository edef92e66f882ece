/*
 * Declares Retrofit calls for the signed-in user's account. Retrofit builds the implementation,
 * and each suspend function sends one HTTP request and decodes the reply into the shared
 * BaseWrapper envelope, or into NoContentBaseWrapper when no data comes back. The POST calls send
 * a string-keyed map as the request body, and the caller sets its keys.
 */
package com.dratelin.data.daos.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.twofactorauth.CheckTwoFactorAuthResponse
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Endpoints of the logged-in user: profile, school settings, two-factor codes, links and token refresh.
 */
interface RemoteUserDao {

    @GET("user/info")
    suspend fun getUserInfo(): BaseWrapper<User>

    @GET
    suspend fun getUserRoles(@Url url: String): BaseWrapper<List<UserSelectionRole>>

    @GET("user/school-settings")
    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>

    @GET("user/program-academy")
    suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy>

    @POST("user/two-factor/generate")
    suspend fun generateTwoFactorAuthCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("user/two-factor/check")
    suspend fun checkTwoFactorAuthCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<CheckTwoFactorAuthResponse>

    @POST("user/important-links")
    suspend fun getImportantLinks(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<ImportantLink>>

    @POST("user/refresh-token")
    suspend fun refreshToken(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<RefreshTokenResponse>
}
