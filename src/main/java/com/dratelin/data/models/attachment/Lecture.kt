package com.dratelin.data.models.attachment

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A choice of the add-attachment form (Lecture), picked in the selection screen. */
@Parcelize
data class Lecture(
    @Json(name = "id") override val id: String = "",
    @Json(name = "title") override val title: String? = null,
    override var selected: Boolean = false
) : Selectable, Parcelable
