package com.dratelin.data.moshi.rate

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Reads @Rate values as text: a whole number loses its ".0", null stays null.
 */
object RateAdapter {
    @FromJson
    @Rate
    fun fromJson(reader: JsonReader): String? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        // 4.0 gives "4" and 4.5 gives "4.5", so a rating reads the same whether it arrives as a
        // number or a string.
        JsonReader.Token.NUMBER -> reader.nextDouble().let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
        else -> reader.nextString()
    }

    @ToJson
    fun toJson(@Rate value: String?): String? = value
}
