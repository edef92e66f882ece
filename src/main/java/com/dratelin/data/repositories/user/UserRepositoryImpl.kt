/*
 * Serves user data by forwarding calls to a remote DAO and, for a few of them, caching results in
 * a local DAO and in Prefs. getUserInfo stores the fetched user locally and copies the semester,
 * picture and name into Prefs. getSchoolSettings copies many school settings flags into Prefs, but
 * only when the response reports success. getImportantLinks builds its request body from the role
 * and child id already in Prefs, so it relies on those having been saved earlier. Local reads and
 * deletes go straight to the local DAO.
 */
package com.dratelin.data.repositories.user

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.twofactorauth.CheckTwoFactorAuthResponse
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.Prefs
import kotlinx.coroutines.flow.Flow

internal class UserRepositoryImpl(
    private val remoteUserDao: RemoteUserDao,
    private val localUserDao: LocalUserDao,
    private val prefs: Prefs,
) : UserRepository {

    /**
     * Returns the remote wrapper unchanged, since `also` only adds side effects. Those side
     * effects run even when the response carries no user, so the Prefs fields below can be set to
     * null.
     */
    override suspend fun getUserInfo(): BaseWrapper<User> {
        return remoteUserDao.getUserInfo().also {
            val user = it.data
            localUserDao.insert(user)
            // A semester the user chose earlier takes priority. If selectedSemesterId is 5,
            // semesterId becomes 5 whatever the server's current semester is. The server's current
            // semester id is used only when nothing is selected.
            if (prefs.selectedSemesterId == null) {
                prefs.semesterId = it.data?.currentSemester?.semesterId
            } else {
                prefs.semesterId = prefs.selectedSemesterId
            }
            prefs.userProfilePicture = it.data?.imageUrl
            prefs.userFullName = it.data?.fullName
        }
    }

    override suspend fun getUserRoles(url: String): BaseWrapper<List<UserSelectionRole>> {
        return remoteUserDao.getUserRoles(url)
    }

    override suspend fun getLocalUser(): Flow<List<User>> {
        return localUserDao.getCurrentUser()
    }

    override suspend fun deleteUserFromLocalDatabase() {
        localUserDao.deleteAllData()
    }

    override suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings> {
        return remoteUserDao.getSchoolSettings().also {
            // Prefs are written only when success is exactly true. A false or null success leaves
            // all previously cached settings in place. A successful response with null data sets
            // every one of these fields to null.
            if (it.success == true) {
                prefs.usersUploadEportfolios = it.data?.allowUsersUploadEportfolios
                prefs.enableEdumall = it.data?.enableEdumall
                prefs.studentsCreateDiscussions = it.data?.allowStudentsCreateDiscussions
                prefs.studentsChangePhoneNumber = it.data?.allowStudentsChangePhoneNumber
                prefs.allowParentsChangePhoneNumber = it.data?.allowParentsChangePhoneNumber
                prefs.studentsChangeEmail = it.data?.allowStudentsChangeEmail
                prefs.studentsChangeProfilePic = it.data?.allowStudentsChangeProfilePic
                prefs.allowParentAccessToSmartClass = it.data?.allowParentAccessToSmartClass
                prefs.schoolChat = it.data?.allowSchoolChat
                prefs.schoolType = it.data?.schoolType
                prefs.isAssessmentBlocked = it.data?.isAssessmentBlock
                prefs.allowStudentsRequests = it.data?.allowStudentsRequests
                prefs.allowStudentsChangePassword = it.data?.allowStudentsChangePassword
                prefs.allowTeachersChangePassword = it.data?.allowTeachersChangePassword
                prefs.allowOthersChangePassword = it.data?.allowOthersChangePassword
                prefs.canteensUrl = it.data?.canteensUrl
                prefs.deliveredOrdersUrl = it.data?.deliveredOrdersUrl
                prefs.financialClaimsUrl = it.data?.financialClaimsUrl
                prefs.claimsInvoicesUrl = it.data?.claimsInvoicesUrl
                prefs.feesDetailsUrl = it.data?.feesDetailsUrl
                prefs.erpEnable = it.data?.erpEnable
                prefs.otp = it.data?.otp
                prefs.currentSemesterId = it.data?.currentSemester
                prefs.enablePaymentOnStudent = it.data?.enablePaymentOnStudent
                prefs.hideAllViewsForGuardian = it.data?.hideAllViewsForGuardian
                prefs.currentSemesterId = it.data?.currentSemester
                prefs.enablePaymentOnStudent = it.data?.enablePaymentOnStudent
            }
        }
    }

    override suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy> {
        return remoteUserDao.getProgramAcademyLink()
    }

    override suspend fun generateTwoFactorAuthCode(): NoContentBaseWrapper {
        // Sends an empty map as the body, so the request carries no parameters.
        return remoteUserDao.generateTwoFactorAuthCode(emptyMap())
    }

    /**
     * The code is sent as the request body in a single-entry map under the key "code".
     */
    override suspend fun checkTwoFactorAuthCode(code: String): BaseWrapper<CheckTwoFactorAuthResponse> {
        return remoteUserDao.checkTwoFactorAuthCode(
            removeNull(
                map = mapOf(
                    "code" to code
                )
            )
        )
    }

    override suspend fun getImportantLinks(): BaseWrapper<List<ImportantLink>> {
        val body = mutableMapOf<String, String>()
        // Only a guardian with a non-empty childId sends user_id, so the links are fetched for
        // that child. Any other role, or a null or empty childId, sends an empty body.
        if (prefs.userRole == UserRole.GUARDIAN && !prefs.childId.isNullOrEmpty()) {
            body["user_id"] = prefs.childId!!
        }
        return remoteUserDao.getImportantLinks(
            body = body,
        )
    }

    /**
     * The token is sent in the body under auth_token. The response is returned as is, and nothing
     * is written to Prefs.
     */
    override suspend fun refreshToken(auth: String): BaseWrapper<RefreshTokenResponse> {
        return remoteUserDao.refreshToken(
            body = removeNull(
                map = mapOf(
                    "auth_token" to auth
                )
            )
        )
    }
}
