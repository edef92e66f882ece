package com.dratelin.data.models.sms.recipient

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A user who can receive an SMS (or, in the report, who received one). checked marks the row
 * as chosen in the recipients list. The full name defaults to the name.
 */
@Parcelize
data class Recipient(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "full_name") val fullName: String? = name,
    @Json(name = "mobile") val mobile: String? = null,
    @Json(name = "role_id") val roleId: String? = null,
    @Json(name = "checked") var checked: Boolean = false
) : Parcelable
