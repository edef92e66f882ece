/*
 * Builds the navigation request to the student logs destination: a private NavDirections pairs its
 * action id with the title, trip and trip log.
 */
package com.dratelin.bustracking.teacherbussupervisor.triplog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog
import com.dratelin.navigation.R

class TripLogFragmentDirections private constructor() {

    private data class StudentLogsBusTrackingDirection(
        val title: String?,
        val trip: Trip?,
        val tripLog: TripLog?
    ) : NavDirections {
        override val actionId: Int = R.id.studentLogsBusTrackingDirection

        /**
         * A new Bundle is built on each read; the receiving screen must read the keys "title",
         * "trip" and "tripLog", any of which may hold null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putParcelable("trip", this.trip)
                result.putParcelable("tripLog", this.tripLog)
                return result
            }
    }

    companion object {
        fun studentLogsBusTrackingDirection(title: String?, trip: Trip?, tripLog: TripLog?): NavDirections =
            StudentLogsBusTrackingDirection(title, trip, tripLog)
    }
}
