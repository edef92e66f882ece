/*
 * Carries the add-ticket screen's optional SupportWrapper argument to and from a Bundle or a
 * SavedStateHandle under the key "support". The write methods choose putParcelable or
 * putSerializable by checking at runtime which interface SupportWrapper implements, and the read
 * methods accept either form and cast it back. A missing key reads as a null support, so
 * AddSupportTicketFragmentArgs() and fromBundle(Bundle()) are equal data-class instances.
 */
package com.dratelin.support.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.support.SupportWrapper
import java.io.Serializable

data class AddSupportTicketFragmentArgs(
    val support: SupportWrapper? = null
) : NavArgs {
  
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is written as
        // Parcelable. If it implements neither, nothing is stored and the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
            // A null support is still stored under the key, so containsKey is true on read and the
            // value comes back as null.
            result.putParcelable("support", this.support as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
            result.putSerializable("support", this.support as Serializable?)
        }
        return result
    }
  
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
            result.set("support", this.support as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
            result.set("support", this.support as Serializable?)
        }
        return result
    }
  
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSupportTicketFragmentArgs {
            // Setting the class loader lets unparcelling resolve SupportWrapper's class.
            bundle.classLoader = AddSupportTicketFragmentArgs::class.java.classLoader
            val __support : SupportWrapper?
            if (bundle.containsKey("support")) {
                if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
                    // get returns whichever form was stored, and the cast restores it as
                    // SupportWrapper?.
                    __support = bundle.get("support") as SupportWrapper?
                } else {
                    // Reached only when the key is present but SupportWrapper implements neither
                    // interface.
                    throw UnsupportedOperationException(SupportWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __support = null
            }
            return AddSupportTicketFragmentArgs(
                    support = __support
            )
        }
  
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddSupportTicketFragmentArgs {
            val __support : SupportWrapper?
            if (savedStateHandle.contains("support")) {
                if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
                    // Unlike fromBundle, this path needs no class loader because the handle holds
                    // the value in memory.
                    __support = savedStateHandle.get<SupportWrapper?>("support")
                } else {
                    throw UnsupportedOperationException(SupportWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __support = null
            }
            return AddSupportTicketFragmentArgs(
                    support = __support
            )
        }
    }
}
