/*
 * Carries three picker arguments between the navigation graph and the fragment, writing them to a
 * Bundle or SavedStateHandle and reading them back with the same checks. The key entry must be
 * present and non-null, and the title entry must be present but may hold null. A missing
 * selectedTime reads back as null.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.util.Date

/**
 * Navigation arguments for the hour-minute AM/PM picker; the field names double as Bundle and
 * SavedStateHandle keys.
 */
data class TimeHourMinuteAMPMBottomSheetFragmentArgs(
    val key: String,
    val title: String?,
    val selectedTime: Date? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("title", this.title)
        result.putSerializable("selectedTime", this.selectedTime)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("key", this.key)
        result.set("title", this.title)
        result.set("selectedTime", this.selectedTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeHourMinuteAMPMBottomSheetFragmentArgs {
            // Set before any read so that stored values are unparcelled with this class's loader.
            bundle.classLoader = TimeHourMinuteAMPMBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val key: String = bundle.getString("key")
                ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            // Example: a Bundle holding only key "k" fails here even though title is nullable. A
            // Bundle from toBundle passes, since toBundle writes title whether it is null or not.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title: String? = bundle.getString("title")
            // An absent selectedTime reads as null, and the nullable cast also lets a stored null
            // through.
            val selectedTime: Date? = if (bundle.containsKey("selectedTime")) bundle.get("selectedTime") as Date? else null
            return TimeHourMinuteAMPMBottomSheetFragmentArgs(key, title, selectedTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeHourMinuteAMPMBottomSheetFragmentArgs {
            if (!savedStateHandle.contains("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val key: String = savedStateHandle.get<String?>("key")
                ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title: String? = savedStateHandle.get<String?>("title")
            // Unlike the key and title checks, a missing selectedTime is not an error: get returns
            // null.
            val selectedTime: Date? = savedStateHandle.get<Date?>("selectedTime")
            return TimeHourMinuteAMPMBottomSheetFragmentArgs(key, title, selectedTime)
        }
    }
}
