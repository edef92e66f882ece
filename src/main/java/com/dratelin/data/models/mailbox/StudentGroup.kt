package com.dratelin.data.models.mailbox

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A teacher's student group the message can be sent to (table students_group).
 */
@Parcelize
@Entity(tableName = "students_group")
data class StudentGroup(
    @PrimaryKey @Json(name = "id") override val id: String = "",
    @Json(name = "title") override val title: String? = null,
    @Json(name = "selected") override var selected: Boolean = false
) : Selectable, Parcelable
