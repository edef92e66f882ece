package com.dratelin.data.models.chat

import com.squareup.moshi.Json

/**
 * A conversation of the thread list (a user, or a group when group is true), with its last
 * message, unread count and the other user's status.
 */
data class Thread(
    @Json(name = "thread_id") var threadId: String? = null,
    @Json(name = "user_id") var userId: String? = null,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "photo_filename") var photoFilename: String? = null,
    @Json(name = "group") var group: Boolean? = null,
    @Json(name = "blocked") var blocked: Boolean? = null,
    @Json(name = "last_message") var lastMessage: Message? = null,
    @Json(name = "unread") var unread: String? = null,
    @Json(name = "unread_msgs") var unreadMsgs: String? = null,
    @Json(name = "status") var status: UserStatus? = null
)
