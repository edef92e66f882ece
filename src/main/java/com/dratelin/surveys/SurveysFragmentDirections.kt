/*
 * Navigation helpers for the surveys screen that expose the app-wide dialog, list, picker and
 * message actions. Each function passes its arguments unchanged to the matching
 * NavigationActivityMainDirections function and returns that NavDirections, so callers here need
 * not reference the global directions class. Defaults on the optional parameters are declared here
 * and forwarded as values.
 */
package com.dratelin.surveys

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

/**
 * The private constructor means only the companion functions are used; no instance is ever
 * created.
 */
class SurveysFragmentDirections private constructor() {
    companion object {
        /**
         * Same arguments as listFragmentDirection; the two differ only in which global action they
         * forward to.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
            NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * Unlike the am/pm variant, this one also forwards an optional maxTime.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * The minimum and maximum dates default to null and are forwarded as given.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * image defaults to -1 and cancelable to false, forwarded together with the key and texts
         * in this order.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections =
            NavigationActivityMainDirections.messageActionDirection(
                key, image, title, message, buttonRightText, buttonLeftText, cancelable
            )

        /**
         * The only helper here without a key; it forwards just the display values and cancelable.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections =
            NavigationActivityMainDirections.alertDialogActionDirection(
                image, title, message, buttonRightText, buttonLeftText, cancelable
            )
    }
}
