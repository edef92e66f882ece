/*
 * Declares one parameterless suspend Retrofit GET that returns the children list inside
 * BaseWrapper.
 */
package com.dratelin.data.daos.parent

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import retrofit2.http.GET

/**
 * A guardian's children.
 */
interface RemoteParentChildsDao {

    @GET("parent/children")
    suspend fun getStudents(): BaseWrapper<List<ParentChildWrapper>>
}
