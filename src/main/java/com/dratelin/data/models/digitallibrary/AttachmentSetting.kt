package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Per-attachment settings; considerWatched is the play position (seconds, possibly "m.s") after
 * which a video counts as watched.
 */
data class AttachmentSetting(
    @Json(name = "consider_watched") var considerWatched: String? = null
) : Parcelable {

    /**
     * Only considerWatched is written. A field added here must be written and read in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(considerWatched)
    }

    override fun describeContents() = 0

    // Read in the order writeToParcel writes; ContentTeleSchool reads nested settings through it.
    companion object CREATOR : Parcelable.Creator<AttachmentSetting> {
        override fun createFromParcel(parcel: Parcel) = AttachmentSetting(parcel.readString())

        override fun newArray(size: Int): Array<AttachmentSetting?> = arrayOfNulls(size)
    }
}
