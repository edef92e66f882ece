/*
 * Gives the outbox screen its navigation targets by passing each call on to the function of the
 * same name on NavigationActivityMainDirections and returning the NavDirections it builds. The
 * screen can reach list, list bottom-sheet, time, date, message and alert destinations without
 * depending on the shared class directly. Each function forwards its arguments in their declared
 * order and adds no logic of its own.
 */
package com.dratelin.mailbox.outbox

import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

/**
 * The private constructor blocks instances, so callers use the companion functions statically,
 * e.g. OutboxFragmentDirections.dateActionDirection(key, title).
 */
class OutboxFragmentDirections private constructor() {
    companion object {

        /**
         * selectedId defaults to null here, so the value forwarded when a caller omits it comes
         * from this signature rather than from the target function's own default.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections {
            return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectableList, selectedId)
        }
        
        /**
         * Takes the same parameters as the bottom-sheet variant and differs only in which shared
         * direction it forwards to.
         */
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
         * Unlike the AM/PM variant, this one also forwards an optional maxTime.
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
         * The three dates all default to null, so a call with only key and title forwards (key,
         * title, null, null, null).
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
         * Requires a key, which is forwarded first. Image defaults to -1, every text defaults to
         * null, and cancelable defaults to false.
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
                
        /**
         * Has the same defaults as messageActionDirection but takes no key, so nothing is
         * forwarded ahead of image.
         */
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
