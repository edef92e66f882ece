/*
 * Groups the content lists returned for one course. Each field stays null when its JSON key is
 * absent. Assignments and attachments are nested objects split into typed sublists. The mutable
 * lists let callers add or remove items in place.
 */
package com.dratelin.data.models.courses

import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.discussions.DiscussionRoom
import com.dratelin.data.models.vcr.VcrResponse
import com.squareup.moshi.Json

/** A course's content: its assignments, attachments, discussion rooms, virtual classes and partner (teleschool) content. */
data class CourseDetailsWrapper(
    @Json(name = "assignments") val assignments: Assignments? = null,
    @Json(name = "attachments") val attachments: Attachments? = null,
    @Json(name = "discussion_rooms") val discussionRooms: MutableList<DiscussionRoom>? = null,
    @Json(name = "vcrs") val vcrs: MutableList<VcrResponse>? = null,
    @Json(name = "teleschool_contents") val teleSchoolContents: List<ContentTeleSchool>? = null
) {
    /**
     * Exams and homeworks share the Assignment type, so only the JSON key decides which list an
     * item lands in.
     */
    data class Assignments(
        @Json(name = "exams") val exams: MutableList<Assignment>? = null,
        @Json(name = "homeworks") val homeworks: MutableList<Assignment>? = null
    )

    /**
     * videoCount and othersCount are read from the JSON on their own, not computed from the list
     * sizes, so they can differ from them.
     */
    data class Attachments(
        @Json(name = "video_count") val videoCount: Int? = null,
        @Json(name = "videos") val allVideos: MutableList<Attachment>? = null,
        @Json(name = "materials") val materials: MutableList<Attachment>? = null,
        @Json(name = "others_count") val othersCount: Int? = null,
        @Json(name = "others") val others: MutableList<Attachment>? = null
    )
}
