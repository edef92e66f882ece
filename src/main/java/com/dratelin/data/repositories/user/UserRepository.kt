package com.dratelin.data.repositories.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.twofactorauth.CheckTwoFactorAuthResponse
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Url

/**
 * Access to the current user's profile, school settings, two-factor authentication and links,
 * backed by remote and local sources.
 */
interface UserRepository {

    /**
     * This function return the current user information
     *
     * @return a wrapper user object
     */
    suspend fun getUserInfo(): BaseWrapper<User>

    /**
     * The endpoint is passed as a full URL rather than a fixed path, so callers choose which role
     * list to fetch.
     */
    suspend fun getUserRoles(@Url url: String): BaseWrapper<List<UserSelectionRole>>

    /**
     * This function return the current user information from local database
     *
     * @return a flow users list
     */
    suspend fun getLocalUser(): Flow<List<User>>

    /**
     * This function delete the current user information from local database
     *
     */
    suspend fun deleteUserFromLocalDatabase()

    /**
     * Returns school settings
     *
     * @return wrapper contains the SchoolSettings
     */
    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>

    /**
     * Returns program academy link
     *
     * @return wrapper contains the ProgramAcademy
     */
    suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy>

    /**
     * Asks the server to issue a code; the response carries only status, no payload.
     */
    suspend fun generateTwoFactorAuthCode(): NoContentBaseWrapper

    /**
     * Sends the code the user entered; the response reports whether it was accepted.
     */
    suspend fun checkTwoFactorAuthCode(code: String): BaseWrapper<CheckTwoFactorAuthResponse>

    /**
     * Returns links for the current user, or for the selected child when the user is a guardian.
     */
    suspend fun getImportantLinks(): BaseWrapper<List<ImportantLink>>

    /**
     * Refresh auth token
     *
     * @return wrapper contains the RefreshTokenResponse
     */
    suspend fun refreshToken(auth: String): BaseWrapper<RefreshTokenResponse>
}
