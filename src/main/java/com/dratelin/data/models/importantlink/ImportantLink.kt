package com.dratelin.data.models.importantlink

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A link of the drawer's important-links list; domain is the address opened in the web view.
 */
@Parcelize
data class ImportantLink(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "domain") val domain: String? = null
) : Selectable, Parcelable
