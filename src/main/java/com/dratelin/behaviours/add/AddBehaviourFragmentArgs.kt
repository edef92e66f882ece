/*
 * Holds the add-behaviour screen's two optional arguments, a Behaviour and a Course, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "behaviour" and "course". When
 * writing, each value is stored as Parcelable if its class implements Parcelable, otherwise as
 * Serializable. When reading, the same interfaces are checked and the stored value is cast back. A
 * missing key reads as null, so an empty Bundle gives an instance equal to the no-argument one.
 * Each to-method pairs with the from-method of the same kind because both use the same keys.
 */
package com.dratelin.behaviours.add

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.courses.Course

import java.io.Serializable

@SuppressWarnings("all")
data class AddBehaviourFragmentArgs(
        val behaviour: Behaviour? = null,
        val course: Course? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // The check is on the class, not the value, so a null behaviour takes the same branch and
        // is stored as a null entry. If Behaviour implemented neither interface, nothing would be
        // written and fromBundle would read the key as absent.
        if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
            // The nullable cast lets a null behaviour through without throwing.
            putParcelable("behaviour", this@AddBehaviourFragmentArgs.behaviour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
            putSerializable("behaviour", this@AddBehaviourFragmentArgs.behaviour as Serializable?)
        }
        // Course is checked on its own, so the two keys may be written with different put methods.
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            putParcelable("course", this@AddBehaviourFragmentArgs.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            putSerializable("course", this@AddBehaviourFragmentArgs.course as Serializable?)
        }
    }

    /**
     * Writes the same keys and uses the same Parcelable-then-Serializable order as toBundle, but
     * into a new SavedStateHandle with set.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
            set("behaviour", this@AddBehaviourFragmentArgs.behaviour as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
            set("behaviour", this@AddBehaviourFragmentArgs.behaviour as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Course::class.java)) {
            set("course", this@AddBehaviourFragmentArgs.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Course::class.java)) {
            set("course", this@AddBehaviourFragmentArgs.course as Serializable?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBehaviourFragmentArgs {
            // The class loader is set before any get so that the Bundle can rebuild Parcelable
            // values of this app's model classes when it is unparcelled.
            bundle.classLoader = AddBehaviourFragmentArgs::class.java.classLoader
            val __behaviour : Behaviour?
            if (bundle.containsKey("behaviour")) {
                if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java) ||
                        Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
                    // A stored null casts to null; a stored value of another type would throw
                    // ClassCastException here.
                    __behaviour = bundle.get("behaviour") as Behaviour?
                } else {
                    // Reached only when the key exists but Behaviour implements neither interface,
                    // so a present value is refused rather than cast.
                    throw UnsupportedOperationException(Behaviour::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error; the argument is optional.
                __behaviour = null
            }
            val __course : Course?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(Course::class.java) ||
                        Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    __course = bundle.get("course") as Course?
                } else {
                    throw UnsupportedOperationException(Course::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            return AddBehaviourFragmentArgs(__behaviour, __course)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddBehaviourFragmentArgs {
            // Unlike fromBundle, no class loader is set; values are read straight from the handle
            // with contains and get.
            val __behaviour : Behaviour?
            if (savedStateHandle.contains("behaviour")) {
                if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java) ||
                        Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
                    __behaviour = savedStateHandle.get("behaviour") as Behaviour?
                } else {
                    throw UnsupportedOperationException(Behaviour::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __behaviour = null
            }
            val __course : Course?
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(Course::class.java) ||
                        Serializable::class.java.isAssignableFrom(Course::class.java)) {
                    __course = savedStateHandle.get("course") as Course?
                } else {
                    throw UnsupportedOperationException(Course::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            return AddBehaviourFragmentArgs(__behaviour, __course)
        }
    }
}
