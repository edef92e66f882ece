/*
 * Reads mix GET with a single id query and POST with a map body. The list and the comments are
 * fetched by POST, so their filters travel in the body rather than in the URL. Deleting,
 * commenting and saving answer NoContentBaseWrapper, while the reads answer a BaseWrapper around
 * their typed payload.
 */
package com.dratelin.data.daos.eportfolios

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The student's e-portfolio endpoints: list, details, comments, delete, form options and save.
 */
interface RemoteEPortfolioDao {

    @POST("eportfolio/list")
    suspend fun getStudentEPortfolios(@Body fields: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<EPortfolioWraper>>

    @GET("eportfolio/details")
    suspend fun getStudentEPortfolioDetails(@Query("id") ePortfolioId: String?): BaseWrapper<EPortfolioDetailsWraper>

    @POST("eportfolio/delete")
    suspend fun deleteEPortfolio(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("eportfolio/comments")
    suspend fun getEPortfolioComments(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<List<EPortfolioComment>>

    @POST("eportfolio/comments/add")
    suspend fun addEPortfolioComment(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @GET("eportfolio/types")
    suspend fun getType(): BaseWrapper<List<TypeWrapper>>

    @GET("eportfolio/sharing-levels")
    suspend fun getSharingLevel(): BaseWrapper<List<SharingLevelWrapper>>

    /**
     * Multipart POST: Retrofit adds each MultipartBody.Part in the list to the body exactly as the
     * caller built it, with its own name and headers. The caller therefore assembles every field
     * and file part, and an empty list sends a body with no parts.
     */
    @Multipart
    @POST("eportfolio/save")
    suspend fun uploadAttachment(@Part parts: List<MultipartBody.Part>): NoContentBaseWrapper
}
