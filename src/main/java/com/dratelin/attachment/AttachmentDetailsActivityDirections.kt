/*
 * Exposes the navigation actions available from the attachment details screen. Each function
 * forwards to the function of the same name on NavigationActivityMainDirections, passing every
 * argument by name. The class has a private constructor and only companion functions, so callers
 * use it statically. Each function returns the NavDirections built by the shared object, which
 * decides the destination and how arguments are packed. Because every argument is forwarded
 * explicitly, the default values declared here are the ones callers of this class get.
 */
package com.dratelin.attachment

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class AttachmentDetailsActivityDirections private constructor() {

    companion object {

        /**
         * Builds directions to a bottom-sheet list of selectable items; selectedId is null when
         * the caller omits it.
         */
        fun listBottomSheetFragmentDirection(
                key: String,
                title: String?,
                selectableList: Array<Selectable>,
                selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key = key,
                title = title,
                selectableList = selectableList,
                selectedId = selectedId
        )

        /**
         * Takes the same arguments as the bottom-sheet variant but forwards to the list-fragment
         * direction.
         */
        fun listFragmentDirection(
                key: String,
                title: String?,
                selectableList: Array<Selectable>,
                selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
                key = key,
                title = title,
                selectableList = selectableList,
                selectedId = selectedId
        )

        /**
         * Builds directions to an hour, minute and AM/PM time picker; selectedTime is optional and
         * forwarded as null when absent.
         */
        fun timeHourMinuteAmPmActionDirection(
                key: String,
                title: String?,
                selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key = key,
                title = title,
                selectedTime = selectedTime
        )

        /**
         * Like the AM/PM picker but with seconds, plus an optional maxTime forwarded as null when
         * omitted.
         */
        fun timeHourMinuteSecondActionDirection(
                key: String,
                title: String?,
                selectedTime: Date? = null,
                maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key = key,
                title = title,
                selectedTime = selectedTime,
                maxTime = maxTime
        )

        /**
         * All three dates are optional, so a caller can give a selection, one bound, both bounds
         * or none.
         */
        fun dateActionDirection(
                key: String,
                title: String?,
                selectedDate: Date? = null,
                minimumDate: Date? = null,
                maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
                key = key,
                title = title,
                selectedDate = selectedDate,
                minimumDate = minimumDate,
                maximumDate = maximumDate
        )

        /**
         * The image defaults to -1 and cancelable to false; only key is required.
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
                key = key,
                image = image,
                title = title,
                message = message,
                buttonRightText = buttonRightText,
                buttonLeftText = buttonLeftText,
                cancelable = cancelable
        )

        /**
         * Takes the same display arguments as messageActionDirection, with the same defaults, but
         * no key.
         */
        fun alertDialogActionDirection(
                image: Int = -1,
                title: String? = null,
                message: String? = null,
                buttonRightText: String? = null,
                buttonLeftText: String? = null,
                cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(
                image = image,
                title = title,
                message = message,
                buttonRightText = buttonRightText,
                buttonLeftText = buttonLeftText,
                cancelable = cancelable
        )
    }
}
