package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * A page of a conversation's history; pageState is the next page's cursor, null after the last.
 */
data class MessagesWrapper(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "page_state") val pageState: String? = null,
    @Json(name = "result") val result: List<Message>? = null
)
