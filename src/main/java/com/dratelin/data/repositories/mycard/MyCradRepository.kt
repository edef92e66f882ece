/*
 * Declares one suspend call that fetches the user's card inside a wrapped response.
 */
package com.dratelin.data.repositories.mycard

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse

interface MyCradRepository {
    suspend fun getUserCard(): BaseWrapper<MyCardResponse>
}
