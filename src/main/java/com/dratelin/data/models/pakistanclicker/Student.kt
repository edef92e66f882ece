package com.dratelin.data.models.pakistanclicker

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A student of a class activity and the keypad they hold (keySn: its serial number, or its ID in ID
 * mode); keyValue and answer (1 correct, 0 wrong) are what they pressed for a question.
 */
@Parcelize
data class Student(
    @Json(name = "id") var id: String? = null,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "key_sn") var keySn: String? = null,
    @Json(name = "key_value") var keyValue: String? = null,
    @Json(name = "answer") var answer: Int? = null,
    @Json(name = "key_id") var keyId: Int? = null,
    @Json(name = "key_status") var keyStatus: KeyStatusType? = null
) : Parcelable
