/*
 * Moves the four picker arguments between a navigation Bundle or SavedStateHandle and this class,
 * with the same rules on both paths. The key entry must be present and non-null, and the title
 * entry must be present though its value may be null. selectedTime and maxTime are optional and
 * read back as null when absent.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.util.Date

/**
 * Navigation arguments for the hour-minute-second picker; the field names double as Bundle and
 * SavedStateHandle keys.
 */
data class TimeHourMinuteSecondBottomSheetFragmentArgs(
    val key: String,
    val title: String?,
    val selectedTime: Date? = null,
    val maxTime: Date? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("title", this.title)
        result.putSerializable("selectedTime", this.selectedTime)
        // Both dates go in as Serializable values, and a null date is still written under its key;
        // fromBundle reads either case back as null.
        result.putSerializable("maxTime", this.maxTime)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("key", this.key)
        result.set("title", this.title)
        result.set("selectedTime", this.selectedTime)
        result.set("maxTime", this.maxTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeHourMinuteSecondBottomSheetFragmentArgs {
            // Set before reading so that the stored values are unparcelled with this class's
            // loader.
            bundle.classLoader = TimeHourMinuteSecondBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            // Two distinct failures are caught: a missing key entry and an entry whose value is
            // null. A blank string passes both checks.
            val key: String = bundle.getString("key")
                ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title: String? = bundle.getString("title")
            val selectedTime: Date? = if (bundle.containsKey("selectedTime")) bundle.get("selectedTime") as Date? else null
            // Each date is read on its own, so maxTime can be given without selectedTime and the
            // other way round. Example: a Bundle with key, title and only maxTime yields a null
            // selectedTime.
            val maxTime: Date? = if (bundle.containsKey("maxTime")) bundle.get("maxTime") as Date? else null
            return TimeHourMinuteSecondBottomSheetFragmentArgs(key, title, selectedTime, maxTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeHourMinuteSecondBottomSheetFragmentArgs {
            if (!savedStateHandle.contains("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val key: String = savedStateHandle.get<String?>("key")
                ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title: String? = savedStateHandle.get<String?>("title")
            // get returns null for a missing entry, so neither date needs a contains check here.
            val selectedTime: Date? = savedStateHandle.get<Date?>("selectedTime")
            val maxTime: Date? = savedStateHandle.get<Date?>("maxTime")
            return TimeHourMinuteSecondBottomSheetFragmentArgs(key, title, selectedTime, maxTime)
        }
    }
}
