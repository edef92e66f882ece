/*
 * Declares the suspend operations for VCR records: paged and searchable lists, the upcoming list,
 * join links for upcoming and passed sessions, details, add, edit and delete. It also declares the
 * lookup data that the add and edit forms need: student groups, lecture time slots and
 * preparations, vendors, status and teachers. Every result comes wrapped in BaseWrapper.
 * VcrRepositoryImpl answers each call with one RemoteVcrDao request, reshaping arguments only
 * where the dao takes a map or joined text.
 */
package com.dratelin.data.repositories.vcr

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

interface VcrRepository {

    /**
     * pageNumber reaches the dao unchanged; text is turned into a String, with null staying null,
     * so any CharSequence can be passed in.
     */
    suspend fun getTeacherSmartClassrooms(
        teacherType: String?,
        filterKey: String?,
        pageNumber: Int,
        text: CharSequence?
    ): BaseWrapper<List<VcrResponse>>

    suspend fun getSmartClassrooms(filterKey: String?, pageNumber: Int, text: CharSequence?): BaseWrapper<List<VcrResponse>>

    suspend fun getUpcomingVCRs(): BaseWrapper<List<VcrResponse>>

    suspend fun getUpcomingVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse>

    suspend fun getPassedVcrUrl(sessionCode: String): BaseWrapper<List<VcrSessionPassedConfirm>>

    suspend fun getVcrDetails(id: String?, vendorId: String?): BaseWrapper<VcrResponse>

    /**
     * The implementation puts both values into one map under "session_code" and "id", null values
     * included.
     */
    suspend fun deleteVcr(sessionCode: String?, id: String?): BaseWrapper<Any>

    /**
     * Add and edit send the same form keys. Add carries teacherId under "teacher_id", while edit
     * carries id instead. dateTime and shareWith are the only form values that cannot be null.
     */
    suspend fun addVcr(
        vendorId: String?,
        teacherId: String?,
        title: String?,
        zoomLink: String?,
        externalLink: String?,
        passcode: String?,
        selectedLectures: List<Lecture>?,
        studentGroups: List<StudentGroup>?,
        dateTime: String,
        duration: String?,
        shareWith: String,
        allowStudentStartVcr: String?,
        weeklyRepeat: String?,
        repeatUntil: String?,
        recurring: String?,
        checkValidation: String?
    ): BaseWrapper<AddEditVcr>

    suspend fun editVcr(
        id: String?,
        vendorId: String?,
        title: String?,
        zoomLink: String?,
        externalLink: String?,
        passcode: String?,
        selectedLectures: List<Lecture>?,
        studentGroups: List<StudentGroup>?,
        dateTime: String,
        duration: String?,
        shareWith: String,
        allowStudentStartVcr: String?,
        weeklyRepeat: String?,
        repeatUntil: String?,
        recurring: String?,
        checkValidation: String?
    ): BaseWrapper<AddEditVcr>

    /**
     * Null ids are dropped and the rest joined with commas, so ["3", null, "8"] is sent as "3,8"
     * and an empty list as empty text.
     */
    suspend fun getStudentGroups(lectureIds: List<String?>): BaseWrapper<List<StudentGroup>>

    suspend fun getLectureTimeSlotsPreparations(lectureIds: List<String?>): BaseWrapper<List<LectureTimeslotPreparation>>

    suspend fun getVendors(): BaseWrapper<List<Vendor>>

    suspend fun getVcrStatus(vendorId: Int?): BaseWrapper<VcrStatusWrapper>

    suspend fun getTeachers(): BaseWrapper<List<Teacher>>
}
