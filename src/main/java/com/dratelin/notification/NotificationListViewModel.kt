/*
 * Loads the user's notifications page by page into one list that the adapter reads by position.
 * Status updates are sent back without waiting for an answer. Call getUserNotifications with page
 * 0 first to get a fresh list, because later pages only append. The list changes only on the main
 * thread, so reads from the UI never see it halfway through an update.
 */
package com.dratelin.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.notification.NotificationMessage
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.tryNoContentResource
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Filled only by getUserNotifications. A failed request leaves it as it was, because it
     * changes only after the call has returned.
     */
    private val notifications = mutableListOf<NotificationMessage>()

    /**
     * Page 0 replaces the list, later pages are appended to it.
     */
    fun getUserNotifications(pageNumber: Int): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = notificationRepository.getNotificationList(pageNumber)
            // With ten messages per page, page 0 leaves 10 entries and page 1 then makes 20.
            withContext(Dispatchers.Main) {
                if (pageNumber == 0) notifications.clear()
                // A null message list adds nothing.
                notifications.addAll(wrapper.messages.orEmpty())
            }
            Resource.Success(wrapper)
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getNotificationCount() = notifications.size

    fun getNotificationItem(position: Int): NotificationMessage? = notifications.getOrNull(position)

    fun updateNotificationStatus(uuid: String, event: String?) {
        // The result of tryNoContentResource is discarded, and a null event is sent as an empty
        // string.
        viewModelScope.launch(Dispatchers.IO) {
            tryNoContentResource { settingsRepository.updateNotificationStatus(uuid, event.orEmpty()) }
        }
    }

    fun saveAnnouncementNotificationData(uuid: String, targetApp: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Works the same way: the result is dropped, and a null targetApp is sent as an empty
            // string.
            tryNoContentResource { settingsRepository.saveAnnouncementNotificationData(uuid, targetApp.orEmpty()) }
        }
    }
}
