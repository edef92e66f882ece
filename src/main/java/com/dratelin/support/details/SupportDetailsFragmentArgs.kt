/*
 * Carries the support-details screen's title and ticketId to and from a Bundle or a
 * SavedStateHandle. Both keys are required, and reading throws IllegalArgumentException when
 * either is absent. A key that is present with a null value is accepted, which is why both fields
 * are nullable. Title is checked first, so input missing both keys reports the title.
 */
package com.dratelin.support.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SupportDetailsFragmentArgs(
    val title: String?,
    val ticketId: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores a null value under its key as well, so a Bundle from toBundle always
        // passes fromBundle's presence checks.
        result.putString("title", this.title)
        result.putString("ticketId", this.ticketId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("ticketId", this.ticketId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportDetailsFragmentArgs {
            // The arguments are plain strings, but the class loader is set the same way as for
            // Parcelable arguments.
            bundle.classLoader = SupportDetailsFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not " +
                        "have an android:defaultValue")
            }
            val __ticketId : String?
            if (bundle.containsKey("ticketId")) {
                // An explicit null or a non-string value stored under the key reads as null here,
                // not as an error.
                __ticketId = bundle.getString("ticketId")
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return SupportDetailsFragmentArgs(
                    title = __title,
                    ticketId = __ticketId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SupportDetailsFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // The index operator calls get, and the result is taken as String? through the
                // declared type.
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not " +
                        "have an android:defaultValue")
            }
            val __ticketId : String?
            if (savedStateHandle.contains("ticketId")) {
                // As with title, only the key's absence fails, and a stored null passes through to
                // the instance.
                __ticketId = savedStateHandle["ticketId"]
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return SupportDetailsFragmentArgs(
                    title = __title,
                    ticketId = __ticketId
            )
        }
    }
}
