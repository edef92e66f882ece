/*
 * Navigation actions out of the student log screen. The only action opens a student's trip
 * statuses and packs the trip, the trip log and the student into its arguments.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog
import com.dratelin.navigation.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class StudentLogFragmentDirections private constructor() {

    /**
     * Private, so callers see only NavDirections. Its keys match those that
     * StudentTripStatusBottomSheetFragmentArgs reads.
     */
    private data class StudentTripsStatusDirection(
        val trip: Trip?,
        val tripLog: TripLog?,
        val student: Student?
    ) : NavDirections {
        /**
         * The navigation graph action this direction triggers.
         */
        override val actionId: Int = R.id.studentTripsStatusDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("trip", this.trip)
                result.putParcelable("tripLog", this.tripLog)
                result.putParcelable("student", this.student)
                return result
            }
    }

    companion object {
        /**
         * All three values may be null, and they are passed through unchecked.
         */
        fun studentTripsStatusDirection(trip: Trip?, tripLog: TripLog?, student: Student?): NavDirections =
            StudentTripsStatusDirection(trip, tripLog, student)
    }
}
