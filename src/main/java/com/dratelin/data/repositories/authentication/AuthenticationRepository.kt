package com.dratelin.data.repositories.authentication

import android.content.Context

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse

import java.io.IOException

/**
 * Have all the contract of the interaction with the data layer when working with authentication web request data
 */
interface AuthenticationRepository {

    /**
     * Get all languages that the app supports
     * @return [BaseWrapper] wrapper for the list of [Language]
     */
    suspend fun getLanguages(): BaseWrapper<List<Language>>

    /**
     * Perform http request for log in
     * @param username used to login
     * @param password used to login
     * @return [LoginResponse] the response object which hold all the response value
     */
    @Throws(IOException::class)
    suspend fun loginBy(
        context: Context,
        username: String,
        password: String
    ): BaseWrapper<LoginResponse>

    /**
     * Perform http request for log out
     * @return [NoContentBaseWrapper] the response object which hold all the response value
     */
    suspend fun logout(fields: Map<String, String>): NoContentBaseWrapper

    /**
     * Request a verification code for the username to continue the process
     * of resetting the password
     *
     * @param username the username of the current user to can reset to him a new password.
     * @return [ForgetPasswordResponse] the response object which hold all the response value
     */

    suspend fun forgetPassword(username: String): BaseWrapper<ForgetPasswordResponse>

    /**
     * This function will handle the http request and check if the verification code
     * is correct or not.
     * @param code represent the verification code coming from the user
     * @return VerificationCodeResponse as validation about the code.
     */
    suspend fun checkVerificationCode(code: String, username: String): BaseWrapper<VerificationCodeResponse>


    /**
     * This function will request the forgotten username for the given number
     * @param number represent the number which will be used as input
     * @return ForgetUserNameResponse the response object which hold all the response value
     */
    suspend fun forgetUsername(number: String): BaseWrapper<ForgetUserNameResponse>

    /**
     * Perform http request for general social login setting
     * return [BaseWrapper] of the social login setting.
     *
     * @return [SocialLoginRestrictionSettings]
     */
    suspend fun getAppSettings(): BaseWrapper<SocialLoginRestrictionSettings>

    /**
     * Fetches the social login restriction settings. It returns the same result type as
     * getAppSettings, so callers can read either response with the same model.
     */
    suspend fun socialLoginSettings(): BaseWrapper<SocialLoginRestrictionSettings>

    /**
     * Perform http request for log in by google
     * @param token used to login
     * @return [LoginResponse] the response object which hold all the response value
     */
    @Throws(IOException::class)
    suspend fun googleLogin(
        context: Context,
        token: String
    ): BaseWrapper<LoginResponse>

    /**
     * Perform http request for log in by microsoft
     * @param idToken used to login
     * @return [LoginResponse] the response object which hold all the response value
     */
    @Throws(IOException::class)
    suspend fun microsoftLogin(
        context: Context,
        idToken: String
    ): BaseWrapper<LoginResponse>

    /**
     * Perform http request for log in by mawhiba
     * @param userId used to login
     * @return [LoginResponse] the response object which hold all the response value
     */
    @Throws(IOException::class)
    suspend fun mawhibaLogin(
        context: Context,
        userId: String
    ): BaseWrapper<LoginResponse>
}
