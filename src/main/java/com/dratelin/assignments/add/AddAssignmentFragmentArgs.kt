/*
 * Converts the arguments of the add-assignment screen between a Bundle or a SavedStateHandle and
 * one typed value. toBundle and toSavedStateHandle write each field under its own key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so the key strings must match
 * across all four methods. title and selectedType are required, and a missing key throws
 * IllegalArgumentException. A missing assignment becomes null and missing flags become false.
 * Whether assignment is stored as Parcelable or Serializable is decided at runtime by checking the
 * Assignment class.
 */
package com.dratelin.assignments.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.assignments.Assignment
import java.io.Serializable

/**
 * The defaults here match what the readers use when a key is absent, so leaving out assignment,
 * isEditMode or isViewDetails gives null, false, false on both sides.
 */
data class AddAssignmentFragmentArgs(
    val title: String?,
    val selectedType: Int,
    val assignment: Assignment? = null,
    val isEditMode: Boolean = false,
    val isViewDetails: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putInt("selectedType", this.selectedType)
        // Parcelable is checked first, so a class implementing both interfaces is written as
        // Parcelable; the readers accept either form.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putParcelable("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putSerializable("assignment", this.assignment as Serializable?)
        }
        result.putBoolean("isEditMode", this.isEditMode)
        result.putBoolean("isViewDetails", this.isViewDetails)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Writes the same keys as toBundle, so fromSavedStateHandle reads back exactly these five
        // entries.
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("selectedType", this.selectedType)
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.set("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.set("assignment", this.assignment as Serializable?)
        }
        result.set("isEditMode", this.isEditMode)
        result.set("isViewDetails", this.isViewDetails)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddAssignmentFragmentArgs {
            // The class loader is set before any read, so that unparcelling assignment uses a
            // loader that can see this app's classes.
            bundle.classLoader = AddAssignmentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                // A key that is present but holds null is accepted because title is nullable; only
                // an absent key throws.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedType : Int
            if (bundle.containsKey("selectedType")) {
                // containsKey is checked first because getInt also returns 0 for an absent key,
                // which could not be told apart from a stored 0.
                __selectedType = bundle.getInt("selectedType")
            } else {
                throw IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (bundle.containsKey("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    // get is untyped, which is why the deprecation warning is suppressed. A stored
                    // null casts to null, and a value of another type throws ClassCastException.
                    __assignment = bundle.get("assignment") as Assignment?
                } else {
                    throw UnsupportedOperationException("${Assignment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assignment = null
            }
            val __isEditMode : Boolean
            if (bundle.containsKey("isEditMode")) {
                // Unlike selectedType, an absent flag falls back to false instead of throwing.
                __isEditMode = bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            val __isViewDetails : Boolean
            if (bundle.containsKey("isViewDetails")) {
                __isViewDetails = bundle.getBoolean("isViewDetails")
            } else {
                __isViewDetails = false
            }
            return AddAssignmentFragmentArgs(__title, __selectedType, __assignment, __isEditMode, __isViewDetails)
        }

        @JvmStatic
        @SuppressWarnings("unchecked")
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddAssignmentFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // The generic get is unchecked, so a non-String stored under title fails only when
                // it is used.
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // A SavedStateHandle can hold null for a primitive key, so the value is read as
            // nullable, and a present null throws rather than defaulting.
            val __selectedType : Int?
            if (savedStateHandle.contains("selectedType")) {
                __selectedType = savedStateHandle["selectedType"]
                if (__selectedType == null) {
                    throw IllegalArgumentException("Argument \"selectedType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (savedStateHandle.contains("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    // The stored object is returned as is, and the class check only guards that
                    // Assignment is a storable type.
                    __assignment = savedStateHandle["assignment"]
                } else {
                    throw UnsupportedOperationException("${Assignment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __assignment = null
            }
            val __isEditMode : Boolean?
            if (savedStateHandle.contains("isEditMode")) {
                __isEditMode = savedStateHandle["isEditMode"]
                if (__isEditMode == null) {
                    throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
                }
            } else {
                __isEditMode = false
            }
            val __isViewDetails : Boolean?
            if (savedStateHandle.contains("isViewDetails")) {
                __isViewDetails = savedStateHandle["isViewDetails"]
                if (__isViewDetails == null) {
                    throw IllegalArgumentException("Argument \"isViewDetails\" of type boolean does not support null values")
                }
            } else {
                __isViewDetails = false
            }
            // Each nullable local is non-null here because every null branch threw, so they
            // smart-cast to the non-null constructor parameters.
            return AddAssignmentFragmentArgs(__title, __selectedType, __assignment, __isEditMode,
                    __isViewDetails)
        }
    }
}
