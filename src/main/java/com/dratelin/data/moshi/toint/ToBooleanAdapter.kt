package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Reads @ToBoolean values: true/false, a number (non-zero is true) or a string ("1"/"true").
 */
object ToBooleanAdapter {
    /**
     * Numbers: 2 or -1 count as true, and only 0 counts as false.
     */
    @FromJson
    @ToBoolean
    fun fromJson(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        // Only "1" or "true" in any case is true; "yes", "0" or "" give false.
        JsonReader.Token.STRING -> reader.nextString().let { it == "1" || it.equals("true", true) }
        else -> reader.nextDouble() != 0.0
    }

    @ToJson
    fun toJson(@ToBoolean value: Boolean?): Boolean? = value
}
