/*
 * Gives the grades screen its own entry points for the shared navigation actions. Each function
 * takes the same arguments as the function of the same name in NavigationActivityMainDirections,
 * passes them on unchanged by name, and returns the NavDirections that call builds. Callers hand
 * the result to a navigation controller, and nothing is stored here.
 */
package com.dratelin.grades

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class GradesFragmentDirections private constructor() {
    companion object {
        /**
         * Builds the direction for a bottom-sheet list picker. selectedId defaults to null, so no
         * item is marked unless the caller names one.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key = key, title = title, selectableList = selectableList, selectedId = selectedId)

        /**
         * Takes the same arguments as the bottom-sheet variant but sends them to the full-screen
         * list direction instead.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key = key, title = title, selectableList = selectableList, selectedId = selectedId)

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key = key, title = title, selectedTime = selectedTime)

        /**
         * Works like the AM/PM time picker but adds seconds and an optional upper bound, maxTime.
         * Both selectedTime and maxTime default to null.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key = key, title = title, selectedTime = selectedTime, maxTime = maxTime)

        /**
         * selectedDate, minimumDate and maximumDate all default to null and are passed on exactly
         * as given.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key = key, title = title, selectedDate = selectedDate, minimumDate = minimumDate, maximumDate = maximumDate)

        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false,
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key = key, image = image, title = title, message = message, buttonRightText = buttonRightText, buttonLeftText = buttonLeftText, cancelable = cancelable)

        /**
         * Unlike messageActionDirection, this takes no key, so it forwards only the display
         * fields. In both functions image defaults to -1 and cancelable to false.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false,
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image = image, title = title, message = message, buttonRightText = buttonRightText, buttonLeftText = buttonLeftText, cancelable = cancelable)
    }
}
