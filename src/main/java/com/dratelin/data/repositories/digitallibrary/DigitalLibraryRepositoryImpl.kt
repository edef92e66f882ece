/*
 * Turns library page requests into parameter maps for the remote digital library dao, keeping only
 * non-null values.
 */
package com.dratelin.data.repositories.digitallibrary

import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment

class DigitalLibraryRepositoryImpl(
    private val remoteDigitalLibraryDao: RemoteDigitalLibraryDao
) : DigitalLibraryRepository {

    /**
     * p is always sent; filter and text only when non-null, so page 1 with neither sends {p=1}.
     */
    override suspend fun getStudentLibrary(page: Int, filter: String?, text: CharSequence?): BaseWrapper<List<Attachment>> =
        remoteDigitalLibraryDao.getStudentLibrary(
            mapOf("p" to page, "filter" to filter, "text" to text?.toString()).filterValues { it != null }
        )

    /**
     * Same rule: a null type, text or course id is left out.
     */
    override suspend fun getStudentAttachments(page: Int, type: String?, text: CharSequence?, courseId: String?): BaseWrapper<List<Attachment>> =
        remoteDigitalLibraryDao.getStudentAttachments(
            mapOf("p" to page, "type" to type, "text" to text?.toString(), "course_id" to courseId).filterValues { it != null }
        )
}
