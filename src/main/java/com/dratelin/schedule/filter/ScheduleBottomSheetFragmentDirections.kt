/*
 * Exposes the navigation actions reachable from the schedule filter bottom sheet as NavDirections.
 * Each function passes its arguments unchanged to the function of the same name on
 * NavigationActivityMainDirections and returns that result. The private constructor leaves the
 * companion functions as the only entry points, and each optional parameter has its default
 * declared on these wrappers.
 */
package com.dratelin.schedule.filter

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class ScheduleBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * Both list directions take the same four parameters, so moving a caller between the
         * bottom-sheet and fragment list forms changes only the function name.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList,
                        selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        /**
         * Only the title and an optional preselected time are passed; selectedTime defaults to
         * null.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
                NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title,
                        selectedTime)

        /**
         * Adds maxTime to the parameters of the AM/PM variant; both selectedTime and maxTime
         * default to null.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
                NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title,
                        selectedTime, maxTime)

        /**
         * minimumDate and maximumDate default to null and are passed on as given, with no check
         * here that the minimum comes before the maximum.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
                selectedDate, minimumDate, maximumDate)

        /**
         * image defaults to -1, the four text parameters to null and cancelable to false.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image,
                title, message, buttonRightText, buttonLeftText, cancelable)

        /**
         * The only action in this class with no key parameter; otherwise it takes the same
         * parameters and defaults as messageActionDirection.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title,
                message, buttonRightText, buttonLeftText, cancelable)
    }
}
