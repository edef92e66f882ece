package com.dratelin.data.repositories.lectures

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture

/**
 * The teacher's lectures; isVcrLectures narrows the list for a virtual class.
 */
interface LecturesRepository {

    /** The teacher's lectures (sections); for a virtual class, those that can hold one. */
    suspend fun getLectures(isVcrLectures: Boolean?): BaseWrapper<List<Lecture>>
}
