package com.dratelin.data.models.homelocation

import com.squareup.moshi.Json

/** The home point the school server keeps for the guardian, as a three-word address. */
data class ThreeWordsWraper(
    @Json(name = "three_word") val threeWord: ThreeWord? = null
)

/**
 * The three-word address itself, read from the JSON key w3w.
 */
data class ThreeWord(
    @Json(name = "w3w") val w3w: String? = null
)
