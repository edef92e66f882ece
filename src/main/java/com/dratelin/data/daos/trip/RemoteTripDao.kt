/*
 * Retrofit endpoints for the bus trip screens. The GET methods take paging and filters as query
 * parameters and return a BaseWrapper of the model. The POST methods send a map as the JSON body
 * and return a NoContentBaseWrapper. Every method suspends, so each call runs in the caller's
 * coroutine. BusSupervisorRepositoryImpl builds the body maps with the snake_case keys the server
 * reads.
 */
package com.dratelin.data.daos.trip

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.bustracking.studenttrips.StudentTripsWrapper
import com.dratelin.data.models.bustracking.triplog.TripsLogWrapper
import com.dratelin.data.models.trip.AbsentType
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.StudentTripsResponse
import com.dratelin.data.models.trip.StudentTripsTakeAttendanceResponse
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Bus trips: the supervisor's trips, their students and logs, a child's trips and logs.
 */
interface RemoteTripDao {

    /**
     * Takes no page, unlike the supervisor's full trip list below.
     */
    @GET("trips/supervisor/daily")
    suspend fun getBusSupervisorDailyTrips(): BaseWrapper<List<Trip>>

    @GET("trips/supervisor")
    suspend fun getBusSupervisorTrips(@Query("page") page: Int): BaseWrapper<List<Trip>>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. The same applies to
     * every nullable query argument in this interface.
     */
    @GET("trips/student")
    suspend fun getStudentTrips(@Query("page") page: Int, @Query("user_id") userId: String?): BaseWrapper<StudentTripsResponse>

    /**
     * The live flag is sent as a string. The repository documents "1" for trips that are running
     * now.
     */
    @GET("trips/guardian")
    suspend fun getGuardianChildsTrips(@Query("student_id") studentId: String?, @Query("live") live: String?): BaseWrapper<StudentTripsWrapper>

    @GET("trips/student/logs")
    suspend fun getStudentTripLogs(
        @Query("page") page: Int, @Query("student_id") studentId: String?,
        @Query("trip_id") tripId: String?, @Query("date") date: String?
    ): BaseWrapper<TripsLogWrapper>

    @GET("trips/supervisor/logs")
    suspend fun getBusSupervisorTripLogs(
        @Query("page") page: Int, @Query("trip_id") tripId: String?, @Query("date") date: String?
    ): BaseWrapper<List<TripLog>>

    @GET("trips/supervisor/logs/students")
    suspend fun getBusSupervisorTripLogStudents(
        @Query("page") page: Int, @Query("trip_id") tripId: String?, @Query("log_id") logId: String?
    ): BaseWrapper<List<Student>>

    /**
     * Takes two trip ids, todayTripId and tripId, under separate query names. Both are String?, so
     * swapping them at a call site still compiles.
     */
    @GET("trips/supervisor/students")
    suspend fun getBusSupervisorTakeAttendanceStudentList(
        @Query("page") page: Int, @Query("today_trip_id") todayTripId: String?,
        @Query("trip_id") tripId: String?, @Query("arrival_registration") arrivalRegistration: String?,
        @Query("search") search: String?
    ): BaseWrapper<StudentTripsTakeAttendanceResponse>

    @GET("trips/supervisor/trip-students")
    suspend fun getBusSupervisorTripStudents(@Query("page") page: Int, @Query("trip_id") tripId: String?): BaseWrapper<List<Student>>

    @POST("trips/supervisor/students/order")
    suspend fun saveStudentsOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @GET("trips/absent-types")
    suspend fun getAbsentTypeList(): BaseWrapper<List<AbsentType>>

    @POST("trips/supervisor/students/status")
    suspend fun changeStudentStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("trips/supervisor/start")
    suspend fun startTrip(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("trips/supervisor/end")
    suspend fun endTrip(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper

    @POST("trips/supervisor/permission")
    suspend fun setTripPermission(@Body body: Map<String, @JvmSuppressWildcards Any?>): NoContentBaseWrapper
}
