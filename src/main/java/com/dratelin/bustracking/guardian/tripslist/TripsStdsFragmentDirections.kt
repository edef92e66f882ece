/*
 * Builds the NavDirections used to leave the trips list screen. A private data class packs a title
 * and a Trip into a Bundle under a fixed action id, while every other companion function forwards
 * its arguments unchanged to NavigationActivityMainDirections, so the list, time, date, message
 * and alert destinations are reached with the same arguments as elsewhere. The private constructor
 * means callers only use the companion functions.
 */
package com.dratelin.bustracking.guardian.tripslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.trip.Trip
import com.dratelin.navigation.NavigationActivityMainDirections
import com.dratelin.navigation.R
import java.io.Serializable
import java.util.Date

class TripsStdsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal title and trip compare equal and share a hash
     * code.
     */
    private data class TripLogsBusTrackingDirection(
        val title: String?,
        val trip:Trip?
    ) : NavDirections {
        override val actionId: Int = R.id.tripLogsBusTrackingDirection

        /**
         * The getter runs on every read, so each access builds a fresh Bundle from the current
         * fields.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                // A runtime reflection check picks how Trip is stored, trying Parcelable before
                // Serializable. If Trip implements neither, the exception is thrown only when
                // arguments is read, not when the direction is created. A null trip still passes
                // the check and is stored as null under the "trip" key.
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
                    result.putParcelable("trip", this.trip as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    result.putSerializable("trip", this.trip as Serializable?)
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    companion object {
        /**
         * The return type is NavDirections, so callers never see the private class.
         */
        fun tripLogsBusTrackingDirection(title: String?,
                                         trip:Trip?): NavDirections = TripLogsBusTrackingDirection(title,trip)



        /**
         * selectedId defaults to null, and that null is passed on unchanged.
         */
        fun listBottomSheetFragmentDirection(
                key: String,
                title: String?,
                selectableList: Array<Selectable>,
                selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                        key,
                        title,
                        selectableList,
                        selectedId
                )



        fun listFragmentDirection(
                key: String,
                title: String?,
                selectableList: Array<Selectable>,
                selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listFragmentDirection(
                        key,
                        title,
                        selectableList,
                        selectedId
                )



        /**
         * selectedTime defaults to null and is forwarded as is.
         */
        fun timeHourMinuteAmPmActionDirection(
                key: String,
                title: String?,
                selectedTime: Date? = null
        ): NavDirections =
                NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                        key,
                        title,
                        selectedTime
                )



        /**
         * Both selectedTime and maxTime default to null and are forwarded without any check on how
         * they relate.
         */
        fun timeHourMinuteSecondActionDirection(
                key: String,
                title: String?,
                selectedTime: Date? = null,
                maxTime: Date? = null
        ): NavDirections =
                NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                        key,
                        title,
                        selectedTime,
                        maxTime
                )



        /**
         * The selected, minimum and maximum dates all default to null, and their order is not
         * checked before forwarding.
         */
        fun dateActionDirection(
                key: String,
                title: String?,
                selectedDate: Date? = null,
                minimumDate: Date? = null,
                maximumDate: Date? = null
        ): NavDirections =
                NavigationActivityMainDirections.dateActionDirection(
                        key,
                        title,
                        selectedDate,
                        minimumDate,
                        maximumDate
                )



        /**
         * image defaults to -1 and cancelable to false. Every value, including the defaults, is
         * passed through unchanged.
         */
        fun messageActionDirection(
                key: String,
                image: Int = -1,
                title: String? = null,
                message: String? = null,
                buttonRightText: String? = null,
                buttonLeftText: String? = null,
                cancelable: Boolean = false
        ): NavDirections =
                NavigationActivityMainDirections.messageActionDirection(
                        key,
                        image,
                        title,
                        message,
                        buttonRightText,
                        buttonLeftText,
                        cancelable
                )



        /**
         * Same arguments and defaults as messageActionDirection, except there is no key to pass.
         */
        fun alertDialogActionDirection(
                image: Int = -1,
                title: String? = null,
                message: String? = null,
                buttonRightText: String? = null,
                buttonLeftText: String? = null,
                cancelable: Boolean = false
        ): NavDirections =
                NavigationActivityMainDirections.alertDialogActionDirection(
                        image,
                        title,
                        message,
                        buttonRightText,
                        buttonLeftText,
                        cancelable
                )


    }
}
