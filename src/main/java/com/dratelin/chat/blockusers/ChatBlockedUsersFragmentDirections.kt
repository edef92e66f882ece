/*
 * Exposes the navigation actions available from the blocked users screen. Each one forwards its
 * arguments unchanged to the matching function of NavigationActivityMainDirections and returns
 * that function's NavDirections.
 */
package com.dratelin.chat.blockusers

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ChatBlockedUsersFragmentDirections private constructor() {
    companion object {
        /**
         * Both list variants take the same arguments, and selectedId defaults to null.
         */
        fun listBottomSheetFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)
        fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)
        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)
        /**
         * Null defaults for selectedTime and maxTime are passed on as null, not replaced here.
         */
        fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? = null, maxTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)
        fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate: Date? = null, maximumDate: Date? = null): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)
        /**
         * The image default of -1 and the cancelable default of false are passed through as they
         * are.
         */
        fun messageActionDirection(key: String, image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)
        /**
         * Same as messageActionDirection, but without a key argument.
         */
        fun alertDialogActionDirection(image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
