/*
 * Implements VcrRepository with a single RemoteVcrDao request per call and no caching or retries
 * of its own. Most methods forward their arguments unchanged; the rest reshape them first. Search
 * text becomes a String, delete and the add and edit forms become string-keyed maps, and lecture
 * id lists become one comma-joined text. Add and edit share the private body builder and differ
 * only in the extra top-level key each appends.
 */
package com.dratelin.data.repositories.vcr

import com.dratelin.data.daos.vcr.RemoteVcrDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.addEdit.AddEditVcr
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrSessionPassedConfirm
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.prefs.Prefs

class VcrRepositoryImpl(
    private val remoteVcrDao: RemoteVcrDao,
    private val prefs: Prefs
) : VcrRepository {

    /**
     * toString turns any CharSequence into the String the dao takes; a null search text stays null
     * rather than becoming "null".
     */
    override suspend fun getTeacherSmartClassrooms(
        teacherType: String?,
        filterKey: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>> =
        remoteVcrDao.getTeacherSmartClassrooms(teacherType, filterKey, pageNumber, text?.toString())

    override suspend fun getSmartClassrooms(filterKey: String?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<VcrResponse>> =
        remoteVcrDao.getSmartClassrooms(filterKey, pageNumber, text?.toString())

    override suspend fun getUpcomingVCRs(): BaseWrapper<List<VcrResponse>> = remoteVcrDao.getUpcomingVCRs()

    override suspend fun getUpcomingVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse> =
        remoteVcrDao.getUpcomingVcrUrl(vcrId)

    override suspend fun getPassedVcrUrl(sessionCode: String): BaseWrapper<List<VcrSessionPassedConfirm>> =
        remoteVcrDao.getPassedVcrUrl(sessionCode)

    override suspend fun getVcrDetails(id: String?, vendorId: String?): BaseWrapper<VcrResponse> =
        remoteVcrDao.getVcrDetails(id, vendorId)

    /**
     * mapOf keeps null entries, so deleteVcr(null, "7") hands the dao a map with "session_code"
     * mapped to null and "id" to "7".
     */
    override suspend fun deleteVcr(sessionCode: String?, id: String?): BaseWrapper<Any> =
        remoteVcrDao.deleteVcr(mapOf("session_code" to sessionCode, "id" to id))

    /**
     * Map plus a pair yields a new map with "teacher_id" added; body has no such key, so nothing
     * in the form is replaced.
     */
    override suspend fun addVcr(
        vendorId: String?, teacherId: String?, title: String?, zoomLink: String?, externalLink: String?,
        passcode: String?, selectedLectures: List<Lecture>?, studentGroups: List<StudentGroup>?, dateTime: String,
        duration: String?, shareWith: String, allowStudentStartVcr: String?, weeklyRepeat: String?,
        repeatUntil: String?, recurring: String?, checkValidation: String?
    ): BaseWrapper<AddEditVcr> = remoteVcrDao.addVcr(
        body(vendorId, title, zoomLink, externalLink, passcode, selectedLectures, studentGroups, dateTime, duration,
            shareWith, allowStudentStartVcr, weeklyRepeat, repeatUntil, recurring, checkValidation) + ("teacher_id" to teacherId)
    )

    /**
     * Here the appended key is the top-level "id"; the "id" keys inside each lecture entry sit in
     * nested maps and are not touched.
     */
    override suspend fun editVcr(
        id: String?, vendorId: String?, title: String?, zoomLink: String?, externalLink: String?,
        passcode: String?, selectedLectures: List<Lecture>?, studentGroups: List<StudentGroup>?, dateTime: String,
        duration: String?, shareWith: String, allowStudentStartVcr: String?, weeklyRepeat: String?,
        repeatUntil: String?, recurring: String?, checkValidation: String?
    ): BaseWrapper<AddEditVcr> = remoteVcrDao.editVcr(
        body(vendorId, title, zoomLink, externalLink, passcode, selectedLectures, studentGroups, dateTime, duration,
            shareWith, allowStudentStartVcr, weeklyRepeat, repeatUntil, recurring, checkValidation) + ("id" to id)
    )

    /**
     * The form as the server takes it; each lecture goes with its chosen time slot and preparation.
     */
    private fun body(
        vendorId: String?, title: String?, zoomLink: String?, externalLink: String?, passcode: String?,
        selectedLectures: List<Lecture>?, studentGroups: List<StudentGroup>?, dateTime: String, duration: String?,
        shareWith: String, allowStudentStartVcr: String?, weeklyRepeat: String?, repeatUntil: String?,
        recurring: String?, checkValidation: String?
    ): Map<String, Any?> = mapOf(
        "vendor_id" to vendorId,
        "title" to title,
        "zoom_link" to zoomLink,
        "external_link" to externalLink,
        "passcode" to passcode,
        "lectures" to selectedLectures?.map {
            // Each lecture becomes a small map of its own id and the ids of its chosen time slot
            // and preparation; a missing one gives a null entry rather than a missing key. For
            // example, lecture 5 with time slot 9 and no preparation gives {id=5, timeslot_id=9,
            // preparation_id=null}. A null list gives "lectures" a null value, not an empty list.
            mapOf("id" to it.id, "timeslot_id" to it.timeslot?.id, "preparation_id" to it.preparation?.id)
        },
        "student_groups" to studentGroups?.map { it.id },
        "date_time" to dateTime,
        "duration" to duration,
        "share_with" to shareWith,
        "allow_student_start_vcr" to allowStudentStartVcr,
        "weekly_repeat" to weeklyRepeat,
        "repeat_until" to repeatUntil,
        "recurring" to recurring,
        "check_validation" to checkValidation
    )

    /**
     * filterNotNull runs before the join, so ["3", null, "8"] becomes "3,8", and an all-null or
     * empty list becomes empty text. No "null" text ever reaches the dao.
     */
    override suspend fun getStudentGroups(lectureIds: List<String?>): BaseWrapper<List<StudentGroup>> =
        remoteVcrDao.getStudentGroups(lectureIds.filterNotNull().joinToString(","))

    /**
     * Same joining as getStudentGroups: null ids are dropped, and the rest are separated by commas
     * with no spaces.
     */
    override suspend fun getLectureTimeSlotsPreparations(lectureIds: List<String?>): BaseWrapper<List<LectureTimeslotPreparation>> =
        remoteVcrDao.getLectureTimeSlotsPreparations(lectureIds.filterNotNull().joinToString(","))

    override suspend fun getVendors(): BaseWrapper<List<Vendor>> = remoteVcrDao.getVendors()

    /**
     * A null vendorId is passed on as null; no default vendor is chosen here.
     */
    override suspend fun getVcrStatus(vendorId: Int?): BaseWrapper<VcrStatusWrapper> = remoteVcrDao.getVcrStatus(vendorId)

    override suspend fun getTeachers(): BaseWrapper<List<Teacher>> = remoteVcrDao.getTeachers()
}
