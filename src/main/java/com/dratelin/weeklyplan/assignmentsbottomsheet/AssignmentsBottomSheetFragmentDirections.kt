/*
 * Gives the assignments bottom sheet one place to build navigation actions for the shared list,
 * time, date, message and alert screens. Each function passes its arguments unchanged, in the same
 * order, to the function of the same name on NavigationActivityMainDirections. It then returns the
 * NavDirections that function builds, so callers here never reference the main navigation graph's
 * class directly.
 */
package com.dratelin.weeklyplan.assignmentsbottomsheet

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AssignmentsBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null, so a caller that omits it passes no preselected item to the
         * list sheet.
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

        /**
         * Takes the same arguments as the bottom-sheet list variant but routes them to the list
         * fragment destination instead of the list bottom sheet.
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
         * Unlike the AM/PM picker, this one also forwards maxTime, which defaults to null like
         * selectedTime.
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
         * The selected, minimum and maximum dates all default to null and are forwarded as given,
         * so no bounds are checked here.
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
         * Takes the same display options as messageActionDirection but no key, with image
         * defaulting to -1 and cancelable to false.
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
