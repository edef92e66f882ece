/*
 * Carries a title, a trip and a trip log between destinations under the keys "title", "trip" and
 * "tripLog". toBundle and fromBundle use the same keys, so a round trip keeps all three, nulls
 * included.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripLog

data class StudentLogFragmentArgs(
    val title: String? = null,
    val trip: Trip? = null,
    val tripLog: TripLog? = null
) : NavArgs {
    /**
     * Writes each value even when it is null. Reading it back then gives null again.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("title", this.title)
        __outBundle.putParcelable("trip", this.trip)
        __outBundle.putParcelable("tripLog", this.tripLog)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudentLogFragmentArgs {
            // Needed before Trip and TripLog can be unpacked.
            bundle.classLoader = StudentLogFragmentArgs::class.java.classLoader
            // Any missing key becomes a null field.
            return StudentLogFragmentArgs(bundle.getString("title"), bundle.getParcelable("trip"), bundle.getParcelable("tripLog"))
        }
    }
}
