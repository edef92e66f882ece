/*
 * Builds request maps for the partner content library and hands them to one DAO. Optional
 * arguments are put in under their keys and then removed when null, so the DAO only receives
 * values that are set. The watch-time report is the exception: it passes all four keys even when
 * some are null.
 */
package com.dratelin.data.repositories.partnerscontentlibrary

import com.dratelin.data.daos.partner_content_library.ContentLibraryDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.Chapter
import com.dratelin.data.models.parentlibrary.GetPartnerLibraryVideoUrl
import com.dratelin.data.models.parentlibrary.Grade
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.data.models.parentlibrary.Subject

class ContentLibraryRepositoryImpl(
    private val contentLibraryDao: ContentLibraryDao
) : ContentLibraryRepository {

    /**
     * Each filter field is read through safe calls, so a null filter leaves only the page. For
     * example, a filter with keyword "math", filterBy null and only a grade whose id is 3 gives
     * {p=page, text=math, grade_id=3}. The page is never null, so p is always present.
     */
    override suspend fun getLibraryContent(page: Int, filter: ParentLibraryFilter?): BaseWrapper<List<Attachment>> =
        contentLibraryDao.getLibraryContent(
            mapOf(
                "p" to page,
                "text" to filter?.searchKeyword,
                "filter" to filter?.filterBy,
                "grade_id" to filter?.grade?.id,
                "subject_id" to filter?.subject?.id,
                "chapter_id" to filter?.chapter?.id
            ).filterValues { it != null }
        )

    override suspend fun getGrades(): BaseWrapper<List<Grade>> = contentLibraryDao.getGrades()

    /**
     * A null gradeId yields an empty map rather than a grade_id key with no value. getChapters and
     * getVideoUrl do the same with their single key.
     */
    override suspend fun getSubjects(gradeId: String?): BaseWrapper<List<Subject>> =
        contentLibraryDao.getSubjects(mapOf("grade_id" to gradeId).filterValues { it != null })

    override suspend fun getChapters(subjectId: String?): BaseWrapper<List<Chapter>> =
        contentLibraryDao.getChapters(mapOf("subject_id" to subjectId).filterValues { it != null })

    override suspend fun getVideoUrl(contentCode: String?): BaseWrapper<GetPartnerLibraryVideoUrl> =
        contentLibraryDao.getVideoUrl(mapOf("content_code" to contentCode).filterValues { it != null })

    /**
     * This map is not filtered, so a null contentCode, token or expiry still reaches the DAO as a
     * key holding null.
     */
    override suspend fun updateVideoDurationWatched(duration: String, contentCode: String?, token: String?, expiry: String?): NoContentBaseWrapper =
        contentLibraryDao.updateVideoDurationWatched(
            mapOf("duration" to duration, "content_code" to contentCode, "token" to token, "expiry" to expiry)
        )
}
