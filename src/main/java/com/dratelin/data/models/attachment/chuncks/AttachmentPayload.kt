package com.dratelin.data.models.attachment.chuncks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The form fields of a new attachment (sent once its files are in the bucket) and its cover file path and type. */
@Parcelize
data class AttachmentPayload(
    val attachmentData: Map<String, String>,
    val coverPart: String?,
    val mimeType: String?
) : Parcelable
