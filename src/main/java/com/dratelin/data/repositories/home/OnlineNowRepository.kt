/*
 * Declares one suspend lookup that returns OnlineNow for fields the caller supplies.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.models.socket.OnlineNow
import retrofit2.http.FieldMap

interface OnlineNowRepository {

    suspend fun getOnlineNow(@FieldMap fields: Map<String, String>): OnlineNow
}
