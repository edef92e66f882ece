package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/**
 * A comment on an attachment. localId, isFailed and isSending belong to a comment written here
 * and not yet accepted by the server.
 */
data class AttachmentComment(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text_color") val textColor: String? = null,
    @Json(name = "created") val createdAt: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "full_name") val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val localId: String? = id,
    val isFailed: Boolean = false,
    val isSending: Boolean = false
) {
    /**
     * Same value as name, read from full_name.
     */
    val fullName: String? get() = name

    /**
     * Same value as createdAt, read from created.
     */
    val created: String? get() = createdAt

    /**
     * Only sending counts as loading; a failed comment is not loading.
     */
    fun isLoading(): Boolean = isSending
}
