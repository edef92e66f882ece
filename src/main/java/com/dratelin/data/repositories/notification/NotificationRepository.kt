/*
 * Declares two suspend notification queries, each taking a page number and optional text that
 * defaults to null.
 */
package com.dratelin.data.repositories.notification

import com.dratelin.data.models.notification.NotificationWrapper

interface NotificationRepository {

    suspend fun getNotificationList(pageNumber: Int, text: CharSequence? = null): NotificationWrapper

    suspend fun getNotificationCount(pageNumber: Int, text: CharSequence? = null): NotificationWrapper
}
