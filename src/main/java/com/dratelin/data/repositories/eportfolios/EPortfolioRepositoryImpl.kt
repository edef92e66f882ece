/*
 * Implements EPortfolioRepository by turning each call's arguments into the field map
 * RemoteEPortfolioDao expects and returning the DAO's result unchanged. The DAO is its only state,
 * so calls may run in any order, and paging depends only on the page number the caller passes in.
 */
package com.dratelin.data.repositories.eportfolios

import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.eportfolio.EPortfolioWraper
import com.dratelin.data.models.eportfolio.add.SharingLevelWrapper
import com.dratelin.data.models.eportfolio.add.TypeWrapper
import com.dratelin.data.models.eportfolio.details.EPortfolioComment
import com.dratelin.data.models.eportfolio.details.EPortfolioDetailsWraper
import okhttp3.MultipartBody

class EPortfolioRepositoryImpl(
    private var remoteEportfolioDao: RemoteEPortfolioDao
) : EPortfolioRepository {

    override suspend fun getStudentEPortfolios(pageNumber: Int): BaseWrapper<List<EPortfolioWraper>> {
        // The page number travels under the key "p"; for example, pageNumber 3 becomes {"p": 3}.
        return remoteEportfolioDao.getStudentEPortfolios(
            fields = mutableMapOf(
                "p" to pageNumber
            )
        )
    }

    override suspend fun getStudentEPortfolioDetails(ePortfolioId: String?): BaseWrapper<EPortfolioDetailsWraper> {
        // The id is passed straight through, not wrapped in a field map as the delete and comment
        // calls do.
        return remoteEportfolioDao.getStudentEPortfolioDetails(ePortfolioId)
    }

    override suspend fun deleteEport(ePortfolioId: String): NoContentBaseWrapper {
        return remoteEportfolioDao.deleteEPortfolio(mapOf("post_id" to ePortfolioId))
    }

    override suspend fun getEPortfolioComments(ePortfolioId: String?, page: Int): BaseWrapper<List<EPortfolioComment>> {
        // Comments use the same "post_id" key as delete, plus "p" for the page, so both keys go in
        // one map; a null id is put into the map as is.
        return remoteEportfolioDao.getEPortfolioComments(
            mapOf(
                "post_id" to ePortfolioId,
                "p" to page
            )
        )
    }

    

    override suspend fun addEPortfolioComment(ePortfolioId: String?, text: String?): NoContentBaseWrapper {
        return remoteEportfolioDao.addEPortfolioComment(
            mapOf(
                "post_id" to ePortfolioId,
                "comment" to text
            )
        )
    }

   
 override suspend fun  getType():BaseWrapper<List<TypeWrapper>> {
    return remoteEportfolioDao.getType() }


      override suspend fun getSharingLevel():BaseWrapper<List<SharingLevelWrapper>>  {
        return remoteEportfolioDao.getSharingLevel() }



     /**
      * The DAO call's result is not returned, which matches the Unit return declared on the
      * interface.
      */
     override suspend fun uploadAttachment(parts: List<MultipartBody.Part>) {
        remoteEportfolioDao.uploadAttachment(parts)
    }

}
