/*
 * Declares Retrofit calls for virtual classroom sessions. The two paged list calls always send a
 * page number, along with optional filter and search texts. Single-session lookups put an id or
 * session code into the path, and changes are POSTed as string-keyed maps whose keys the caller
 * sets. Every reply is decoded into the shared BaseWrapper envelope.
 */
package com.dratelin.data.daos.vcr

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.StudentGroup
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.addEdit.AddEditVcr
import com.dratelin.data.models.vcr.lecturetimeslotpreparation.LectureTimeslotPreparation
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrSessionPassedConfirm
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.Vendor
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Virtual classrooms: the lists, a session's link or recordings, adding, editing and deleting, and
 * the choices of the add form.
 */
interface RemoteVcrDao {

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so teacherType,
     * filter and search may be omitted; page is never omitted.
     */
    @GET("vcr/teacher")
    suspend fun getTeacherSmartClassrooms(
        @Query("teacher_type") teacherType: String?,
        @Query("filter") filter: String?,
        @Query("page") page: Int,
        @Query("search") search: String?
    ): BaseWrapper<List<VcrResponse>>

    @GET("vcr/student")
    suspend fun getSmartClassrooms(
        @Query("filter") filter: String?,
        @Query("page") page: Int,
        @Query("search") search: String?
    ): BaseWrapper<List<VcrResponse>>

    @GET("vcr/upcoming")
    suspend fun getUpcomingVCRs(): BaseWrapper<List<VcrResponse>>

    /**
     * Retrofit URL-encodes the id before placing it in the path, so ids with reserved characters
     * still reach this route.
     */
    @GET("vcr/{id}/url")
    suspend fun getUpcomingVcrUrl(@Path("id") id: String): BaseWrapper<VcrConfirmResponse>

    @GET("vcr/recordings/{sessionCode}")
    suspend fun getPassedVcrUrl(@Path("sessionCode") sessionCode: String): BaseWrapper<List<VcrSessionPassedConfirm>>

    /**
     * A null id cannot fill the path, because Retrofit throws instead of sending the request; only
     * vendorId may be null, and then it is left out.
     */
    @GET("vcr/{id}/details")
    suspend fun getVcrDetails(@Path("id") id: String?, @Query("vendor_id") vendorId: String?): BaseWrapper<VcrResponse>

    /**
     * The reply's data is typed Any, so no model class is decoded for it.
     */
    @POST("vcr/delete")
    suspend fun deleteVcr(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<Any>

    @POST("vcr/add")
    suspend fun addVcr(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<AddEditVcr>

    @POST("vcr/edit")
    suspend fun editVcr(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseWrapper<AddEditVcr>

    /**
     * lectureIds goes out as a single query value; Retrofit encodes it but does not split it.
     */
    @GET("vcr/student-groups")
    suspend fun getStudentGroups(@Query("lecture_ids") lectureIds: String): BaseWrapper<List<StudentGroup>>

    @GET("vcr/timeslots-preparations")
    suspend fun getLectureTimeSlotsPreparations(@Query("lecture_ids") lectureIds: String): BaseWrapper<List<LectureTimeslotPreparation>>

    @GET("vcr/vendors")
    suspend fun getVendors(): BaseWrapper<List<Vendor>>

    /**
     * The Int vendorId is written into the path as text, and a null makes Retrofit throw as with
     * any path value.
     */
    @GET("vcr/vendors/{id}/status")
    suspend fun getVcrStatus(@Path("id") vendorId: Int?): BaseWrapper<VcrStatusWrapper>

    @GET("vcr/teachers")
    suspend fun getTeachers(): BaseWrapper<List<Teacher>>
}
