package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A section or a student an assignment can be published to.
 */
@Parcelize
data class PublishEntry(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    override var selected: Boolean = false
) : Selectable, Parcelable
