package com.dratelin.data.daos.notification

import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.notification.NotificationWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The notification service (built on the @Notification Retrofit). The list answers with its own
 * body (messages and unseen count), not the usual wrapper.
 */
interface RemoteNotificationsDao {

    @GET("notifications")
    suspend fun getNotificationList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): NotificationWrapper

    /**
     * The body comes before uuid. Named arguments keep the two from being swapped.
     */
    @POST("notifications/{uuid}/status")
    suspend fun updateNotificationStatus(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
        @Path("uuid") uuid: String
    ): NoContentBaseWrapper
}
