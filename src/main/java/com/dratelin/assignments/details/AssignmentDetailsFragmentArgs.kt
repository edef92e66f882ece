/*
 * Holds the details screen's two arguments, a nullable title and a nullable Assignment, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "title" and
 * "assignment". Writers choose the Parcelable or Serializable form by checking at runtime which
 * interface Assignment implements, and readers repeat that check before casting. Both keys must be
 * present even when their values are null, and a missing key throws IllegalArgumentException.
 */
package com.dratelin.assignments.details

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dratelin.data.models.assignments.Assignment

import java.io.Serializable

data class AssignmentDetailsFragmentArgs(
    val title: String?,
    val assignment: Assignment?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a null assignment still writes the key, which fromBundle accepts.
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putParcelable("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.putSerializable("assignment", this.assignment as Serializable?)
        } else {
            // Assignment's type is fixed, so this branch either throws on every call or is never
            // reached.
            throw UnsupportedOperationException(Assignment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle.set accepts a null title and still records the key for a later contains
        // check.
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.set("assignment", this.assignment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
            result.set("assignment", this.assignment as Serializable?)
        } else {
            throw UnsupportedOperationException(Assignment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentDetailsFragmentArgs {
            // The class loader is set so the bundle can rebuild an Assignment from this module's
            // classes when reading it.
            bundle.classLoader = AssignmentDetailsFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (bundle.containsKey("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)
                        || Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    // bundle.get is untyped, so a stored value of any other type fails here with
                    // ClassCastException.
                    __assignment = bundle.get("assignment") as Assignment?
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
            return AssignmentDetailsFragmentArgs(__title, __assignment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssignmentDetailsFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // The stored value is read through the typed get with the type inferred from
                // __title.
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __assignment : Assignment?
            if (savedStateHandle.contains("assignment")) {
                if (Parcelable::class.java.isAssignableFrom(Assignment::class.java)
                        || Serializable::class.java.isAssignableFrom(Assignment::class.java)) {
                    __assignment = savedStateHandle["assignment"]
                } else {
                    throw UnsupportedOperationException(Assignment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue")
            }
            return AssignmentDetailsFragmentArgs(__title, __assignment)
        }
    }
}
