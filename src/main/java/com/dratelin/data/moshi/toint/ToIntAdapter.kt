/*
 * Reads @ToInt fields into a non-null Int, turning null, text and booleans into numbers, and
 * writes them back unchanged.
 */
package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Reads @ToInt values: a number, a numeric string, a boolean (1/0) or null (0).
 */
object ToIntAdapter {
    @FromJson
    @ToInt
    fun fromJson(reader: JsonReader): Int = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull<Unit>().let { 0 }
        // Text is parsed as a Double then truncated: "5.9" gives 5, "abc" gives 0.
        JsonReader.Token.STRING -> reader.nextString().toDoubleOrNull()?.toInt() ?: 0
        JsonReader.Token.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
        else -> reader.nextDouble().toInt()
    }

    @ToJson
    fun toJson(@ToInt value: Int): Int = value
}
