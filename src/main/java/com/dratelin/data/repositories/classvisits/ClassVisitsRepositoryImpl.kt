/*
 * Forwards class visit reads to the remote dao and turns a booking's nine arguments into one map
 * with the keys the dao sends.
 */
package com.dratelin.data.repositories.classvisits

import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.models.classvisits.SUPLecture
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot

/**
 * Straight calls to the remote dao; nothing is cached.
 */
class ClassVisitsRepositoryImpl(
    private val remoteClassVisitsDao: RemoteClassVisitsDao
) : ClassVisitsRepository {

    /**
     * Takes no arguments, so the list is not filtered here.
     */
    override suspend fun classVisits(): BaseWrapper<List<ClassVisit>> = remoteClassVisitsDao.classVisits()

    override suspend fun getTeachers(): BaseWrapper<List<Teacher>> = remoteClassVisitsDao.getTeachers()

    override suspend fun getAssessments(): BaseWrapper<List<Assessment>> = remoteClassVisitsDao.getAssessments()

    /**
     * teacherId may be null and is passed on as is.
     */
    override suspend fun getLectures(teacherId: String?): BaseWrapper<SUPLecture> = remoteClassVisitsDao.getLectures(teacherId)

    /**
     * The three values go to the dao positionally, in date, teacher, lecture order.
     */
    override suspend fun getTimeslots(date: String?, teacherId: String?, lectureId: String?): BaseWrapper<List<Timeslot>> =
        remoteClassVisitsDao.getTimeslots(date, teacherId, lectureId)

    /**
     * Parameter names differ from the keys: title becomes timeslot_title, slotId timeslot_id,
     * visible show_to_teacher and allow allow_teacher_feedback. All nine keys are sent even when
     * their value is null.
     */
    override suspend fun addClassVisit(
        date: String?, teacherId: String?, assessmentId: String?, private: String?, title: String?,
        slotId: String?, lectureId: String?, visible: String?, allow: String?
    ): NoContentBaseWrapper = remoteClassVisitsDao.addClassVisit(
        mapOf(
            "date" to date, "teacher_id" to teacherId, "assessment_id" to assessmentId, "private" to private,
            "timeslot_title" to title, "timeslot_id" to slotId, "lecture_id" to lectureId,
            "show_to_teacher" to visible, "allow_teacher_feedback" to allow
        )
    )
}
