/*
 * Converts @ToDate fields between the server's date text and Date, using one English-locale
 * pattern both ways so written dates match what is read.
 */
package com.dratelin.data.moshi.todate

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads @ToDate values; a missing or unreadable date gives null.
 */
object ToDateAdapter {
    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Each call makes its own formatter; SimpleDateFormat is not thread-safe, so sharing one would
     * need locking.
     */
    @FromJson
    @ToDate
    fun fromJson(value: String?): Date? =
        value?.let { runCatching { SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(it) }.getOrNull() }

    @ToJson
    fun toJson(@ToDate value: Date?): String? =
        value?.let { SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(it) }
}
