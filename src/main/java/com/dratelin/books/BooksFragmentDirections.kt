/*
 * Supplies the books screen's navigation actions, each passing its arguments unchanged to the
 * matching function of NavigationActivityMainDirections and returning that NavDirections. The
 * functions therefore build exactly what the main navigation graph builds.
 */
package com.dratelin.books

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class BooksFragmentDirections private constructor() {
    companion object {
        
        /**
         * Shows the selectable list as a bottom sheet, whereas listFragmentDirection takes the
         * same arguments for a full list screen.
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
        
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)
        
        /**
         * Differs from the AM/PM variant by the extra maxTime argument.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)
        
        /**
         * minimumDate and maximumDate are forwarded without any check that they are in order.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)
        
        /**
         * image defaults to -1 and cancelable to false. Unlike alertDialogActionDirection, this
         * action carries a key.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)
        
        /**
         * Takes the same arguments as messageActionDirection except the key.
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
