/*
 * Wraps the remote authentication DAO: each request is packed into a string map and sent to it,
 * and the four login flows also write the returned session into Prefs. Each login flow runs the
 * same steps. A response that has data, has success set to true and whose user is not barred
 * stores the user id, role, token and school. It then registers for notifications and copies that
 * call's success and message onto the result. Finally it loads the school settings, and only sets
 * isLoggedIn when two-factor login is off or absent. The other methods hand back the DAO result
 * unchanged.
 */
package com.dratelin.data.repositories.authentication

import android.content.Context
import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.utils.getLocalIPAddress

/**
 * Shares one Prefs instance across all login flows, so the latest successful login overwrites the
 * stored session fields of the one before it.
 */
class AuthenticationRepositoryImpl constructor(
    private val remoteAuthenticationDao: RemoteAuthenticationDao,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs
) : AuthenticationRepository {

    /**
     * Sends the credentials with a fixed app_type and the device's local IP address from
     * getLocalIPAddress.
     */
    override suspend fun loginBy(
        context: Context,
        username: String,
        password: String
    ): BaseWrapper<LoginResponse> {
        val map = mapOf("username" to username,
            "password" to password, "app_type" to "dratelin",
            "ip_address" to getLocalIPAddress()
        )
        var wrapper = remoteAuthenticationDao.login(map)
        // A response with null data or a success flag that is not true goes back unchanged at the
        // else branch, and Prefs is not touched.
        if (wrapper.data != null && wrapper.success == true) {
            // A barred user's response goes back as received: nothing is stored and isLoggedIn
            // keeps its previous value.
            if (wrapper.data?.userData?.user?.isNotAllowedToLogin == true) {
                return wrapper
            } else {
                if (wrapper.success != true) {
                    prefs.isLoggedIn = false
                    return wrapper
                } else {
                    // These assignments write nulls through, except roleId, which is only written
                    // when present, so a missing role leaves the previous userRole in place.
                    prefs.userId = wrapper.data?.userData?.user?.id
                    wrapper.data?.userData?.user?.roleId?.let { prefs.userRole = it }
                    prefs.authenticationToken = wrapper.data?.authToken
                    prefs.schoolId = wrapper.data?.userData?.user?.schoolId
                    prefs.weakPassword = wrapper.data?.userData?.user?.weakPassword
                    prefs.statusId = wrapper.data?.userData?.user?.statusId
                    // Stored as the string "false", not a boolean, so the warning flag is cleared
                    // on every successful password login.
                    prefs.isWarningMessageShowed = "false"
                    prefs.fullNAmeForNotActive = wrapper.data?.userData?.user?.fullName
                    prefs.fullNameAraForNonActive = wrapper.data?.userData?.user?.secondary
                    prefs.schoolName = wrapper.data?.userData?.school?.name
                    // Runs after the token and ids are written to Prefs, so these values are
                    // already stored before the registration call starts.
                    val notificationWrapper = settingsRepository.notificationRegistration(context)

                    // The login data is kept but success and message now come from the
                    // notification call; for example, a successful login followed by a failed
                    // registration returns success = false with the user data still attached.
                    wrapper = wrapper.copy(
                        success = notificationWrapper.success,
                        message = notificationWrapper.message
                    )
                    // If this call does not succeed, isLoggedIn is left as it was and the method
                    // falls through to the final return.
                    val schoolSettingsWrapper = userRepository.getSchoolSettings()
                    if (schoolSettingsWrapper.success == true) {
                        // enableTwoAuth of false or null counts as "no second factor"; only an
                        // explicit true skips setting isLoggedIn, so the caller must finish a code
                        // step first.
                        if (schoolSettingsWrapper.data?.otp?.enableTwoAuth == false || schoolSettingsWrapper.data?.otp?.enableTwoAuth == null) {
                            prefs.isLoggedIn = true
                        } else {
                            return wrapper
                        }
                    }
                }
            }
        }else{
            return wrapper

        }
        // Reached after isLoggedIn was set, or after the school settings call failed; in both
        // cases the result carries the notification call's success and message.
        return wrapper
    }

    /**
     * Passes the caller's fields straight to the DAO; no Prefs values are cleared here.
     */
    override suspend fun logout(fields: Map<String, String>): NoContentBaseWrapper {
        return remoteAuthenticationDao.logout(fields)

    }

    /**
     * Only the username is sent; the response type decides what the screen gets back.
     */
    override suspend fun forgetPassword(username: String): BaseWrapper<ForgetPasswordResponse> {
        val map = mapOf("username" to username)
        return remoteAuthenticationDao.forgetPassword(map)
    }

    /**
     * Sends the code together with the username it was issued for, using the keys "code" and
     * "username".
     */
    override suspend fun checkVerificationCode(
        code: String,
        username: String
    ): BaseWrapper<VerificationCodeResponse> {
        val map = mapOf("code" to code, "username" to username)
        return remoteAuthenticationDao.checkVerificationCode(map)
    }

    /**
     * The lookup key is sent as "number", exactly as passed in, with no formatting.
     */
    override suspend fun forgetUsername(number: String): BaseWrapper<ForgetUserNameResponse> {
        val map = mapOf("number" to number)
        return remoteAuthenticationDao.forgetUsername(map)
    }

    /**
     * Same flow as loginBy, but the token goes under the key "ANDROID". Only id, role, token and
     * school id are stored, so schoolName, weakPassword and the other fields written by loginBy
     * keep the values of an earlier session.
     */
    override suspend fun googleLogin(
        context: Context,
        token: String
    ): BaseWrapper<LoginResponse> {
        val map = mapOf("ANDROID" to token)
        var wrapper = remoteAuthenticationDao.googleLogin(map)
        if (wrapper.data != null && wrapper.success == true) {
            if (wrapper.data?.userData?.user?.isNotAllowedToLogin == true) {
                return wrapper
            } else {
                if (wrapper.success != true) {
                    prefs.isLoggedIn = false
                    return wrapper
                } else {
                    // The field set here is narrower than in loginBy; add to it if other screens
                    // read those Prefs after a social login.
                    prefs.userId = wrapper.data?.userData?.user?.id
                    wrapper.data?.userData?.user?.roleId?.let { prefs.userRole = it }
                    prefs.authenticationToken = wrapper.data?.authToken
                    prefs.schoolId = wrapper.data?.userData?.user?.schoolId
                    val notificationWrapper = settingsRepository.notificationRegistration(context)
                    wrapper = wrapper.copy(
                        success = notificationWrapper.success,
                        message = notificationWrapper.message
                    )
                    val schoolSettingsWrapper = userRepository.getSchoolSettings()
                    if (schoolSettingsWrapper.success == true) {
                        if (schoolSettingsWrapper.data?.otp?.enableTwoAuth == false || schoolSettingsWrapper.data?.otp?.enableTwoAuth == null) {
                            prefs.isLoggedIn = true
                        } else {
                            return wrapper
                        }
                    }
                }
            }
        }else{
            return wrapper

        }
        return wrapper
    }

    /**
     * Sends the id token with a fixed token_src and app_type. Compared with googleLogin it also
     * stores schoolName, but not the weak-password, status or name fields.
     */
    override suspend fun microsoftLogin(context: Context,idToken: String): BaseWrapper<LoginResponse> {
        val map = mapOf("token" to idToken, "token_src" to "ME","app_type" to "dratelin")
        var wrapper = remoteAuthenticationDao.microsoftLogin(map)
        if (wrapper.data != null && wrapper.success == true) {
            if (wrapper.data?.userData?.user?.isNotAllowedToLogin == true) {
                return wrapper
            } else {
                if (wrapper.success != true) {
                    prefs.isLoggedIn = false
                    return wrapper
                } else {
                    prefs.userId = wrapper.data?.userData?.user?.id
                    wrapper.data?.userData?.user?.roleId?.let { prefs.userRole = it }
                    prefs.authenticationToken = wrapper.data?.authToken
                    prefs.schoolId = wrapper.data?.userData?.user?.schoolId
                    prefs.schoolName = wrapper.data?.userData?.school?.name
                    val notificationWrapper = settingsRepository.notificationRegistration(context)
                    wrapper = wrapper.copy(
                        success = notificationWrapper.success,
                        message = notificationWrapper.message
                    )
                    val schoolSettingsWrapper = userRepository.getSchoolSettings()
                    if (schoolSettingsWrapper.success == true) {
                        if (schoolSettingsWrapper.data?.otp?.enableTwoAuth == false || schoolSettingsWrapper.data?.otp?.enableTwoAuth == null) {
                            prefs.isLoggedIn = true
                        } else {
                            return wrapper
                        }
                    }
                }
            }
        }else{
            return wrapper

        }
        return wrapper
    }

    /**
     * Sends the given id under "mawhiba_id" and stores the same narrow set of fields as
     * googleLogin.
     */
    override suspend fun mawhibaLogin(
        context: Context,
        userId: String
    ): BaseWrapper<LoginResponse> {
        val map = mapOf("mawhiba_id" to userId)
        var wrapper = remoteAuthenticationDao.mawhibaLogin(map)
        if (wrapper.data != null && wrapper.success == true) {
            if (wrapper.data?.userData?.user?.isNotAllowedToLogin == true) {
                return wrapper
            } else {
                if (wrapper.success != true) {
                    prefs.isLoggedIn = false
                    return wrapper
                } else {
                    prefs.userId = wrapper.data?.userData?.user?.id
                    wrapper.data?.userData?.user?.roleId?.let { prefs.userRole = it }
                    prefs.authenticationToken = wrapper.data?.authToken
                    prefs.schoolId = wrapper.data?.userData?.user?.schoolId
                    val notificationWrapper = settingsRepository.notificationRegistration(context)
                    wrapper = wrapper.copy(
                        success = notificationWrapper.success,
                        message = notificationWrapper.message
                    )
                    val schoolSettingsWrapper = userRepository.getSchoolSettings()
                    if (schoolSettingsWrapper.success == true) {
                        if (schoolSettingsWrapper.data?.otp?.enableTwoAuth == false || schoolSettingsWrapper.data?.otp?.enableTwoAuth == null) {
                            prefs.isLoggedIn = true
                        } else {
                            return wrapper
                        }
                    }
                }
            }
        }else{
            return wrapper

        }
        return wrapper
    }

    /**
     * Returns the DAO result unchanged, with no parameters sent.
     */
    override suspend fun socialLoginSettings(): BaseWrapper<SocialLoginRestrictionSettings> {
        return remoteAuthenticationDao.getSocialLoginSettings()
    }

    /**
     * Sends a fixed app_bundle_id value and returns the same settings type as socialLoginSettings,
     * from a different DAO call.
     */
    override suspend fun getAppSettings(): BaseWrapper<SocialLoginRestrictionSettings> {
        val map = mapOf("app_bundle_id" to "YOUR_APP_BUNDLE_ID")
        return remoteAuthenticationDao.getAppSettings(map)
    }

    /**
     * Returns the language list exactly as received, with no caching or sorting here.
     */
    override suspend fun getLanguages(): BaseWrapper<List<Language>> {
        return remoteAuthenticationDao.getLanguages()
    }
}
