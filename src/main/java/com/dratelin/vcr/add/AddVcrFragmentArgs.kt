/*
 * Carries the arguments for an add-VCR screen between navigation destinations, turning a title and
 * four optional model objects into a Bundle or a SavedStateHandle and back. toBundle and
 * toSavedStateHandle write each field under a fixed string key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must match across all four
 * methods. Each model field is stored as Parcelable when its class implements Parcelable,
 * otherwise as Serializable. On reading, a missing "title" key throws IllegalArgumentException,
 * while a missing model key yields null.
 */
package com.dratelin.vcr.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.models.vcr.vendor.Vendor
import java.io.Serializable

/**
 * Implements NavArgs, so a destination can receive it as its argument holder; only title has no
 * default, so every caller must pass it, even as null.
 */
data class AddVcrFragmentArgs(
        val title: String?,
        val vendor: Vendor? = null,
        val vcr: VcrResponse? = null,
        val vcrStatusWrapper: VcrStatusWrapper? = null,
        val teacher: Teacher? = null
): NavArgs {
    /**
     * Builds a fresh Bundle on each call; later changes to the returned Bundle do not reach this
     * instance's fields.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // putString stores the key even when title is null, so fromBundle still finds "title" and
        // accepts a null value rather than throwing.
        bundle.putString("title", this.title)
        // The check is made on the declared class, not on the value, so it picks the same branch
        // whether vendor is null or not; Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Vendor::class.java)) {
            bundle.putParcelable("vendor", this.vendor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
            // When Vendor implements neither interface, no branch runs and "vendor" is left out of
            // the Bundle, so fromBundle later reads it as null.
            bundle.putSerializable("vendor", this.vendor as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            bundle.putParcelable("vcr", this.vcr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            bundle.putSerializable("vcr", this.vcr as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
            bundle.putParcelable("vcrStatusWrapper", this.vcrStatusWrapper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
            bundle.putSerializable("vcrStatusWrapper", this.vcrStatusWrapper as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
            bundle.putParcelable("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
            bundle.putSerializable("teacher", this.teacher as Serializable?)
        }
        return bundle
    }

    /**
     * Mirrors toBundle key for key, for a ViewModel that reads its arguments from a
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        // set stores the key even for a null title, so fromSavedStateHandle's contains check
        // passes and the title comes back as null.
        savedStateHandle.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Vendor::class.java)) {
            savedStateHandle.set("vendor", this.vendor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
            savedStateHandle.set("vendor", this.vendor as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            savedStateHandle.set("vcr", this.vcr as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
            savedStateHandle.set("vcr", this.vcr as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
            savedStateHandle.set("vcrStatusWrapper", this.vcrStatusWrapper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
            savedStateHandle.set("vcrStatusWrapper", this.vcrStatusWrapper as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Teacher::class.java)) {
            savedStateHandle.set("teacher", this.teacher as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
            savedStateHandle.set("teacher", this.teacher as Serializable?)
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddVcrFragmentArgs {
            // Points the Bundle at this class's loader before any get call, so the Parcelable and
            // Serializable model classes can be resolved when the Bundle is unpacked.
            bundle.classLoader = AddVcrFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __vendor : Vendor?
            if (bundle.containsKey("vendor")) {
                // Reading is allowed only when the class implements Parcelable or Serializable;
                // otherwise the UnsupportedOperationException below is thrown, but only if the key
                // is present.
                if (Parcelable::class.java.isAssignableFrom(Vendor::class.java) || Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
                    // A null stored by toBundle comes back as null through the nullable cast; a
                    // value of another type under this key makes the cast throw
                    // ClassCastException.
                    __vendor = bundle.get("vendor") as Vendor?
                } else {
                    throw UnsupportedOperationException(Vendor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key falls back to null, matching the constructor default. For example,
                // a Bundle holding only "title" = "Add" gives AddVcrFragmentArgs("Add", null,
                // null, null, null).
                __vendor = null
            }
            val __vcr : VcrResponse?
            if (bundle.containsKey("vcr")) {
                if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java) || Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
                    __vcr = bundle.get("vcr") as VcrResponse?
                } else {
                    throw UnsupportedOperationException(VcrResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vcr = null
            }
            val __vcrStatusWrapper : VcrStatusWrapper?
            if (bundle.containsKey("vcrStatusWrapper")) {
                if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java) || Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
                    __vcrStatusWrapper = bundle.get("vcrStatusWrapper") as VcrStatusWrapper?
                } else {
                    throw UnsupportedOperationException(VcrStatusWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vcrStatusWrapper = null
            }
            val __teacher : Teacher?
            if (bundle.containsKey("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(Teacher::class.java) || Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
                    __teacher = bundle.get("teacher") as Teacher?
                } else {
                    throw UnsupportedOperationException(Teacher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __teacher = null
            }
            // Passes the values by position, so their order must stay in step with the
            // constructor's parameter order.
            return AddVcrFragmentArgs(__title, __vendor, __vcr, __vcrStatusWrapper, __teacher)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddVcrFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // contains checks only the key, so a stored null title is accepted and no
                // exception is thrown.
                __title = savedStateHandle.get<String?>("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __vendor : Vendor?
            if (savedStateHandle.contains("vendor")) {
                if (Parcelable::class.java.isAssignableFrom(Vendor::class.java) || Serializable::class.java.isAssignableFrom(Vendor::class.java)) {
                    // get returns whatever is stored under the key as Vendor? without a checked
                    // cast here, so a value of another type fails only where the field is later
                    // used as a Vendor.
                    __vendor = savedStateHandle.get<Vendor?>("vendor")
                } else {
                    throw UnsupportedOperationException(Vendor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vendor = null
            }
            val __vcr : VcrResponse?
            if (savedStateHandle.contains("vcr")) {
                if (Parcelable::class.java.isAssignableFrom(VcrResponse::class.java) || Serializable::class.java.isAssignableFrom(VcrResponse::class.java)) {
                    __vcr = savedStateHandle.get<VcrResponse?>("vcr")
                } else {
                    throw UnsupportedOperationException(VcrResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vcr = null
            }
            val __vcrStatusWrapper : VcrStatusWrapper?
            if (savedStateHandle.contains("vcrStatusWrapper")) {
                if (Parcelable::class.java.isAssignableFrom(VcrStatusWrapper::class.java) || Serializable::class.java.isAssignableFrom(VcrStatusWrapper::class.java)) {
                    __vcrStatusWrapper = savedStateHandle.get<VcrStatusWrapper?>("vcrStatusWrapper")
                } else {
                    throw UnsupportedOperationException(VcrStatusWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __vcrStatusWrapper = null
            }
            val __teacher : Teacher?
            if (savedStateHandle.contains("teacher")) {
                if (Parcelable::class.java.isAssignableFrom(Teacher::class.java) || Serializable::class.java.isAssignableFrom(Teacher::class.java)) {
                    __teacher = savedStateHandle.get<Teacher?>("teacher")
                } else {
                    throw UnsupportedOperationException(Teacher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __teacher = null
            }
            // Gives the same result as fromBundle for equal key sets, so toSavedStateHandle
            // followed by this call returns an object equal to the original under data-class
            // equality.
            return AddVcrFragmentArgs(__title, __vendor, __vcr, __vcrStatusWrapper, __teacher)
        }
    }
}
