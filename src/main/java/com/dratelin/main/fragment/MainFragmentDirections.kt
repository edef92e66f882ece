/*
 * Exposes the main screen's navigation actions by forwarding every argument unchanged to the
 * matching function on NavigationActivityMainDirections and returning its NavDirections. The
 * private constructor leaves the companion functions as the only entry points. Defaults differ by
 * kind: the list and picker actions default selection and bounds to null, while the message and
 * alert actions default image to -1, texts to null and cancelable to false.
 */
package com.dratelin.main.fragment

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

class MainFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null, which is passed on when no item is preselected.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)
        }

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)
        }

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)
        }

        /**
         * This is the only time action that takes an upper bound, maxTime, and null is forwarded
         * when it is omitted.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)
        }

        /**
         * Both range bounds default to null and are passed in minimum-then-maximum order, after
         * the selected date.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections {
            return NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)
        }

        /**
         * Takes a leading key, which alertDialogActionDirection below does not; -1 is forwarded as
         * the image when none is given.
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
            return NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)
        }

        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections {
            return NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
        }
    }
}
