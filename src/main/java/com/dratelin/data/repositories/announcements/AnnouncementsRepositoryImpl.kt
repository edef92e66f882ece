/*
 * Serves announcements through the remote DAO: the list call builds a paged query map, and the
 * details call forwards the id unchanged.
 */
package com.dratelin.data.repositories.announcements

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.announcements.AnnouncementsWrapper

internal class AnnouncementsRepositoryImpl(
    private val remoteAnnouncementsDao: RemoteAnnouncementsDao
) : AnnouncementsRepository {

    override suspend fun getAnnouncementsList(text: CharSequence?, pageNumber: Int): BaseWrapper<AnnouncementsWrapper> {
        // Page 2 with no text sends {page=2, limit=20}; the page size is fixed by ROWS_COUNT.
        val query = mutableMapOf<String, Any>("page" to pageNumber, "limit" to ROWS_COUNT)
        // The search text is sent only when there is one.
        if (!text.isNullOrBlank()) query["text"] = text.toString()
        // The wrapper comes back unchanged; success and message are not checked here.
        return remoteAnnouncementsDao.getAnnouncementsList(query)
    }

    override suspend fun getAnnouncementDetails(id: String): BaseWrapper<AnnouncementWrapper> {
        return remoteAnnouncementsDao.getAnnouncementDetails(id)
    }

    companion object {
        private const val ROWS_COUNT = 20
    }
}
