/*
 * Navigation entry points for the switch roles screen, each forwarding its arguments in the same
 * order to the function of the same name on
 * com.dratelin.navigation.NavigationActivityMainDirections and returning the NavDirections it gets
 * back.
 */
package com.dratelin.switchroles

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SwitchRolesFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null when the caller has no current selection; the list fragment
         * variant below takes the same arguments.
         */
        fun listBottomSheetFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)
        fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)
        /**
         * The Date arguments are optional and default to null; the date variant adds a minimum and
         * maximum bound.
         */
        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)
        fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? = null, maxTime: Date? = null): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)
        fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate: Date? = null, maximumDate: Date? = null): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)
        /**
         * image defaults to -1 and cancelable to false; the alert dialog variant below has the
         * same defaults but no key.
         */
        fun messageActionDirection(key: String, image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)
        fun alertDialogActionDirection(image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = com.dratelin.navigation.NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
