package com.dratelin.data.moshi.duration

/**
 * Turns a duration in milliseconds ("65000") into "mm:ss" ("01:05"); an unreadable value gives null.
 */
class DurationAdapter {
    fun fromJson(value: String): String? {
        // Fractions drop: "1999.9" gives 1 s, so "00:01"; an hour gives "60:00".
        val seconds = (value.toDoubleOrNull() ?: return null).toLong() / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
