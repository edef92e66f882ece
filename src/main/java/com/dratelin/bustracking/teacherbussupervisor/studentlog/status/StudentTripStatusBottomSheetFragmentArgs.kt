/*
 * Reads the trip, the trip log and the student for the status sheet from a Bundle, under the keys
 * that StudentLogFragmentDirections writes. Any missing key gives a null field.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog.status

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog

data class StudentTripStatusBottomSheetFragmentArgs(
    val trip: Trip? = null,
    val tripLog: TripLog? = null,
    val student: Student? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentTripStatusBottomSheetFragmentArgs {
            // Needed before the three parcelables can be unpacked.
            bundle.classLoader = StudentTripStatusBottomSheetFragmentArgs::class.java.classLoader
            // Only the student is used by the sheet itself; the trip and trip log are read too.
            return StudentTripStatusBottomSheetFragmentArgs(
                bundle.getParcelable("trip"), bundle.getParcelable("tripLog"), bundle.getParcelable("student")
            )
        }
    }
}
