/*
 * Gives the student VCR screen its own entry points for the shared list, time, date, message and
 * alert destinations. Each function forwards its arguments unchanged, in the same order, to the
 * factory of the same name in NavigationActivityMainDirections and returns the NavDirections it
 * builds. Callers hand that result to navigation, and every destination except the alert dialog
 * also receives the caller's key string.
 */
package com.dratelin.vcr.student

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class VcrStudentFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null, so callers can leave it out when nothing is preselected;
         * the choices go as an array, the form the shared factory takes.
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

        /**
         * Takes the same arguments as the bottom-sheet variant above but forwards to
         * listFragmentDirection instead.
         */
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

        /**
         * Unlike the AM/PM variant, this one also forwards an optional maxTime, which is null by
         * default.
         */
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
         * minimumDate and maximumDate both default to null and are passed on as given, with no
         * check here that the minimum comes before the maximum.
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
         * image defaults to -1 and cancelable to false. This differs from
         * alertDialogActionDirection only in taking and forwarding a key.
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
         * Uses the same defaults as the message direction but passes no key.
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
