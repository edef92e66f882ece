/*
 * Declares one parameterless suspend Retrofit GET that returns the card inside BaseWrapper.
 */
package com.dratelin.data.daos.mycard

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse
import retrofit2.http.GET

/**
 * The signed-in user's card.
 */
interface RemoteMyCardDao {

    @GET("mycard/card")
    suspend fun getUserCard(): BaseWrapper<MyCardResponse>
}
