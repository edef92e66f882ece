package com.dratelin.data.models.attachment.chuncks

import com.squareup.moshi.Json

/** The parts S3 holds for an upload. */
data class PartList(
    @Json(name = "parts") val parts: List<Part>? = null
)
