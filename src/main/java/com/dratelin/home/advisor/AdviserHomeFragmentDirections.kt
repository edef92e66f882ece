/*
 * Exposes this screen's navigation targets by forwarding each call, with arguments unchanged, to
 * the function of the same name on NavigationActivityMainDirections. Every destination reachable
 * from here is therefore a shared one rather than specific to this screen.
 */
package com.dratelin.home.advisor

import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor leaves the companion functions as the only way to use the class.
 */
class AdviserHomeFragmentDirections private constructor() {

    companion object {
    
        /**
         * The list bottom sheet and the full list destination take identical arguments, and
         * selectedId defaults to null.
         */
        fun listBottomSheetFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)
    
        fun listFragmentDirection(key: String, title: String?, selectableList: Array<Selectable>, selectedId: String? = null): NavDirections = NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList, selectedId)
    
        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)
    
        /**
         * Unlike the hour-minute-AM/PM picker, this time direction also accepts a maxTime, which
         * defaults to null.
         */
        fun timeHourMinuteSecondActionDirection(key: String, title: String?, selectedTime: Date? = null, maxTime: Date? = null): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)
    
        /**
         * The selected date and both date bounds default to null and are passed on as given.
         */
        fun dateActionDirection(key: String, title: String?, selectedDate: Date? = null, minimumDate: Date? = null, maximumDate: Date? = null): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)
    
        fun messageActionDirection(key: String, @DrawableRes image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)
    
        /**
         * Takes the same display arguments and defaults as messageActionDirection, but has no key.
         */
        fun alertDialogActionDirection(@DrawableRes image: Int = -1, title: String? = null, message: String? = null, buttonRightText: String? = null, buttonLeftText: String? = null, cancelable: Boolean = false): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }
}
