/*
 * Gives the search SMS report screen a set of navigation directions that forward each argument,
 * unchanged and in the same order, to the matching factory in NavigationActivityMainDirections, so
 * the screen can open the shared pickers and dialogs. The private constructor leaves only the
 * companion functions usable, and each one just returns the NavDirections built by the shared
 * factory.
 */
package com.dratelin.sms.smsreport.search

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class SearchSearchSmsReportFragmentDirections private constructor() {
    companion object {
        /**
         * key, title and the list pass through unchanged; selectedId defaults to null when no
         * entry is preselected.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        /**
         * Takes the same arguments as the bottom-sheet list but is built by listFragmentDirection
         * of the shared directions instead.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        /**
         * selectedTime defaults to null, so callers may open this picker with no starting time.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
            key,
            title,
            selectedTime
        )

        /**
         * Adds maxTime to the time arguments; both Dates default to null and are forwarded
         * unchanged.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
            key,
            title,
            selectedTime,
            maxTime
        )

        /**
         * The selected date and both bounds default to null and none of them are checked here, so
         * a bound of null is passed on as-is.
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
         * image defaults to -1 and cancelable to false, and every optional text defaults to null,
         * so a caller can give only key and the parts it needs.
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
         * Takes the same arguments and defaults as messageActionDirection except key, which this
         * one has none of.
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
