/*
 * Carries an optional trip between navigation destinations in a Bundle under the key "trip".
 * toBundle writes it and fromBundle reads it back, giving a null trip when the key is absent.
 */
package com.dratelin.bustracking.guardian.livemap

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.trip.Trip

data class LiveMapFragmentArgs(
    val trip: Trip? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putParcelable("trip", this.trip)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveMapFragmentArgs {
            // The Bundle needs this class loader before the parcelable Trip can be read back.
            bundle.classLoader = LiveMapFragmentArgs::class.java.classLoader
            return LiveMapFragmentArgs(bundle.getParcelable("trip"))
        }
    }
}
