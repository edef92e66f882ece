package com.dratelin.data.models.attachment.chuncks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A started upload of a sub file or sub cover: its bucket key, its presigned parts and the local file to cut. */
@Parcelize
data class SubFilesPayload(
    val origianlFileKey: String?,
    val data: ChunksInitiateWrapper?,
    val filePathAndroid: String?,
    val contentTypeAndroid: String?
) : Parcelable
