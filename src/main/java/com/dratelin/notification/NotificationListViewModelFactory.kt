/*
 * Builds the notification list view model from the two injected repositories for any
 * ViewModelProvider that asks this factory for one.
 */
package com.dratelin.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class NotificationListViewModelFactory @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {

    /**
     * Every requested class gets a NotificationListViewModel, and the cast is unchecked, so a
     * request for another class is not rejected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationListViewModel(notificationRepository, settingsRepository) as T
    }
}
