package com.dratelin.data

/**
 * The short form of a full name: the first and the last of its parts ("Ahmad Ali Saleh Hassan"
 * gives "Ahmad Hassan"); names of one or two parts are returned as they are.
 */
fun getFormalUserName(fullName: String?): String? {
    val parts = fullName?.trim()?.split(Regex("\\s+")) ?: return fullName
    // Names of one or two parts return the trimmed text with its inner spacing kept.
    return if (parts.size > 2) "${parts.first()} ${parts.last()}" else fullName.trim()
}
