package com.dratelin.data.models.mailbox

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A student a message is about.
 */
@Parcelize
data class Student(
    @Json(name = "name") val name: String? = null,
    @Json(name = "level") val level: String? = null,
    @Json(name = "section") val section: String? = null
) : Parcelable
