package com.dratelin.data.daos.offlinevideos

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks the server which of the attachments saved for offline viewing it has deleted.
 */
interface RemoteOfflineDao {

    /**
     * Uses POST so the attachments to check can travel in the body. JvmSuppressWildcards keeps the
     * value type plain Object in the signature Retrofit inspects.
     */
    @POST("offlinevideos/deleted-attachments")
    suspend fun checkDeletedAttachment(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<DeletedAttachment>>
}
