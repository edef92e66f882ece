package com.dratelin.core.utils.android

import java.util.Calendar
import java.util.Date

/**
 * A date holding the given time of day; a null part counts as zero.
 */
fun getDate(hour: Int?, minute: Int?, second: Int?): Date {
    // Today's date in the default time zone. The calendar is lenient, so minute 75 becomes the
    // next hour plus 15 minutes.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour ?: 0)
        set(Calendar.MINUTE, minute ?: 0)
        set(Calendar.SECOND, second ?: 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

fun Date.getHour(): Int = calendarOf(this).get(Calendar.HOUR_OF_DAY)

fun Date.getMinute(): Int = calendarOf(this).get(Calendar.MINUTE)

fun Date.getSecond(): Int = calendarOf(this).get(Calendar.SECOND)

private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }
