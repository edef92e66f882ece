/*
 * Declares the trip operations the screens call, using plain arguments in place of query
 * parameters and request bodies. BusSupervisorRepositoryImpl hands each one to RemoteTripDao.
 * Paged reads take the page as pageNumber. Writes take the ids they change and return a
 * NoContentBaseWrapper.
 */
package com.dratelin.data.repositories.trip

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

/**
 * The bus trips of the bus supervisor, the student and the guardian's children.
 */
interface BusSupervisorRepository {

    suspend fun getBusSupervisorDailyTrips(): BaseWrapper<List<Trip>>

    suspend fun getBusSupervisorTrips(pageNumber: Int): BaseWrapper<List<Trip>>

    suspend fun getStudentTrips(pageNumber: Int, userId: String?): BaseWrapper<StudentTripsResponse>

    /** A child's trips; live "1" keeps only the trips running now, null gives all. */
    suspend fun getGuardianChildsTrips(studentId: String?, live: String?): BaseWrapper<StudentTripsWrapper>

    suspend fun getStudentTripLogs(pageNumber: Int, studentId: String?, tripId: String?, date: String?): BaseWrapper<TripsLogWrapper>

    suspend fun getBusSupervisorTripLogs(pageNumber: Int, tripId: String?, date: String?): BaseWrapper<List<TripLog>>

    /**
     * tripLogId reaches the server under the query name log_id.
     */
    suspend fun getBusSupervisorTripLogStudents(pageNumber: Int, tripId: String?, tripLogId: String?): BaseWrapper<List<Student>>

    /**
     * The argument order matches the DAO: todayTripId comes before tripId.
     */
    suspend fun getBusSupervisorTakeAttendanceStudentList(
        pageNumber: Int, todayTripId: String?, tripId: String?, arrivalRegistration: String?, search: String?
    ): BaseWrapper<StudentTripsTakeAttendanceResponse>

    suspend fun getBusSupervisorTripStudents(pageNumber: Int, tripId: String?): BaseWrapper<List<Student>>

    /**
     * The order of studentIds is the order that is sent.
     */
    suspend fun saveStudentsOrder(tripId: String?, studentIds: List<String?>): NoContentBaseWrapper

    suspend fun getAbsentTypeList(): BaseWrapper<List<AbsentType>>

    suspend fun changeStudentStatus(
        tripId: String?, todayTripId: String?, status: String?, studentId: String?, statusTypeId: String?
    ): NoContentBaseWrapper

    /**
     * Either id may be null. endTrip takes the same pair.
     */
    suspend fun startTrip(tripId: String?, todayTripId: String?): NoContentBaseWrapper

    suspend fun endTrip(tripId: String?, todayTripId: String?): NoContentBaseWrapper

    /**
     * tripPermission is the only Int argument. Every id here is a String?.
     */
    suspend fun setTripPermission(tripPermission: Int?, todayTripId: String?): NoContentBaseWrapper
}
