/*
 * Declares the sign-in calls. There is login by password and by three external providers, all
 * decoded into the same LoginResponse, and logout. There are the forgotten password and forgotten
 * username requests with a separate check of the verification code. The social-login settings, the
 * app settings and the list of languages complete the set. Retrofit implements the interface, and
 * a non-2xx answer throws HttpException from the suspend call.
 */
package com.dratelin.data.daos.authentication

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Sign-in endpoints of the school server; bodies are sent as JSON objects.
 */
interface RemoteAuthenticationDao {

    @POST("auth/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<LoginResponse>

    /**
     * Logout is a POST with a body and returns no payload.
     */
    @POST("auth/logout")
    suspend fun logout(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("auth/forget-password")
    suspend fun forgetPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<ForgetPasswordResponse>

    /**
     * The verification-code check is a call of its own, separate from forgetPassword and
     * forgetUsername, and returns a VerificationCodeResponse.
     */
    @POST("auth/check-verification-code")
    suspend fun checkVerificationCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<VerificationCodeResponse>

    @POST("auth/forget-username")
    suspend fun forgetUsername(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<ForgetUserNameResponse>

    @POST("auth/google-login")
    suspend fun googleLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<LoginResponse>

    @POST("auth/microsoft-login")
    suspend fun microsoftLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<LoginResponse>

    @POST("auth/mawhiba-login")
    suspend fun mawhibaLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<LoginResponse>

    /**
     * Social-login settings come from a GET with no input, while getAppSettings posts a body. Both
     * decode into SocialLoginRestrictionSettings.
     */
    @GET("auth/social-login-settings")
    suspend fun getSocialLoginSettings(): BaseWrapper<SocialLoginRestrictionSettings>

    @POST("auth/app-settings")
    suspend fun getAppSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SocialLoginRestrictionSettings>

    @GET("auth/languages")
    suspend fun getLanguages(): BaseWrapper<List<Language>>
}
