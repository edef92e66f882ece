package com.dratelin.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats this date with the given pattern (English digits, as the server expects); a null date
 * gives an empty text.
 */
fun Date?.toString(format: String, locale: Locale = Locale.ENGLISH): String {
    // Creates a new SimpleDateFormat on every call, because instances are not thread-safe and must
    // not be shared.
    return this?.let { SimpleDateFormat(format, locale).format(it) } ?: ""
}

/**
 * Parses this text with the given pattern; null when the text is null or does not match.
 */
fun String?.toDate(format: String): Date? {
    if (this == null) return null
    return try {
        // Parsing is lenient and stops at the end of a match. A month of 13 rolls into the next
        // year, and trailing characters are ignored.
        SimpleDateFormat(format, Locale.ENGLISH).parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Adds [amount] of the [Calendar] [field] to this date text and returns it in the same [format];
 * null when the text is not a date.
 */
fun String?.add(field: Int, amount: Int, format: String = "yyyy-MM-dd"): String? {
    val date = toDate(format) ?: return null
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Calendar.add carries into larger fields. For example, adding 1 day to the 31st of a month
    // gives the 1st of the next month.
    calendar.add(field, amount)
    return calendar.time.toString(format)
}
