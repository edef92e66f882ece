package com.dratelin.data.repositories.digitallibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment

/**
 * Paged attachment lists of the student library; the page number goes with every request.
 */
interface DigitalLibraryRepository {

    /** A page of the student library; filter is the quick filter value, text the search. */
    suspend fun getStudentLibrary(page: Int, filter: String?, text: CharSequence?): BaseWrapper<List<Attachment>>

    /** A page of the attachments of one type ("videos", "materials", ...), optionally of one course. */
    suspend fun getStudentAttachments(page: Int, type: String?, text: CharSequence?, courseId: String?): BaseWrapper<List<Attachment>>
}
