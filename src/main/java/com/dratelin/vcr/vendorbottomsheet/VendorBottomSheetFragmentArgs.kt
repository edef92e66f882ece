/*
 * Converts the optional teacher argument of the vendor bottom sheet between a Bundle or a
 * SavedStateHandle and a typed object, always under the key "teacher". Writing picks the
 * Parcelable path or the Serializable path by checking at runtime which interface Teacher
 * implements, and it checks Parcelable first. Reading returns null when the key is absent and
 * throws UnsupportedOperationException when the key is present but Teacher implements neither
 * interface.
 */
package com.dratelin.vcr.vendorbottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.vcr.teacher.Teacher
import java.io.Serializable

data class VendorBottomSheetFragmentArgs(
    val teacher: Teacher? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Teacher implements neither interface, nothing is written, and fromBundle then yields
        // a null teacher.
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
            result.putParcelable("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
            result.putSerializable("teacher", this.teacher as Serializable?)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
            // Uses the same key as toBundle, so fromSavedStateHandle reads it back.
            result.set("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
            result.set("teacher", this.teacher as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorBottomSheetFragmentArgs {
            // Lets the bundle unmarshal Teacher with this app's class loader.
            bundle.classLoader = VendorBottomSheetFragmentArgs::class.java.classLoader
            val __teacher : Teacher?
            if (bundle.containsKey("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(Teacher::class.java) ||
                        Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
                    // A stored null gives null; a value of another type under this key makes the
                    // cast throw ClassCastException.
                    __teacher = bundle.get("teacher") as Teacher?
                } else {
                    throw UnsupportedOperationException(Teacher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to null, matching the constructor default.
                __teacher = null
            }
            return VendorBottomSheetFragmentArgs(__teacher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VendorBottomSheetFragmentArgs {
            val __teacher : Teacher?
            if (savedStateHandle.contains("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(Teacher::class.java) ||
                        Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the value is read straight
                    // from the handle.
                    __teacher = savedStateHandle.get<Teacher?>("teacher")
                } else {
                    throw UnsupportedOperationException(Teacher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __teacher = null
            }
            return VendorBottomSheetFragmentArgs(__teacher)
        }
    }
}
