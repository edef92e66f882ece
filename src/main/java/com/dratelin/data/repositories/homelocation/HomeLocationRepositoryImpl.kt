/*
 * Splits home location work between two daos: the stored words are read and saved through the home
 * location dao, while both conversions go to the separate W3W dao.
 */
package com.dratelin.data.repositories.homelocation

import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao
import com.dratelin.data.daos.homeloction.RemoteW3WDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.homelocation.ThreeWordsWraper
import com.dratelin.data.models.homelocation.w3w.W3WResponse

class HomeLocationRepositoryImpl(
    private val remoteHomeLocationDao: RemoteHomeLocationDao,
    private val remoteW3WDao: RemoteW3WDao
) : HomeLocationRepository {

    override suspend fun getW3W(): BaseWrapper<ThreeWordsWraper> = remoteHomeLocationDao.getW3W()

    /**
     * The words go under the "w3w" key, sent even when null.
     */
    override suspend fun saveW3W(words: String?): NoContentBaseWrapper = remoteHomeLocationDao.saveW3W(mapOf("w3w" to words))

    /**
     * The coordinates string is passed through unchanged, so the caller formats it.
     */
    override suspend fun convertTo3wa(coordinates: String): W3WResponse = remoteW3WDao.convertTo3wa(coordinates)

    override suspend fun convertToCoordinates(words: String): W3WResponse = remoteW3WDao.convertToCoordinates(words)
}
