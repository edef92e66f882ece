/*
 * Exposes navigation directions for the home fragment by forwarding to the app-wide main
 * navigation directions. The private constructor leaves the companion as the only entry point.
 * Each of its seven functions passes its arguments through unchanged and in the same order, so
 * callers get exactly the NavDirections the main graph would build, and the defaults declared here
 * are the ones that take effect when arguments are omitted.
 */
package com.dratelin.home.other

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class OtherRolesHomeFragmentDirections private constructor() {
    companion object {
        /**
         * Builds the bottom-sheet list direction; the key is passed through unchanged, and a null
         * selectedId means no item is preselected in the call.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )
        }

        /**
         * Same parameters as the bottom-sheet variant, but forwards to the list fragment direction
         * instead.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )
        }

        /**
         * Forwards a time picker direction with an optional starting time, defaulting to null.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key,
                title,
                selectedTime
            )
        }

        /**
         * Like the hour-minute variant, but also forwards an optional upper limit for the time.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key,
                title,
                selectedTime,
                maxTime
            )
        }

        /**
         * Forwards the selected, minimum and maximum dates, each null unless supplied.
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
                selectedDate,
                minimumDate,
                maximumDate
            )
        }

        /**
         * Passes image as -1 unless given, and cancelable as false, so message directions are
         * non-cancelable by default.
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
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
            )
        }

        /**
         * Mirrors messageActionDirection, including its defaults, but takes no key.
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
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
            )
        }
    }
}
