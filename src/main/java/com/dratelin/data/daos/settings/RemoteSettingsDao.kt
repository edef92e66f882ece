/*
 * Declares suspend Retrofit calls in which each POST serializes its map as the JSON body. Among
 * the POSTs, only changeUserLanguage, getAppVersion and rateApp decode a payload inside
 * BaseWrapper. The other POSTs answer with NoContentBaseWrapper.
 */
package com.dratelin.data.daos.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * App and account settings endpoints: language, version check, push registration and rating.
 */
interface RemoteSettingsDao {

    /**
     * The reply carries a SettingsWrapper payload rather than NoContentBaseWrapper.
     */
    @POST("settings/language")
    suspend fun changeUserLanguage(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<SettingsWrapper>

    /**
     * This is a POST although it only fetches a version, because its inputs go in the JSON body.
     */
    @POST("settings/app-version")
    suspend fun getAppVersion(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<AppVersion>

    @GET("settings/notification-status")
    suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus>

    @POST("settings/notification-toggle")
    suspend fun notificationToggle(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("settings/notification-registration")
    suspend fun notificationRegistration(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("settings/announcement-notification")
    suspend fun saveAnnouncementNotificationData(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @GET("settings/rating-functions")
    suspend fun getRatingFunctions(): BaseWrapper<SettingFunction>

    @GET("settings/feedback-rating-options")
    suspend fun getFeedbackRatingOptions(): BaseWrapper<List<RatingOption>>

    @POST("settings/rate-app")
    suspend fun rateApp(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<RateAppResult>

    /**
     * The payload is a bare String inside BaseWrapper, decoded by the configured converter.
     */
    @GET("settings/edumall-link")
    suspend fun getEduMallLink(): BaseWrapper<String>
}
