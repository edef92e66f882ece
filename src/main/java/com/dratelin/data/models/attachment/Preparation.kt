package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/** A lesson preparation of the course an attachment can be linked to. */
data class Preparation(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String = ""
)
