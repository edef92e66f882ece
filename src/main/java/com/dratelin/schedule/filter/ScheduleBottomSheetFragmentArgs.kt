/*
 * Carries the three arguments of the schedule filter bottom sheet between this class and either a
 * Bundle or a SavedStateHandle: a flag for hiding empty time slots, an optional Level and an
 * optional Section. toBundle and toSavedStateHandle write the same string keys that fromBundle and
 * fromSavedStateHandle read back. Renaming a key on only one side loses that value without an
 * error, because a missing key falls back to false or null. Level and Section are stored as
 * Parcelable when their classes implement it, otherwise as Serializable, and a runtime class check
 * picks the path.
 */
package com.dratelin.schedule.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.schedule.Level
import com.dratelin.data.models.schedule.Section
import java.io.Serializable

/**
 * These defaults match the fallbacks used for absent keys on read, so an empty Bundle yields the
 * same object as calling the constructor with no arguments.
 */
data class ScheduleBottomSheetFragmentArgs(
    val isHideEmptyTimeSlot: Boolean = false,
    @Suppress("ArrayInDataClass")
    val level: Level? = null,
    @Suppress("ArrayInDataClass")
    val section: Section? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isHideEmptyTimeSlot", this.isHideEmptyTimeSlot)
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable; if Level implements neither, no "level" key is written and fromBundle later
        // reads null.
        if (Parcelable::class.java.isAssignableFrom(Level::class.java)) {
            result.putParcelable("level", this.level as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Level::class.java)) {
            result.putSerializable("level", this.level as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
            result.putParcelable("section", this.section as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
            result.putSerializable("section", this.section as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so either container round-trips through its matching factory;
     * a null level or section is still stored under its key rather than left out.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isHideEmptyTimeSlot", this.isHideEmptyTimeSlot)
        if (Parcelable::class.java.isAssignableFrom(Level::class.java)) {
            result.set("level", this.level as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Level::class.java)) {
            result.set("level", this.level as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
            result.set("section", this.section as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
            result.set("section", this.section as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleBottomSheetFragmentArgs {
            // The class loader must be set before any get, so that app classes implementing
            // Parcelable can be unmarshalled when the Bundle was restored from a parcel.
            bundle.setClassLoader(ScheduleBottomSheetFragmentArgs::class.java.classLoader)
            val __isHideEmptyTimeSlot : Boolean
            // containsKey is checked explicitly so the default of false sits beside the other
            // fallbacks, matching the constructor default.
            if (bundle.containsKey("isHideEmptyTimeSlot")) {
                __isHideEmptyTimeSlot = bundle.getBoolean("isHideEmptyTimeSlot")
            } else {
                __isHideEmptyTimeSlot = false
            }
            val __level : Level?
            if (bundle.containsKey("level")) {
                // The type is checked again at read time: if Level is neither Parcelable nor
                // Serializable, a present "level" key throws UnsupportedOperationException. Java
                // enums are Serializable, so they pass the second test.
                if (Parcelable::class.java.isAssignableFrom(Level::class.java) ||
                            Serializable::class.java.isAssignableFrom(Level::class.java)) {
                    __level = bundle.get("level") as Level?
                } else {
                    throw UnsupportedOperationException(Level::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __level = null
            }
            val __section : Section?
            if (bundle.containsKey("section")) {
                if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
                            Serializable::class.java.isAssignableFrom(Section::class.java)) {
                    __section = bundle.get("section") as Section?
                } else {
                    throw UnsupportedOperationException(Section::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __section = null
            }
            return ScheduleBottomSheetFragmentArgs(__isHideEmptyTimeSlot,  
                        __level, __section)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ScheduleBottomSheetFragmentArgs {
            // Unlike the Bundle path, a stored null for the flag is rejected: a handle holding
            // isHideEmptyTimeSlot = null throws IllegalArgumentException instead of defaulting to
            // false.
            val __isHideEmptyTimeSlot : Boolean?
            if (savedStateHandle.contains("isHideEmptyTimeSlot")) {
                __isHideEmptyTimeSlot = savedStateHandle["isHideEmptyTimeSlot"]
                if (__isHideEmptyTimeSlot == null) {
                    throw IllegalArgumentException("Argument \"isHideEmptyTimeSlot\" of type " +
                            "boolean does not support null values")
                }
            } else {
                __isHideEmptyTimeSlot = false
            }
            val __level : Level?
            if (savedStateHandle.contains("level")) {
                if (Parcelable::class.java.isAssignableFrom(Level::class.java) ||
                            Serializable::class.java.isAssignableFrom(Level::class.java)) {
                    // The handle's typed get takes its target type from the declared type of
                    // __level, so no explicit cast is written here.
                    __level = savedStateHandle["level"]
                } else {
                    throw UnsupportedOperationException(Level::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __level = null
            }
            val __section : Section?
            if (savedStateHandle.contains("section")) {
                if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
                            Serializable::class.java.isAssignableFrom(Section::class.java)) {
                    __section = savedStateHandle["section"]
                } else {
                    throw UnsupportedOperationException(Section::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __section = null
            }
            return ScheduleBottomSheetFragmentArgs(__isHideEmptyTimeSlot, __level, __section)
        }
    }
}
