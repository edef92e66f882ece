package com.dratelin.data.models.mailbox

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A school the message goes to, with its users for the chosen role (table mailbox_school).
 */
@Parcelize
@Entity(tableName = "mailbox_school")
data class School(
    @PrimaryKey @Json(name = "id") override val id: String = "",
    @Json(name = "title") override val title: String? = null,
    @Json(name = "users") val schoolUsers: List<RecipientByRole>? = null,
    @Json(name = "selected") override var selected: Boolean = false
) : Selectable, Parcelable
