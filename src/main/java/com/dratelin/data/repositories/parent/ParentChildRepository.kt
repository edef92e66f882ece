/*
 * Declares one suspend call that returns the guardian's children in a BaseWrapper.
 */
package com.dratelin.data.repositories.parent

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper

/**
 * A guardian's children.
 */
interface ParentChildRepository {

    suspend fun getStudents(): BaseWrapper<List<ParentChildWrapper>>
}
