package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * A message's content: the text of a text message, or the file url of a media message.
 */
class MessageBody(
    @Json(name = "url") var url: String? = null,
    @Json(name = "message") var message: String? = null
) {
    /** The text shown for the message; a media message shows its file name. */
    val text: String?
        get() = message ?: url?.substringAfterLast('/')

    /**
     * Lowercased text after the last dot: ".../Clip.MP4" gives "mp4". A url with no dot gives "",
     * which maps to UNKNOWN.
     */
    val fileExtension: String?
        get() = url?.substringAfterLast('.', "")?.lowercase()

    val mediaType: MessageMediaType
        get() = MessageMediaType.fromExtension(fileExtension)
}
