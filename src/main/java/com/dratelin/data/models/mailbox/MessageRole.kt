package com.dratelin.data.models.mailbox

import com.squareup.moshi.Json

/**
 * An entry of the roles a message can go to.
 */
data class MessageRole(
    @Json(name = "role") val role: Role? = null
)
