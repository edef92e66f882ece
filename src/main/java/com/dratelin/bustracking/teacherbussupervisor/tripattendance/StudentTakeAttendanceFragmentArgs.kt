/*
 * Reads the optional trip for the attendance screen from navigation arguments. The sender writes
 * it under "trip", as TripsFragment does with bundleOf.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.trip.Trip

data class StudentTakeAttendanceFragmentArgs(
    val trip: Trip? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentTakeAttendanceFragmentArgs {
            // Required before the parcelable Trip can be unpacked.
            bundle.classLoader = StudentTakeAttendanceFragmentArgs::class.java.classLoader
            // A bundle without "trip" gives a null trip instead of failing.
            return StudentTakeAttendanceFragmentArgs(bundle.getParcelable("trip"))
        }
    }
}
