package com.dratelin.data.repositories.partnerscontentlibrary

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.parentlibrary.Chapter
import com.dratelin.data.models.parentlibrary.GetPartnerLibraryVideoUrl
import com.dratelin.data.models.parentlibrary.Grade
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.data.models.parentlibrary.Subject

interface ContentLibraryRepository {

    /**
     * A null filter sends only the page. Each unset filter field is left out.
     */
    suspend fun getLibraryContent(page: Int, filter: ParentLibraryFilter?): BaseWrapper<List<Attachment>>

    suspend fun getGrades(): BaseWrapper<List<Grade>>

    /**
     * A null gradeId asks for subjects without a grade condition.
     */
    suspend fun getSubjects(gradeId: String?): BaseWrapper<List<Subject>>

    /**
     * A null subjectId asks for chapters without a subject condition.
     */
    suspend fun getChapters(subjectId: String?): BaseWrapper<List<Chapter>>

    /** The stream link of a partner video, by its content code. */
    suspend fun getVideoUrl(contentCode: String?): BaseWrapper<GetPartnerLibraryVideoUrl>

    /** Reports to the partner how long the video was watched, with the partner's user token. */
    suspend fun updateVideoDurationWatched(duration: String, contentCode: String?, token: String?, expiry: String?): NoContentBaseWrapper
}
