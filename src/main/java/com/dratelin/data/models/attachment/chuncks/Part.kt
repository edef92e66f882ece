package com.dratelin.data.models.attachment.chuncks

import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.File
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** One part of an S3 multipart upload: its number, the presigned URL to PUT it to, and its ETag once sent. */
@Parcelize
data class Part(
    @Json(name = "number") val partNumber: Int? = null,
    @Json(name = "partUploadUrl") val partUploadUrl: String? = null,
    @Json(name = "ETag") val eTag: String? = null
) : Parcelable {
    /** The temp file holding this part's bytes, cut by the upload service. */
    @IgnoredOnParcel
    @Transient
    var file: File? = null
}
