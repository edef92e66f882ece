/*
 * Reads the optional trip for the students screen from navigation arguments. This class only reads
 * and has no toBundle, so the sender fills "trip" itself.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.trip.Trip

data class StudentsBusTrackingFragmentArgs(
    val trip: Trip? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentsBusTrackingFragmentArgs {
            // Required before the parcelable Trip can be unpacked.
            bundle.classLoader = StudentsBusTrackingFragmentArgs::class.java.classLoader
            // A bundle without "trip" gives a null trip instead of failing.
            return StudentsBusTrackingFragmentArgs(bundle.getParcelable("trip"))
        }
    }
}
