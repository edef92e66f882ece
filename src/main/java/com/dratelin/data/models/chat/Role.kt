package com.dratelin.data.models.chat

import android.os.Parcelable
import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A role the chat lists can be filtered by.
 */
@Parcelize
data class Role(
    @Json(name = "id") var id: String? = null,
    @Json(name = "title") var title: String? = null
) : Filterable, Parcelable {
    /**
     * The filter sends id and shows title; a missing id gives a null filterId.
     */
    override val filterId: String? get() = id
    override val filterTitle: String? get() = title
}
