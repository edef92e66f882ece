package com.dratelin.data.repositories.announcements

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.announcements.AnnouncementsWrapper

/**
 * In AnnouncementsRepositoryImpl, pages hold 20 announcements each, and the page number is sent as
 * given.
 */
interface AnnouncementsRepository {

    /**
     * One page of announcements; a null or blank text lists them all.
     */
    suspend fun getAnnouncementsList(text: CharSequence?, pageNumber: Int): BaseWrapper<AnnouncementsWrapper>

    suspend fun getAnnouncementDetails(id: String): BaseWrapper<AnnouncementWrapper>
}
