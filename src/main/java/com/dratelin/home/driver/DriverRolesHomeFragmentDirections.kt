/*
 * Builds the navigation directions for the driver home screen: list pickers, time and date
 * pickers, message dialogs and alert dialogs. Each function in the companion object passes its
 * arguments, in the same order, to the function of the same name on
 * NavigationActivityMainDirections and returns that function's NavDirections. Callers reach these
 * functions through the class name, because the private constructor allows no instances.
 */
package com.dratelin.home.driver

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

internal class DriverRolesHomeFragmentDirections private constructor() {
    companion object {
        /**
         * The selectable list goes out as an array, and selectedId defaults to null when the
         * caller marks no row. The full-screen listFragmentDirection below takes the same
         * arguments.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                    key,
                    title, selectableList, selectedId
                )
        }

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listFragmentDirection(
                    key,
                    title, selectableList, selectedId
                )
        }

        /**
         * Used for a time pick in hours, minutes and AM/PM. selectedTime defaults to null when
         * there is no starting value.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                    key,
                    title, selectedTime
                )
        }

        /**
         * The seconds-precision variant adds maxTime. It is forwarded as given, so any limit is
         * applied by the destination, not here.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                    key,
                    title, selectedTime, maxTime
                )
        }

        /**
         * Forwards all three dates without checking them, so the caller must keep the minimum no
         * later than the maximum.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.dateActionDirection(
                key,
                title,
                selectedDate, minimumDate, maximumDate
            )
        }

        /**
         * Keyed message dialog. image defaults to -1 and is passed on unchanged, and cancelable
         * defaults to false.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections.messageActionDirection(
                key,
                image,
                title, message, buttonRightText,
                buttonLeftText, cancelable
            )
        }

        /**
         * Takes the same arguments as messageActionDirection but has no key parameter.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections.alertDialogActionDirection(
                image,
                title, message, buttonRightText, buttonLeftText, cancelable
            )
        }
    }
}
