/*
 * Builds navigation requests: each companion factory wraps its parameters in a private
 * NavDirections data class, and a navigation controller reads that object's actionId to choose the
 * action and its arguments Bundle to pass the values on. Every arguments getter stores each
 * property under a string key equal to the property name, so the receiving screen must read
 * exactly those keys. Date values pass a runtime type check that picks putParcelable or
 * putSerializable; java.util.Date is Serializable and not Parcelable, so the serializable branch
 * is the one that runs.
 */
package com.dratelin.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import java.io.Serializable
import java.util.Date

/**
 * The private constructor leaves the companion factories as the only way in, and since the
 * direction classes are private, callers hold them only as NavDirections.
 */
class NavigationActivityMainDirections private constructor() {

    /**
     * Carries the arguments for the list bottom sheet; as a data class its equals and hashCode
     * compare selectableList by array identity, not by content.
     */
    private data class ListBottomSheetFragmentDirection(
        val key: String,
        val title: String?,
        val selectableList: Array<Selectable>,
        val selectedId: String? = null
    ) : NavDirections {
        /**
         * The navigation controller looks up the action with this resource ID in the graph, so it
         * must match an action declared there.
         */
        override val actionId = R.id.listBottomSheetFragmentDirection

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle never
                // affects the next.
                val result = Bundle()
                result.putString("key", this.key)
                // A null title is still stored, so the key is present with a null value rather
                // than missing.
                result.putString("title", this.title)
                // putParcelableArray accepts this array only because Selectable is a Parcelable
                // type, which lets each element be written into the Bundle.
                result.putParcelableArray("selectableList", this.selectableList)
                // When no selection is given the default null is written, so readers see the key
                // with a null value.
                result.putString("selectedId", this.selectedId)
                return result
            }
    }

    /**
     * Same four arguments and keys as the bottom sheet direction; only the action ID differs, so
     * the two targets must read identical argument names.
     */
    private data class ListFragmentDirection(
        val key: String,
        val title: String?,
        val selectableList: Array<Selectable>,
        val selectedId: String? = null
    ) : NavDirections {
        /**
         * Resource ID of the list fragment action in the navigation graph.
         */
        override val actionId = R.id.listFragmentDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                result.putString("title", this.title)
                // Stored under the same key as the bottom sheet variant, so one reader can handle
                // both targets.
                result.putParcelableArray("selectableList", this.selectableList)
                result.putString("selectedId", this.selectedId)
                return result
            }
    }

    /**
     * Carries the arguments for the hour, minute and AM/PM time picker, with the chosen time
     * optional.
     */
    private data class TimeHourMinuteAmPmActionDirection(
        val key: String,
        val title: String?,
        val selectedTime: Date? = null
    ) : NavDirections {
        /**
         * Resource ID of the hour, minute and AM/PM picker action.
         */
        override val actionId = R.id.timeHourMinuteAmPmActionDirection

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                result.putString("title", this.title)
                // Decides at run time which Bundle writer applies to Date; Date is not Parcelable,
                // so this test is false and the next branch runs.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("selectedTime", this.selectedTime as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // Date implements Serializable, so this is the branch taken; a null
                    // selectedTime is written as a null value under the key.
                    result.putSerializable("selectedTime", this.selectedTime as Serializable?)
                }
                // If Date matched neither interface, selectedTime would simply be absent from the
                // Bundle.
                return result
            }
    }

    /**
     * Carries a selected time and an upper limit for the hour, minute and second picker; both are
     * optional.
     */
    private data class TimeHourMinuteSecondActionDirection(
        val key: String,
        val title: String?,
        val selectedTime: Date? = null,
        val maxTime: Date? = null
    ) : NavDirections {
        /**
         * Resource ID of the hour, minute and second picker action.
         */
        override val actionId = R.id.timeHourMinuteSecondActionDirection

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                result.putString("title", this.title)
                // Same Parcelable test as for the AM/PM picker, repeated once for each Date
                // argument.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("selectedTime", this.selectedTime as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("selectedTime", this.selectedTime as Serializable?)
                }
                // maxTime gets its own check, so the two Date keys are written independently and
                // either can be null.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("maxTime", this.maxTime as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // A null maxTime is stored as a null value, so readers must accept a present
                    // but empty key for "no limit".
                    result.putSerializable("maxTime", this.maxTime as Serializable?)
                }
                return result
            }
    }

    /**
     * Carries a selected date together with optional lower and upper bounds for the date picker.
     */
    private data class DateActionDirection(
        val key: String,
        val title: String?,
        val selectedDate: Date? = null,
        val minimumDate: Date? = null,
        val maximumDate: Date? = null
    ) : NavDirections {
        /**
         * Resource ID of the date picker action.
         */
        override val actionId = R.id.dateActionDirection

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                result.putString("title", this.title)
                // Each of the three dates goes through the same Parcelable or Serializable choice;
                // with Date the serializable writer is used for all three.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("selectedDate", this.selectedDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("selectedDate", this.selectedDate as Serializable?)
                }
                // The bounds are written without any ordering check, so a minimumDate later than
                // maximumDate reaches the target unchanged.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("minimumDate", this.minimumDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("minimumDate", this.minimumDate as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("maximumDate", this.maximumDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("maximumDate", this.maximumDate as Serializable?)
                }
                // The returned Bundle always holds key and title, plus the three date keys
                // whenever Date matches one of the two interfaces.
                return result
            }
    }

    /**
     * Carries the content of a message screen, plus a key that the alert dialog variant lacks.
     */
    private data class MessageActionDirection(
        val key: String,
        val image: Int = -1,
        val title: String? = null,
        val message: String? = null,
        val buttonRightText: String? = null,
        val buttonLeftText: String? = null,
        val cancelable: Boolean = false
    ) : NavDirections {
        /**
         * Resource ID of the message action.
         */
        override val actionId = R.id.messageActionDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("key", this.key)
                // The default of -1 is written when no image is passed, so the key is always
                // present as an Int.
                result.putInt("image", this.image)
                result.putString("title", this.title)
                result.putString("message", this.message)
                result.putString("buttonRightText", this.buttonRightText)
                result.putString("buttonLeftText", this.buttonLeftText)
                // cancelable is stored as a primitive boolean, false unless the caller passes
                // true.
                result.putBoolean("cancelable", this.cancelable)
                return result
            }
    }

    /**
     * Holds the same fields and keys as the message direction, except that it has no key argument.
     */
    private data class AlertDialogActionDirection(
        val image: Int = -1,
        val title: String? = null,
        val message: String? = null,
        val buttonRightText: String? = null,
        val buttonLeftText: String? = null,
        val cancelable: Boolean = false
    ) : NavDirections {
        /**
         * Resource ID of the alert dialog action.
         */
        override val actionId = R.id.alertDialogActionDirection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // As in the message direction, image falls back to -1 and is always written.
                result.putInt("image", this.image)
                result.putString("title", this.title)
                result.putString("message", this.message)
                result.putString("buttonRightText", this.buttonRightText)
                result.putString("buttonLeftText", this.buttonLeftText)
                result.putBoolean("cancelable", this.cancelable)
                return result
            }
    }

    /**
     * Each factory passes its parameters unchanged to the matching private class and returns it as
     * NavDirections, so callers never see the concrete type. The defaults here repeat the data
     * class defaults, so omitting an argument gives the same value either way. Nothing is
     * validated: key, title and every optional value go into the Bundle exactly as given.
     */
    companion object {
        /**
         * @param selectedId accept optional (null by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections =
                ListBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        /**
         * @param selectedId accept optional (null by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = ListFragmentDirection(key, title, selectableList, selectedId)

        /**
         * @param selectedTime accept optional (null by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        ): NavDirections = TimeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * @param selectedTime accept optional (null by default)
         * @param maxTime accept optional (null by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = TimeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * @param selectedDate accept optional (null by default)
         * @param minimumDate accept optional (null by default)
         * @param maximumDate accept optional (null by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections =
                DateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * @param image accept optional (-1 by default)
         * @param title accept optional (null by default)
         * @param message accept optional (null by default)
         * @param buttonRightText accept optional (null by default)
         * @param buttonLeftText accept optional (null by default)
         * @param cancelable accept optional (false by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = MessageActionDirection(
                key,
                image,
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
        )

        /**
         * @param image accept optional (-1 by default)
         * @param title accept optional (null by default)
         * @param message accept optional (null by default)
         * @param buttonRightText accept optional (null by default)
         * @param buttonLeftText accept optional (null by default)
         * @param cancelable accept optional (false by default)
         */
        @Suppress("UNUSED_PARAMETER")
        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        ): NavDirections = AlertDialogActionDirection(
                image,
                title,
                message,
                buttonRightText,
                buttonLeftText,
                cancelable
        )
    }
}
