/*
 * Builds NavDirections for shared destinations reachable from the sections bottom sheet by
 * forwarding each argument unchanged to the function of the same name on
 * NavigationActivityMainDirections. The class holds no state, and its private constructor leaves
 * the companion functions as the only way in, so they may be called in any order. Defaults such as
 * null selections, null dates, null texts and cancelable false are filled in here before
 * forwarding, so callers may pass only the key and title where the rest is not needed.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class SectionsBottomSheetFragmentDirections private constructor() {
    public companion object {
        /**
         * Both list functions take the same four arguments and differ only in which function they
         * forward to.
         */
        public fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key,
                title, selectableList, selectedId)

        public fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null,
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title,
                selectableList, selectedId)

        public fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key,
                title, selectedTime)

        public fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key,
                title, selectedTime, maxTime)

        /**
         * The date bounds default to null and are forwarded in the order selected, minimum,
         * maximum.
         */
        public fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title,
                selectedDate, minimumDate, maximumDate)

        /**
         * The image default is a Long literal narrowed by toInt, so all 32 bits set give the Int
         * -1.
         */
        public fun messageActionDirection(
            key: String,
            image: Int = 0xffffffff.toInt(),
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false,
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title,
                message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Takes the same arguments as messageActionDirection except key, which this action does
         * not receive.
         */
        public fun alertDialogActionDirection(
            image: Int = 0xffffffff.toInt(),
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false,
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title,
                message, buttonRightText, buttonLeftText, cancelable)
    }
}
