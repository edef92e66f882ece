/*
 * Exposes the main navigation graph's shared picker and dialog actions under this screen's
 * directions class. Each factory passes its arguments unchanged to
 * NavigationActivityMainDirections and returns that NavDirections. Callers hand the result to a
 * navigation controller.
 */
package com.dratelin.home.teacher

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor stops anyone creating an instance, so only the companion factories are
 * used.
 */
class TeacherHomeFragmentDirections private constructor() {
    companion object {
        /**
         * The bottom-sheet and full-screen list actions take identical arguments. The selectedId
         * argument defaults to null, so no entry is passed as preselected.
         */
        fun listBottomSheetFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * Unlike the AM/PM variant, this action also forwards an optional maxTime. Both maxTime
         * and selectedTime default to null.
         */
        fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? = null, maxTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * The selected date and both bounds default to null and are forwarded as given, with no
         * checks made here.
         */
        fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate: Date? = null, maximumDate: Date? = null): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * Defaults are image -1, all texts null and cancelable false. They are forwarded as they
         * are, so omitted arguments still reach the destination with these values.
         */
        fun messageActionDirection(key: String, image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Takes the same arguments as messageActionDirection except for key, which this action
         * does not take.
         */
        fun alertDialogActionDirection(image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
