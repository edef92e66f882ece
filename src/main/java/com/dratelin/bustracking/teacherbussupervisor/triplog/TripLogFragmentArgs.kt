/*
 * Carries an optional title and trip through a navigation Bundle under the keys "title" and
 * "trip".
 */
package com.dratelin.bustracking.teacherbussupervisor.triplog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.trip.Trip

data class TripLogFragmentArgs(
    val title: String? = null,
    val trip: Trip? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("title", this.title)
        __outBundle.putParcelable("trip", this.trip)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripLogFragmentArgs {
            // The class loader is set first so getParcelable can rebuild the Trip; a missing key
            // reads as null, the same as the constructor defaults.
            bundle.classLoader = TripLogFragmentArgs::class.java.classLoader
            return TripLogFragmentArgs(bundle.getString("title"), bundle.getParcelable("trip"))
        }
    }
}
