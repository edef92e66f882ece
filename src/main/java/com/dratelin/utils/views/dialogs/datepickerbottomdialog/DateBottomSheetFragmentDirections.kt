/*
 * Collects the navigation actions reachable from the date bottom sheet, each returning a
 * NavDirections. Every function passes its arguments unchanged to the function of the same name on
 * NavigationActivityMainDirections. The companion holds no state, and the private constructor
 * keeps the class from being instantiated.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class DateBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId may be left out and is then passed on as null; listFragmentDirection below
         * takes exactly the same arguments.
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

        /**
         * Takes only selectedTime, while timeHourMinuteSecondActionDirection also takes maxTime;
         * omitted times are passed on as null.
         */
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * Takes the same five values, in the same order, as DateBottomSheetFragmentArgs, with each
         * date defaulting to null.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * image defaults to -1 and cancelable to false. The leading key argument is the only
         * difference from alertDialogActionDirection.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message,
            buttonRightText, buttonLeftText, cancelable)

        /**
         * Same defaults as messageActionDirection but without a key argument.
         */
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
