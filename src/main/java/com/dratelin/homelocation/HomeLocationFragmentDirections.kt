/*
 * Builds navigation actions for the home-location screen by handing each call straight to the
 * matching factory in NavigationActivityMainDirections, with the arguments unchanged and in the
 * same order. Default values fill in any optional arguments the caller leaves out before the call
 * is delegated. Because of the private constructor, these functions are reached only through the
 * companion.
 */
package com.dratelin.homelocation

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor blocks instances, so callers use
 * HomeLocationFragmentDirections.<function> directly.
 */
class HomeLocationFragmentDirections private constructor() {
    companion object {
        /**
         * This variant and listFragmentDirection take the same arguments and differ only in the
         * shared action they call.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * Unlike the AmPm variant, this one also forwards an optional maxTime, which is null
         * unless the caller sets it.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * Both date bounds are optional and default to null, and they are forwarded after
         * selectedDate.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
            key,
            title,
            selectedDate,
            minimumDate,
            maximumDate
        )

        /**
         * image falls back to -1 when omitted, and the dialog is not cancelable unless the caller
         * passes true.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(
            key,
            image,
            title,
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )

        /**
         * This takes the same arguments as messageActionDirection but without a key.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(
            image,
            title,
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )
    }
}
