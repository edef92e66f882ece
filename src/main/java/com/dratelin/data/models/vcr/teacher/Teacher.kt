package com.dratelin.data.models.vcr.teacher

import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A teacher an admin creates a VCR for.
 */
@Parcelize
data class Teacher(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "full_name") override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
