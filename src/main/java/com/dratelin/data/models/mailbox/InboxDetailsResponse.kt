/*
 * Parses a received message's details from JSON. Every field stays null when its key is missing,
 * so readers must handle null. The three getters below expose the first entry of studentList for
 * display.
 */
package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * A received message with its sender, attachments and the students it is about.
 */
data class InboxDetailsResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "sender_id") val senderId: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "family_name") val familyName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "has_attachments") val hasAttachments: Boolean? = null,
    @Json(name = "attachments") val attachments: List<MailAttachments>? = null,
    @Json(name = "students") val studentList: List<Student>? = null
) {
    /**
     * Computed on each read, not stored. It is null when studentList is null or empty, or when the
     * first student has no name. Students after the first are ignored here.
     */
    val firstStudentName: String? get() = studentList?.firstOrNull()?.name
    /**
     * Follows the same rule as firstStudentName, for the first student's level.
     */
    val firstStudentLevel: String? get() = studentList?.firstOrNull()?.level
    val firstStudentSection: String? get() = studentList?.firstOrNull()?.section
}
