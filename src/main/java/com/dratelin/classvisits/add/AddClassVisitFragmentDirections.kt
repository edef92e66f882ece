/*
 * Builds the navigation actions that the add-class-visit screen uses to open shared list, time,
 * date, message and alert destinations. Each function passes its arguments unchanged to
 * NavigationActivityMainDirections and returns the resulting NavDirections without navigating. The
 * defaults declared here apply whenever a caller leaves an argument out.
 */
package com.dratelin.classvisits.add

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class AddClassVisitFragmentDirections private constructor() {

    companion object {
        /**
         * Takes the same arguments as listFragmentDirection and differs only in the action it
         * returns.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * Unlike the hour-minute-AM/PM variant, this one also forwards an optional maxTime, which
         * stays null unless given.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * Null minimumDate and maximumDate are forwarded as null, not replaced with any limit.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * Defaults of image -1 and cancelable false are forwarded unchanged, and unlike
         * alertDialogActionDirection this action takes a key.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
