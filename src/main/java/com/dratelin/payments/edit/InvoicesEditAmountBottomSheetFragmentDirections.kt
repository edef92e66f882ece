/*
 * Supplies the navigation targets that the edit-amount bottom sheet can open: list pickers, time
 * and date pickers, a message and an alert dialog. Each function forwards its arguments unchanged,
 * in the same order, to the function of the same name on NavigationActivityMainDirections and
 * returns that NavDirections. The actions themselves therefore live in that shared class, and this
 * screen only re-exposes them.
 */
package com.dratelin.payments.edit

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

/**
 * The private constructor prevents instances, so callers reach these functions only through the
 * companion, as InvoicesEditAmountBottomSheetFragmentDirections.listFragmentDirection(...).
 */
class InvoicesEditAmountBottomSheetFragmentDirections private constructor() {

    companion object {

        /**
         * Callers that leave out selectedId pass null onward. No value is checked here, and the
         * array goes through as given.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections {
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)
        }

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections {
            return NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)
        }

        /**
         * The two time pickers differ only in that the hour-minute-second variant also forwards an
         * optional maxTime upper bound.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)
        }

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null,
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)
        }

        /**
         * When the date bounds are omitted, null is forwarded for both of them.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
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
         * Unlike alertDialogActionDirection below, this one takes a key, and image defaults to -1,
         * which is passed through as is.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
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
         * This function has no key parameter, so it forwards only the six display and cancelable
         * values.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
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
