package com.dratelin.data.utils

/**
 * This value as text, or null for a null value (unlike toString, which gives "null").
 */
fun Any?.toNullableString(): String? = this?.toString()
