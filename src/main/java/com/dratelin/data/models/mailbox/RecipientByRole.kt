package com.dratelin.data.models.mailbox

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A user who can receive a message (one of a school's users for the chosen role); the chosen ones
 * are kept in the table recipient_user until the message is sent.
 */
@Parcelize
@Entity(tableName = "recipient_user")
data class RecipientByRole(
    @PrimaryKey @Json(name = "id") override val id: String = "",
    @Json(name = "school_id") val schoolId: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "checked") var checked: Boolean = false,
    @Json(name = "selected") override var selected: Boolean = false
) : Selectable, Parcelable
