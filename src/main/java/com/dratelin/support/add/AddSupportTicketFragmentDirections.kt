/*
 * Offers the add-ticket screen the app-wide navigation actions by forwarding each call to the
 * matching NavigationActivityMainDirections function. Each call returns a NavDirections for the
 * caller to pass to a NavController. The class holds no state, and its private constructor means
 * it is used only through the companion functions. Each picker or dialog action takes a string key
 * along with display values, and the optional preselection or limit parameters default to null.
 */
package com.dratelin.support.add

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class AddSupportTicketFragmentDirections private constructor() {
    companion object {
        /**
         * selectedId defaults to null and is forwarded unchanged, so callers may leave the
         * preselection unset.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
                NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
                selectableList, selectedId)
        /**
         * Takes the same arguments as the bottom-sheet variant and differs only in the destination
         * it targets.
         */
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
                selectableList, selectedId)
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,
                title, selectedTime)
        /**
         * Like the AM/PM picker, but it also forwards an optional maxTime bound.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
                title, selectedTime, maxTime)
        /**
         * All three dates are optional and are passed through in the order selected, minimum, then
         * maximum.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
                selectedDate, minimumDate, maximumDate)
        /**
         * image defaults to -1 and cancelable to false when callers omit them.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image,
                title, message, buttonRightText, buttonLeftText, cancelable)
        /**
         * Same parameters and defaults as messageActionDirection, minus the key.
         */
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image,
                title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
