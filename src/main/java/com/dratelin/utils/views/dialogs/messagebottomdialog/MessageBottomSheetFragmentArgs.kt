/*
 * Holds the seven arguments the message bottom sheet is opened with and converts them to and from
 * a Bundle and a SavedStateHandle. The to-methods write every field, nulls included. The
 * from-methods read each key back, using the constructor's defaults when a key is absent, so a
 * round trip yields an equal object. Only key is required: its absence, or a null value, throws
 * IllegalArgumentException. fromSavedStateHandle also rejects an explicit null for image and
 * cancelable, which fromBundle cannot detect because Bundle getters return primitives.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults here match the fallbacks in both from-methods; cancelable defaults to false, while both
 * show overloads pass true unless told otherwise.
 */
data class MessageBottomSheetFragmentArgs(
    val key: String,
    val image: Int = -1,
    val title: String? = null,
    val message: String? = null,
    val buttonRightText: String? = null,
    val buttonLeftText: String? = null,
    val cancelable: Boolean = false,
) : NavArgs {
    /**
     * Null strings are stored as present keys with null values, which fromBundle reads back as
     * null, the same result as an absent key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        result.putInt("image", this.image)
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("buttonRightText", this.buttonRightText)
        result.putString("buttonLeftText", this.buttonLeftText)
        result.putBoolean("cancelable", this.cancelable)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so a handle built here is accepted by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("key", this.key)
        result.set("image", this.image)
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("buttonRightText", this.buttonRightText)
        result.set("buttonLeftText", this.buttonLeftText)
        result.set("cancelable", this.cancelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageBottomSheetFragmentArgs {
            // Sets the loader the bundle uses if it has to unparcel its contents, before any value
            // is read.
            bundle.classLoader = MessageBottomSheetFragmentArgs::class.java.classLoader
            val __key : String?
            if (bundle.containsKey("key")) {
                // A present but null value, as from bundleOf("key" to null), fails the non-null
                // check below.
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __image : Int
            if (bundle.containsKey("image")) {
                // getInt returns 0, not -1, if the key holds null or a non-Int value; -1 applies
                // only when the key is absent.
                __image = bundle.getInt("image")
            } else {
                __image = -1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                __message = null
            }
            val __buttonRightText : String?
            if (bundle.containsKey("buttonRightText")) {
                __buttonRightText = bundle.getString("buttonRightText")
            } else {
                __buttonRightText = null
            }
            val __buttonLeftText : String?
            if (bundle.containsKey("buttonLeftText")) {
                __buttonLeftText = bundle.getString("buttonLeftText")
            } else {
                __buttonLeftText = null
            }
            val __cancelable : Boolean
            if (bundle.containsKey("cancelable")) {
                // getBoolean likewise returns false for a null or non-Boolean value, the same as
                // an absent key.
                __cancelable = bundle.getBoolean("cancelable")
            } else {
                __cancelable = false
            }
            // Arguments are positional and buttonRightText comes before buttonLeftText, matching
            // the constructor; swapping them would swap the button labels.
            return MessageBottomSheetFragmentArgs(__key, __image, __title, __message,
                    __buttonRightText, __buttonLeftText, __cancelable)
        }

        /**
         * Same defaults and key rule as fromBundle, but values come out boxed, so image and
         * cancelable are read into nullable locals and checked for null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MessageBottomSheetFragmentArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw
                    IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __image : Int?
            if (savedStateHandle.contains("image")) {
                __image = savedStateHandle["image"]
                // For example, a handle built with set("image", null) throws here instead of
                // yielding 0 as fromBundle would.
                if (__image == null) {
                    throw
                    IllegalArgumentException("Argument \"image\" of type integer does not support null values")
                }
            } else {
                __image = -1
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                __message = null
            }
            val __buttonRightText : String?
            if (savedStateHandle.contains("buttonRightText")) {
                __buttonRightText = savedStateHandle["buttonRightText"]
            } else {
                __buttonRightText = null
            }
            val __buttonLeftText : String?
            if (savedStateHandle.contains("buttonLeftText")) {
                __buttonLeftText = savedStateHandle["buttonLeftText"]
            } else {
                __buttonLeftText = null
            }
            val __cancelable : Boolean?
            if (savedStateHandle.contains("cancelable")) {
                __cancelable = savedStateHandle["cancelable"]
                if (__cancelable == null) {
                    throw
                    IllegalArgumentException("Argument \"cancelable\" of type boolean does not support null values")
                }
            } else {
                __cancelable = false
            }
            // The null checks above let __key, __image and __cancelable be smart-cast to the
            // non-null constructor parameter types.
            return MessageBottomSheetFragmentArgs(__key, __image, __title, __message,
                    __buttonRightText, __buttonLeftText, __cancelable)
        }
    }
}
