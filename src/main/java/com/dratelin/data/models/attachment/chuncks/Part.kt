package com.dratelin.data.models.attachment.chuncks

import com.squareup.moshi.Json

/** One part of an S3 multipart upload: its number, the presigned URL to PUT it to, and its ETag once sent. */
data class Part(
    @Json(name = "number") val number: Int? = null,
    @Json(name = "partUploadUrl") val partUploadUrl: String? = null,
    @Json(name = "ETag") val eTag: String? = null
)
