/*
 * Gives callers inside the alert dialog's package the app-wide navigation actions. Each function
 * passes its arguments unchanged to the matching function in NavigationActivityMainDirections.
 * Default values are declared here too, so callers may leave out the optional arguments. The
 * constructor is private, so only the companion functions are used.
 */
package com.dratelin.utils.views.dialogs.alertdialog

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class AlertDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Goes to the selectable-list destination. A selectedId of null, which is the default, is
         * forwarded as null.
         */
        fun listBottomSheetFragmentDirection(key: String, title: String?,
                selectableList: Array<Selectable>, selectedId: String? = null):
                NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
                key, title, selectableList, selectedId)

        fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>,
                selectedId: String? = null): NavDirections =
                NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList,
                        selectedId)

        fun timeHourMinuteAmPmActionDirection(key: String, title: String?,
                selectedTime: Date? = null):
                NavDirections = NavigationActivityMainDirections.
                timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * Besides the selected time, it passes an optional maxTime. Both default to null.
         */
        fun timeHourMinuteSecondActionDirection(key: String, title: String?,
                selectedTime: Date? = null, maxTime: Date? = null):
                NavDirections = NavigationActivityMainDirections.
                timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * The selected date and the minimum and maximum bounds are all optional and are forwarded
         * as null when left out.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ):
            NavDirections = NavigationActivityMainDirections.
        dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * Takes the same fields and defaults as AlertDialogFragmentArgs, with a key in front of
         * them.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.
        messageActionDirection(
            key,
            image,
            title,
            message,
            buttonRightText,
            buttonLeftText,
            cancelable
        )

        /**
         * Its parameters and defaults match AlertDialogFragmentArgs, but unlike
         * messageActionDirection it takes no key.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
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
