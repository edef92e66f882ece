/*
 * Implements BusSupervisorRepository by forwarding each read to RemoteTripDao unchanged. Each
 * write puts its arguments into a map keyed by the body's snake_case names. The class keeps no
 * state and catches nothing, so any exception from the network call reaches the caller as it is.
 */
package com.dratelin.data.repositories.trip

import com.dratelin.data.daos.trip.RemoteTripDao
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
 * The DAO is the only dependency, so a fake RemoteTripDao is enough to drive this class.
 */
class BusSupervisorRepositoryImpl(private val remoteTripDao: RemoteTripDao) : BusSupervisorRepository {

    override suspend fun getBusSupervisorDailyTrips(): BaseWrapper<List<Trip>> = remoteTripDao.getBusSupervisorDailyTrips()

    override suspend fun getBusSupervisorTrips(pageNumber: Int): BaseWrapper<List<Trip>> =
        remoteTripDao.getBusSupervisorTrips(pageNumber)

    override suspend fun getStudentTrips(pageNumber: Int, userId: String?): BaseWrapper<StudentTripsResponse> =
        remoteTripDao.getStudentTrips(pageNumber, userId)

    override suspend fun getGuardianChildsTrips(studentId: String?, live: String?): BaseWrapper<StudentTripsWrapper> =
        remoteTripDao.getGuardianChildsTrips(studentId, live)

    override suspend fun getStudentTripLogs(pageNumber: Int, studentId: String?, tripId: String?, date: String?): BaseWrapper<TripsLogWrapper> =
        remoteTripDao.getStudentTripLogs(pageNumber, studentId, tripId, date)

    override suspend fun getBusSupervisorTripLogs(pageNumber: Int, tripId: String?, date: String?): BaseWrapper<List<TripLog>> =
        remoteTripDao.getBusSupervisorTripLogs(pageNumber, tripId, date)

    /**
     * tripLogId goes in as the DAO's logId, which is sent as log_id.
     */
    override suspend fun getBusSupervisorTripLogStudents(pageNumber: Int, tripId: String?, tripLogId: String?): BaseWrapper<List<Student>> =
        remoteTripDao.getBusSupervisorTripLogStudents(pageNumber, tripId, tripLogId)

    /**
     * Arguments pass by position in the DAO's order. Both ids are String?, so the compiler would
     * not catch a swap.
     */
    override suspend fun getBusSupervisorTakeAttendanceStudentList(
        pageNumber: Int, todayTripId: String?, tripId: String?, arrivalRegistration: String?, search: String?
    ): BaseWrapper<StudentTripsTakeAttendanceResponse> =
        remoteTripDao.getBusSupervisorTakeAttendanceStudentList(pageNumber, todayTripId, tripId, arrivalRegistration, search)

    override suspend fun getBusSupervisorTripStudents(pageNumber: Int, tripId: String?): BaseWrapper<List<Student>> =
        remoteTripDao.getBusSupervisorTripStudents(pageNumber, tripId)

    /**
     * Null values stay in the map. Whether a null trip_id is written to the body depends on the
     * JSON converter. The id list keeps its order, for example ["4", "9"].
     */
    override suspend fun saveStudentsOrder(tripId: String?, studentIds: List<String?>): NoContentBaseWrapper =
        remoteTripDao.saveStudentsOrder(mapOf("trip_id" to tripId, "student_ids" to studentIds))

    override suspend fun getAbsentTypeList(): BaseWrapper<List<AbsentType>> = remoteTripDao.getAbsentTypeList()

    /**
     * Each of the five arguments becomes one key. For example, ("7", "12", "absent", "3", null)
     * sends trip_id 7, today_trip_id 12, status absent, student_id 3 and status_type_id null.
     */
    override suspend fun changeStudentStatus(
        tripId: String?, todayTripId: String?, status: String?, studentId: String?, statusTypeId: String?
    ): NoContentBaseWrapper = remoteTripDao.changeStudentStatus(
        mapOf(
            "trip_id" to tripId, "today_trip_id" to todayTripId, "status" to status,
            "student_id" to studentId, "status_type_id" to statusTypeId
        )
    )

    /**
     * startTrip and endTrip send the same two keys, so only the endpoint path tells them apart.
     */
    override suspend fun startTrip(tripId: String?, todayTripId: String?): NoContentBaseWrapper =
        remoteTripDao.startTrip(mapOf("trip_id" to tripId, "today_trip_id" to todayTripId))

    override suspend fun endTrip(tripId: String?, todayTripId: String?): NoContentBaseWrapper =
        remoteTripDao.endTrip(mapOf("trip_id" to tripId, "today_trip_id" to todayTripId))

    /**
     * The permission stays an Int in the map, so it is written as a number rather than as a
     * string.
     */
    override suspend fun setTripPermission(tripPermission: Int?, todayTripId: String?): NoContentBaseWrapper =
        remoteTripDao.setTripPermission(mapOf("trip_permission" to tripPermission, "today_trip_id" to todayTripId))
}
