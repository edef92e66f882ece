/*
 * Gives the school manager home screen its navigation actions by passing each call's arguments, in
 * the same order, to the matching factory on NavigationActivityMainDirections and returning the
 * NavDirections it builds. The actions open list pickers, time and date pickers, and message or
 * alert dialogs. Apart from alertDialogActionDirection, each action takes a key that is passed on
 * unchanged. Optional arguments fall back to null, -1 or false when the caller leaves them out.
 */
package com.dratelin.home.schoolmanager

import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

/**
 * The private constructor prevents instances, so callers only reach the companion functions.
 */
class SchoolManagerHomeFragmentDirections private constructor() {

    companion object {

        /**
         * The bottom-sheet and full-screen list actions take the same parameters and differ only
         * in which shared factory they call.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )
        }

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listFragmentDirection(
                key,
                title,
                selectableList,
                selectedId
            )
        }

        /**
         * This time action takes no upper bound, unlike the hour-minute-second variant below,
         * which also forwards maxTime.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(
                key,
                title,
                selectedTime
            )
        }

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                key,
                title,
                selectedTime,
                maxTime
            )
        }

        /**
         * The selected, minimum and maximum dates are each optional and are forwarded as given,
         * including null.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.dateActionDirection(
                key,
                title,
                selectedDate,
                minimumDate,
                maximumDate
            )
        }

        /**
         * When no drawable is given, image is -1, and that value is forwarded as is. The button
         * texts stay null unless the caller sets them, and cancelable defaults to false.
         */
        fun messageActionDirection(
            key: String,
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections.messageActionDirection(
                key,
                image,
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
            )
        }

        /**
         * This takes the same dialog arguments as messageActionDirection but has no key parameter.
         */
        fun alertDialogActionDirection(
            @DrawableRes image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections.alertDialogActionDirection(
                image,
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
            )
        }
    }
}
