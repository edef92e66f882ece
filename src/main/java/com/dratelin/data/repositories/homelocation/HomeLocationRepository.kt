/*
 * Declares the home location calls: reading and saving the user's stored words, and converting
 * between coordinates and words.
 */
package com.dratelin.data.repositories.homelocation

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse

interface HomeLocationRepository {

    suspend fun getW3W(): BaseWrapper<ThreeWordsWraper>

    suspend fun saveW3W(words: String?): NoContentBaseWrapper

    /** "lat,lng" to its three words. */
    suspend fun convertTo3wa(coordinates: String): W3WResponse

    /**
     * The reverse of convertTo3wa: words to a W3WResponse.
     */
    suspend fun convertToCoordinates(words: String): W3WResponse
}
