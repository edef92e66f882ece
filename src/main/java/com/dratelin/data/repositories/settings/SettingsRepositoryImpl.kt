/*
 * Implements the settings contract over two remote DAOs and Prefs. Most methods build a string map
 * body from their arguments, values held in Prefs and fixed fields. They send it to
 * RemoteSettingsDao or, for notification status updates, to RemoteNotificationsDao, and return the
 * reply untouched. changeLanguage is the one method that writes back to Prefs, replacing the
 * stored authentication token with the one in the reply.
 */
package com.dratelin.data.repositories.settings

import android.content.Context
import android.os.Build
import com.dratelin.data.toString
import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper
import com.dratelin.data.prefs.Prefs
import org.xms.f.iid.XmsadapterExtensionUtils
import java.util.Date
import java.util.UUID

class SettingsRepositoryImpl(
        private val remoteSettingsDao: RemoteSettingsDao,
        private val remoteNotificationDao: RemoteNotificationsDao,
        private val prefs: Prefs
) : SettingsRepository {

    override suspend fun changeLanguage(language: String): BaseWrapper<SettingsWrapper> {
        val body = mapOf("lang" to language)
        val wrapper = remoteSettingsDao.changeUserLanguage(body)
        // The token is replaced only when success is exactly true and hideAllViewsForGuardian is
        // exactly false. A null in either leaves the stored token alone, and a failed reply is
        // still returned to the caller.
        if (wrapper.success == true) {
            if (prefs.hideAllViewsForGuardian == false) {
                // If the reply has no data or a null authToken, the stored token becomes null.
                prefs.authenticationToken = wrapper.data?.authToken
            }
        }
        return wrapper
    }

    override suspend fun getAppVersion(appId: String, version: String): BaseWrapper<AppVersion> {
        val body = mapOf("app_id" to appId, "version" to version)
        return remoteSettingsDao.getAppVersion(body)
    }

    override suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus> {
        return remoteSettingsDao.getNotificationStatus()
    }

    override suspend fun notificationToggle(context: Context): NoContentBaseWrapper {
        val token = XmsadapterExtensionUtils.getToken(context)
        val body = mapOf(
                "device_id" to UUID.randomUUID().toString(),
                "device_id" to prefs.uuid,
                "OS" to "0",
                "device_token" to token)
        return remoteSettingsDao.notificationToggle(body)
    }

    override suspend fun notificationRegistration(context: Context): NoContentBaseWrapper {
        // The body pairs the uuid held in Prefs with the token from XmsadapterExtensionUtils, OS
        // code 0 and a fixed app id.
        val token = XmsadapterExtensionUtils.getToken(context)
        val body = mapOf(
                "device_id" to prefs.uuid,
                "OS" to "0",
                "device_token" to token,
                "app_id" to "com.example.app")
        return remoteSettingsDao.notificationRegistration(body)
    }

    override suspend fun updateNotificationStatus(
            uuid: String, event: String
    ): NoContentBaseWrapper {
        // The notification uuid goes to the DAO as a separate argument, while the body names the
        // current user from Prefs and sets the source to mobile.
        val body = mapOf("user_id" to prefs.userId, "source" to "mobile")
        return remoteNotificationDao.updateNotificationStatus(body, uuid)
    }


    override suspend fun saveAnnouncementNotificationData(
            uuid: String,
            targetApp: String
    ): NoContentBaseWrapper {
        // open_time records when this call runs, formatted by the data package's Date.toString
        // extension with a year-first pattern.
        val body = mapOf(
                "uuid" to uuid,
                "OS" to "0",
                "target_app" to targetApp,
                "open_time" to Date().toString("yyyy-MM-dd HH:mm:ss"))
        return remoteSettingsDao.saveAnnouncementNotificationData(body)
    }

    override suspend fun getRatingFunctions(): BaseWrapper<SettingFunction> {
        return remoteSettingsDao.getRatingFunctions()
    }

    override suspend fun getFeedbackRatingOptions(): BaseWrapper<List<RatingOption>> {
        return remoteSettingsDao.getFeedbackRatingOptions()
    }

    override suspend fun rateApp(
            rateStatus: String,
            rateValue: String?,
            feedbackOptions: String?,
            feedback: String?
    ): BaseWrapper<RateAppResult> {
        // Nullable fields go in as null and the map then passes through removeNull. platform is
        // fixed at 0, and device_type joins Build.BRAND and Build.MODEL with one space.
        val body = mapOf(
                "rate_status" to rateStatus,
                "rate_value" to rateValue,
                "feedback_options" to feedbackOptions,
                "feedback" to feedback,
                "platform" to "0",
                "device_type" to Build.BRAND + " " + Build.MODEL
        ).removeNull()
        return remoteSettingsDao.rateApp(body)
    }

    override suspend fun getEduMallLink(): BaseWrapper<String> {
        return remoteSettingsDao.getEduMallLink()
    }
}
