/*
 * Loads lectures through the remote DAO, turning the optional virtual-class flag into a numeric
 * entry of the request map.
 */
package com.dratelin.data.repositories.lectures

import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture

class LecturesRepositoryImpl(
    private val remoteLecturesDao: RemoteLecturesDao
) : LecturesRepository {

    /**
     * true becomes 1 and false becomes 0. A null flag is removed by filterValues, so no vcr key is
     * sent at all.
     */
    override suspend fun getLectures(isVcrLectures: Boolean?): BaseWrapper<List<Lecture>> =
        remoteLecturesDao.getLectures(mapOf("vcr" to isVcrLectures?.let { if (it) 1 else 0 }).filterValues { it != null })
}
