package com.dratelin.data.models.mailbox

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A role the message can be sent to (table mailbox_role).
 */
@Parcelize
@Entity(tableName = "mailbox_role")
data class Role(
    @PrimaryKey @Json(name = "id") override val id: String = "",
    @Json(name = "prefix") val prefix: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "selected") override var selected: Boolean = false
) : Selectable, Parcelable
