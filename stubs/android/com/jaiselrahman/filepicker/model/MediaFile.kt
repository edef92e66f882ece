// Stand-in for jaiselrahman FilePicker (com.jaiselrahman:filepicker, not served): a picked file.
package com.jaiselrahman.filepicker.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaFile(
    var id: Long = 0,
    var name: String? = null,
    var path: String? = null,
    var uri: Uri? = null,
    var size: Long = 0,
    var mimeType: String? = null
) : Parcelable {
    /** The size in megabytes. */
    val sizeInMB: Double get() = size / (1024.0 * 1024.0)
}
