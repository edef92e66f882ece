/*
 * Declares the suspend operations for a student's eportfolios: paging through them, reading one
 * with its comments, adding a comment, deleting an entry, fetching the type and sharing-level
 * choices and sending multipart attachments. Every call except uploadAttachment returns its result
 * wrapped in BaseWrapper or NoContentBaseWrapper.
 */
package com.dratelin.data.repositories.eportfolios

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import okhttp3.MultipartBody

interface EPortfolioRepository {
    suspend fun getStudentEPortfolios(pageNumber: Int): BaseWrapper<List<EPortfolioWraper>>

    suspend fun getStudentEPortfolioDetails(ePortfolioId: String?): BaseWrapper<EPortfolioDetailsWraper>
    suspend fun getEPortfolioComments(ePortfolioId: String?, page: Int): BaseWrapper<List<EPortfolioComment>>
    suspend fun addEPortfolioComment(ePortfolioId: String?, text: String?): NoContentBaseWrapper
    suspend fun deleteEport(ePortfolioId: String): NoContentBaseWrapper
    suspend fun getType(): BaseWrapper<List<TypeWrapper>>
    suspend fun getSharingLevel(): BaseWrapper<List<SharingLevelWrapper>>
    /**
     * Declared without a return type, so callers receive Unit and get no reply body from an
     * upload.
     */
    suspend fun uploadAttachment(
        parts: List<MultipartBody.Part>,
    

    )


    }
