/*
 * Builds AnnouncementDetailsViewModel on the injected repository for every class ViewModelProvider
 * asks for, with an unchecked cast; AnnouncementsDetailsFragmentModule passes it to
 * ViewModelProvider.
 */
package com.dratelin.announcements.announcementsdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import javax.inject.Inject

class AnnouncementDetailsViewModelFactory @Inject constructor(
    private val announcementsRepository: AnnouncementsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnnouncementDetailsViewModel(announcementsRepository) as T
    }
}
