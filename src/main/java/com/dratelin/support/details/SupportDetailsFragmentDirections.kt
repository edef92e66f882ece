/*
 * Companion functions let the support details screen reach the app-wide list, list bottom sheet,
 * time, date, message and alert destinations. Each function passes its arguments, in the same
 * order, to the function of the same name on NavigationActivityMainDirections and returns that
 * NavDirections unchanged. The private constructor leaves the companion as the only way in.
 */
package com.dratelin.support.details

import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

// Exposes the global directions from NavigationActivityMainDirections to the support details
// screen, e.g. for navigating to listBottomSheetFragment
internal class SupportDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The selectedId default of null is applied here, so a caller that omits it forwards null
         * rather than any default NavigationActivityMainDirections may declare.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections
            .listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        /**
         * Takes the same arguments as listBottomSheetFragmentDirection and forwards them the same
         * way; only the target function differs.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
            key, title, selectableList, selectedId
        )

        /**
         * An omitted selectedTime is forwarded as null.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
            key, title, selectedTime
        )

        /**
         * selectedTime and maxTime are both forwarded as null when omitted, with no check that one
         * lies before the other.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
            key, title, selectedTime, maxTime
        )

        /**
         * The date bounds are passed through unchecked, so a minimumDate after maximumDate reaches
         * the destination as given.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(
            key, title, selectedDate, minimumDate, maximumDate
        )

        /**
         * Only key is required; a call with key alone forwards image -1, null texts and cancelable
         * false.
         */
        fun messageActionDirection(
            key: String,
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(
            key, image, title, message, buttonRightText, buttonLeftText, cancelable
        )

        /**
         * Same defaults as messageActionDirection, but no key is taken or forwarded.
         */
        fun alertDialogActionDirection(
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(
            image, title, message, buttonRightText, buttonLeftText, cancelable
        )
    }
}
