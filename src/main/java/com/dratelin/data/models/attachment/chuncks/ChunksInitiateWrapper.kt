package com.dratelin.data.models.attachment.chuncks

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** The started S3 multipart upload: the object key, the upload id and one presigned URL per part. */
@Parcelize
data class ChunksInitiateWrapper(
    @Json(name = "key") val key: String? = null,
    @Json(name = "uploadId") val uploadId: String? = null,
    @Json(name = "parts") val parts: List<Part>? = null
) : Parcelable
