package com.dratelin.data.models.digitallibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One part of a multi-part attachment (a video of a series); isRun marks the part playing now.
 */
data class SubAttachment(
    @Json(name = "id") var id: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "thumbnail") var thumbnail: String? = null,
    @Json(name = "cover_img_url") var coverImgUrl: String? = null,
    @Json(name = "url") var url: String? = null,
    var isRun: Boolean = false
) : Parcelable {

    // The first non-null of coverImgUrl, url and thumbnail, in that order.
    fun getRightCoverImageUrl(): String? = coverImgUrl ?: url ?: thumbnail

    /**
     * Must match createFromParcel field for field. A missing or swapped write shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(coverImgUrl)
        parcel.writeString(url)
        // isRun goes out as 1 or 0, because Parcel has no writeBoolean before API 29.
        parcel.writeInt(if (isRun) 1 else 0)
    }

    override fun describeContents() = 0

    // Read in the order writeToParcel writes; ContentTeleSchool reads nested parts through it.
    companion object CREATOR : Parcelable.Creator<SubAttachment> {
        override fun createFromParcel(parcel: Parcel) = SubAttachment(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SubAttachment?> = arrayOfNulls(size)
    }
}
