/*
 * Builds NavDirections for the list, time, date, message and alert destinations reached from the
 * call-student bottom sheet. Each function forwards its arguments in order to the same-named
 * factory on NavigationActivityMainDirections. The private constructor leaves only the companion
 * functions usable. Any default declared here, such as a null selection, is applied before the
 * call is forwarded.
 */
package com.dratelin.callchildren.bottomsheet

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

class CallStudentBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null when the caller gives none. The Selectable array is passed
         * through as is.
         */
        public fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
                )

        /**
         * Takes the same arguments as the bottom-sheet variant but forwards them to the
         * list-fragment factory, so picking the function picks the destination.
         */
        public fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
                )

        public fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key,
                title,
                selectedTime
                )

        /**
         * Adds maxTime to the hour-minute-second picker arguments, and both dates default to null.
         */
        public fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key,
                title,
                selectedTime,
                maxTime
                )

        /**
         * The selected, minimum and maximum dates are forwarded in that order and each defaults to
         * null, so a caller may pass only a key and a title.
         */
        public fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
                key,
                title,
                selectedDate,
                minimumDate,
                maximumDate
                )

        /**
         * image defaults to -1 and cancelable to false. The key goes first and the rest follow in
         * their declared order.
         */
        public fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false,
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
         * Unlike messageActionDirection, this takes no key, so the target factory gets only
         * display and cancel options.
         */
        public fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false,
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
