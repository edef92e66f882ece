package com.dratelin.data.moshi.timeago

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns a server date "yyyy-MM-dd HH:mm:ss" into a relative text such as "5 minutes ago"; an
 * unreadable date is returned as it came.
 */
class TimeAgoAdapter {
    fun fromJson(value: String): String {
        // Parsed in the device time zone; runCatching turns a parse failure into a pass-through of
        // the raw text.
        val date = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(value) }.getOrNull()
            ?: return value
        // Measured against now at read time, so the text does not change afterwards.
        return DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
