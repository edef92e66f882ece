package com.dratelin.data.models.mailbox

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A student the message is about (table mailbox_child).
 */
@Parcelize
@Entity(tableName = "mailbox_child")
data class Child(
    @Json(name = "title") override val title: String? = null,
    @PrimaryKey @Json(name = "id") override val id: String = "",
    @Json(name = "selected") override var selected: Boolean = false
) : Selectable, Parcelable
