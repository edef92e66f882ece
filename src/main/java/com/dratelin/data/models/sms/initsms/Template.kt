package com.dratelin.data.models.sms.initsms

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An SMS template; picking one fills the message body.
 */
@Parcelize
data class Template(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "body") val body: String? = null
) : Selectable, Parcelable
