/*
 * Gives the attendance screen its navigation directions by passing each call, with its arguments
 * unchanged, to NavigationActivityMainDirections. The private constructor leaves the companion
 * functions as the only way to use it. The defaults declared here apply whenever callers leave out
 * arguments.
 */
package com.dratelin.attendance

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

class AttendanceFragmentDirections private constructor() {
    companion object {
        /**
         * The bottom-sheet and full-screen list directions take the same arguments; selectedId
         * defaults to null.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ) = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ) = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        /**
         * The second time direction takes the same arguments plus an optional maxTime.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ) = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ) = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * All three dates are optional and default to null.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ) = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * image defaults to -1 and cancelable to false; unlike alertDialogActionDirection, this
         * direction takes a key.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ) = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ) = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
