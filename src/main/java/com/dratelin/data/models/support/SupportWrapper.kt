/*
 * Holds one support request as parsed from JSON by Moshi and passed between Android components as
 * a Parcelable. Every field is a nullable string except attachments. The one method maps the
 * status id to a display color.
 */
package com.dratelin.data.models.support

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.dratelin.data.utils.toColorResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi generates the adapter. Keys absent from the JSON keep their defaults: null, or an empty
 * list for attachments.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SupportWrapper(
    @Json(name = "avatar") val avatar: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "comments_count") val commentsCount: String? = null,
    @Json(name = "creator_id") val creatorId: String? = null,
    @Json(name = "creator_name") val creatorName: String? = null,
    @Json(name = "priority_title") val priorityTitle: String? = null,
    @Json(name = "status_id") val statusId: String? = null,
    @Json(name = "status_title") val statusTitle: String? = null,
    @Json(name = "ticket_created_date") val ticketCreatedDate: String? = null,
    @Json(name = "ticket_id") val ticketId: String? = null,
    @Json(name = "team_title") val teamTitle: String? = null,
    @Json(name = "module_title") val moduleTitle: String? = null,
    @Json(name = "problem_link") val problemLink: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "ticket_title") val ticketTitle: String? = null,
    @Json(name = "type_title") val typeTitle: String? = null,
    @Json(name = "attachments") val attachments: List<String>? = emptyList()
) : Parcelable {

    fun getStatusColor(context: Context): Int {
        // Status "3", "6" and "7" share the pending color. "4", any unlisted value and a null
        // statusId all get the closed color; for example, "9" gives closed.
        val supportFragmentLabels = when (statusId) {
            "1" -> "label_support_fragment_open_color"
            "3", "6", "7" -> "label_support_fragment_pending_client_reply_color"
            "2" -> "label_support_fragment_in_progress_color"
            "4" -> "label_support_fragment_closed_color"
            else -> "label_support_fragment_closed_color"
        }

        // toColorResource turns the label name into a color resource id using this context, and
        // ContextCompat.getColor returns that color as an int.
        return ContextCompat.getColor(context, supportFragmentLabels.toColorResource(context))
    }

}
