package com.dratelin.data.models.parentlibrary

import com.squareup.moshi.Json

/** The stream link of a partner video and the partner's token for reporting the watched time. */
data class GetPartnerLibraryVideoUrl(
    @Json(name = "stream_link") val streamLink: String? = null,
    @Json(name = "user_token") val userToken: UserToken? = null
) {
    /**
     * The partner token and its expiry are both kept as unparsed strings.
     */
    data class UserToken(
        @Json(name = "token") val token: String? = null,
        @Json(name = "expiry") val expiry: String? = null
    )
}
