package com.dratelin.data.moshi.chattime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a message time in epoch milliseconds into the chat's "hh:mm a" text; an unreadable value
 * is returned as it came.
 */
class ChatTimeAdapter {
    fun fromJson(value: String): String {
        val millis = value.toLongOrNull() ?: return value
        // Device locale and time zone, 12-hour clock; a new formatter per call because
        // SimpleDateFormat is not thread-safe.
        return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(millis))
    }
}
