/*
 * Declares a supervisor's class visit calls: the visit list, then the teachers, assessments,
 * lectures and timeslots picked when booking, and the booking itself.
 */
package com.dratelin.data.repositories.classvisits

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.models.classvisits.SUPLecture
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot

/**
 * A supervisor's class visits: the list, and what booking one needs.
 */
interface ClassVisitsRepository {

    suspend fun classVisits(): BaseWrapper<List<ClassVisit>>

    suspend fun getTeachers(): BaseWrapper<List<Teacher>>

    suspend fun getAssessments(): BaseWrapper<List<Assessment>>

    /**
     * Returns one SUPLecture wrapper for the teacher, not a list.
     */
    suspend fun getLectures(teacherId: String?): BaseWrapper<SUPLecture>

    /**
     * Slots depend on the chosen date, teacher and lecture.
     */
    suspend fun getTimeslots(date: String?, teacherId: String?, lectureId: String?): BaseWrapper<List<Timeslot>>

    /**
     * Every field is an optional string, including flags such as visible and allow.
     */
    suspend fun addClassVisit(
        date: String?, teacherId: String?, assessmentId: String?, private: String?, title: String?,
        slotId: String?, lectureId: String?, visible: String?, allow: String?
    ): NoContentBaseWrapper
}
