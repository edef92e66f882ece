/*
 * Hands ViewModelProvider an AnnouncementsViewModel built on the injected repository, whatever
 * class it asks for; the unchecked cast checks nothing.
 */
package com.dratelin.announcements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import javax.inject.Inject

class AnnouncementsViewModelFactory @Inject constructor(
    private val announcementsRepository: AnnouncementsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnnouncementsViewModel(announcementsRepository) as T
    }
}
