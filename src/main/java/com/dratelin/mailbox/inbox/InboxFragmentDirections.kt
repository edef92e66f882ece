/*
 * Lets the inbox screen open shared pickers and dialogs by forwarding each call unchanged to
 * NavigationActivityMainDirections, so the inbox reuses destinations from the activity-level
 * graph. Each factory returns a NavDirections for a NavController to navigate with, and none keeps
 * state or needs calls in any order.
 */
package com.dratelin.mailbox.inbox

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

/**
 * The private constructor blocks instances, so callers use only the companion factories.
 */
class InboxFragmentDirections private constructor() {

    companion object {
        /**
         * Takes the same arguments as listFragmentDirection and differs only in which
         * activity-level action it delegates to.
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
         * maxTime defaults to null like selectedTime, so a call needs only key and title.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections =
            NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * The three dates are forwarded as given, and this wrapper does not check how minimumDate
         * and maximumDate relate to each other or to selectedDate.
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
         * image is a non-nullable Int, so its default is -1 rather than null, and it is passed
         * through unchanged.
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
            NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Matches messageActionDirection's parameters and defaults except that it takes no key.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections =
            NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText,
                buttonLeftText, cancelable)
    }
}
