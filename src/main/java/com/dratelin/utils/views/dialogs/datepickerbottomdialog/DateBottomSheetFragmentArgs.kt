/*
 * Carries the date bottom sheet's arguments: a required non-null key, a required but nullable
 * title and three optional dates. The data class writes them out with toBundle or
 * toSavedStateHandle, and the companion factories rebuild them. Both sides use the same string
 * keys, so what one side writes the other reads back. Reads throw IllegalArgumentException when
 * key or title is absent, while absent dates fall back to null. java.util.Date implements
 * Serializable, so the dates travel as Serializable values.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

/**
 * The three dates default to null, so a caller may pass only key and title; nothing here checks
 * that minimumDate comes before maximumDate or that selectedDate lies between them.
 */
data class DateBottomSheetFragmentArgs(
    val key: String,
    val title: String?,
    val selectedDate: Date? = null,
    val minimumDate: Date? = null,
    val maximumDate: Date? = null
) : NavArgs {
    /**
     * Writes every property under its own name, null values included, so title and all three dates
     * are always present as keys. fromBundle therefore finds title even when it is null and reads
     * null dates back as null, so a round trip gives an equal object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("title", this.title)
        // The type check picks the Bundle setter for the date; since java.util.Date is
        // Serializable, putSerializable stores it, and a null date still stores the key with a
        // null value.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("selectedDate", this.selectedDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("selectedDate", this.selectedDate as Serializable?)
        }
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
        return result
    }

    /**
     * Same layout as toBundle but into a new SavedStateHandle, to be read by fromSavedStateHandle;
     * null values are stored too, so contains() is true for all five names afterwards.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("key", this.key)
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("selectedDate", this.selectedDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("selectedDate", this.selectedDate as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("minimumDate", this.minimumDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("minimumDate", this.minimumDate as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("maximumDate", this.maximumDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("maximumDate", this.maximumDate as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateBottomSheetFragmentArgs {
            // Sets the class loader before any read, so values unparcelled from this bundle
            // resolve with the loader that loaded this class.
            bundle.classLoader = DateBottomSheetFragmentArgs::class.java.classLoader
            // key is required twice over: the entry must exist and must hold a non-null String. A
            // missing entry, a null value or a non-String value (for which getString gives null)
            // all end in IllegalArgumentException.
            if (!bundle.containsKey("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val key: String
            key = bundle.getString("key") ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            // title must exist as a key but may map to null, which becomes a null title rather
            // than an error.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title: String?
            title = bundle.getString("title")
            val selectedDate: Date?
            if (bundle.containsKey("selectedDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    selectedDate = bundle.get("selectedDate") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                selectedDate = null
            }
            val minimumDate: Date?
            if (bundle.containsKey("minimumDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    minimumDate = bundle.get("minimumDate") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                minimumDate = null
            }
            val maximumDate: Date?
            if (bundle.containsKey("maximumDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    maximumDate = bundle.get("maximumDate") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                maximumDate = null
            }
            return DateBottomSheetFragmentArgs(key, title, selectedDate, minimumDate, maximumDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DateBottomSheetFragmentArgs {
            // Mirrors fromBundle against a SavedStateHandle: key must exist and be non-null, title
            // must exist but may be null, and absent dates become null.
            val key : String?
            if (!savedStateHandle.contains("key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            key = savedStateHandle.get<String?>("key")
            // A key that exists but holds null is rejected here, just as fromBundle rejects it.
            if (key == null) {
                throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
            }
            val title : String?
            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            title = savedStateHandle.get<String?>("title")
            val selectedDate : Date?
            if (savedStateHandle.contains("selectedDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    selectedDate = savedStateHandle.get<Date?>("selectedDate")
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
            } else {
                selectedDate = null
            }
            val minimumDate : Date?
            if (savedStateHandle.contains("minimumDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    minimumDate = savedStateHandle.get<Date?>("minimumDate")
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
            } else {
                minimumDate = null
            }
            val maximumDate : Date?
            if (savedStateHandle.contains("maximumDate")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    maximumDate = savedStateHandle.get<Date?>("maximumDate")
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")}
            } else {
                maximumDate = null
            }
            return DateBottomSheetFragmentArgs(key, title, selectedDate, minimumDate, maximumDate)
        }
    }
}
