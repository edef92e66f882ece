/*
 * Gives this screen's navigation actions, each forwarded unchanged to the matching function in
 * NavigationActivityMainDirections with the same defaults restated. The private constructor leaves
 * the companion's functions as the only way in. Changing a default here does not change the target
 * function's own default, so the two can drift apart.
 */
package com.dratelin.assignments.add

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class AddAssignmentFragmentDirections private constructor() {
    companion object {
        /**
         * Takes the same arguments as listFragmentDirection, and only the called action differs.
         */
        fun listBottomSheetFragmentDirection(
            key: String, title: String?, selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key,
                title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String, title: String?, selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
                selectableList, selectedId)

        /**
         * selectedTime defaults to null and is passed through as given.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String, title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,
                title, selectedTime)

        /**
         * Adds maxTime to the arguments of the AM/PM variant. Neither time is checked against the
         * other here.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String, title: String?,
            selectedTime: Date? = null, maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
                title, selectedTime, maxTime)

        /**
         * All three dates default to null and are forwarded with no range check, so a minimum
         * after the maximum is not caught here.
         */
        fun dateActionDirection(
            key: String, title: String?, selectedDate: Date? = null,
            minimumDate: Date? = null, maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
                selectedDate, minimumDate, maximumDate)

        /**
         * image defaults to -1 and cancelable to false, and both reach the target action as given.
         */
        fun messageActionDirection(
            key: String, image: Int = -1, title: String? = null,
            message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title,
                message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Takes the same arguments as messageActionDirection except key.
         */
        fun alertDialogActionDirection(
            image: Int = -1, title: String? = null,
            message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title,
                message, buttonRightText, buttonLeftText, cancelable)
    }
}
