/*
 * Contract for settings-related server calls: language change, app version check, notification
 * status and device registration, tracking when an announcement is opened, app rating and
 * feedback, and a link lookup.
 */
package com.dratelin.data.repositories.settings

import android.content.Context
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper

interface SettingsRepository {

    /**
     * On success the implementation may also replace the stored authentication token.
     */
    suspend fun changeLanguage(language: String): BaseWrapper<SettingsWrapper>

    suspend fun getAppVersion(appId: String, version: String): BaseWrapper<AppVersion>

    suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus>

    /**
     * The notification calls take a Context, which the implementation uses to get the device
     * token.
     */
    suspend fun notificationToggle(context: Context): NoContentBaseWrapper

    suspend fun notificationRegistration(context: Context): NoContentBaseWrapper

    suspend fun updateNotificationStatus(uuid: String, event: String): NoContentBaseWrapper

    suspend fun saveAnnouncementNotificationData(
            uuid: String,
            targetApp: String
    ): NoContentBaseWrapper

    suspend fun getRatingFunctions(): BaseWrapper<SettingFunction>

    suspend fun getFeedbackRatingOptions(): BaseWrapper<List<RatingOption>>

    /**
     * Only rateStatus is required; the rating value, the chosen feedback options and the free-text
     * feedback may each be null.
     */
    suspend fun rateApp(rateStatus: String, rateValue: String?, feedbackOptions: String?, feedback: String?): BaseWrapper<RateAppResult>

    suspend fun getEduMallLink(): BaseWrapper<String>
}
