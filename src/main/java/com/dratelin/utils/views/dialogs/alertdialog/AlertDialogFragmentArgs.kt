/*
 * Holds the arguments for the alert dialog, which are an image, a title, a message, the texts for
 * two buttons and a cancelable flag. It also converts them to and from a Bundle and a
 * SavedStateHandle. Both directions use the same six key strings. Any key that is absent on
 * reading falls back to the same default as the constructor, so an empty Bundle yields the same
 * object as AlertDialogFragmentArgs().
 */
package com.dratelin.utils.views.dialogs.alertdialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlertDialogFragmentArgs(
    val image: Int = -1,
    val title: String? = null,
    val message: String? = null,
    val buttonRightText: String? = null,
    val buttonLeftText: String? = null,
    val cancelable: Boolean = false
) : NavArgs {
    /**
     * Every key is written, even when its value is null, so fromBundle later finds each key
     * present and reads the stored value back instead of falling back to a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("image", this.image)
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("buttonRightText", this.buttonRightText)
        result.putString("buttonLeftText", this.buttonLeftText)
        result.putBoolean("cancelable", this.cancelable)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal object from the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): AlertDialogFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AlertDialogFragmentArgs::class.java.classLoader
            val image : Int
            // A present key is read with getInt. An absent key gives -1, matching the constructor
            // default.
            if (bundle.containsKey("image")) {
                image = bundle.getInt("image")
            } else {
                image = -1
            }
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                title = null
            }
            val message : String?
            if (bundle.containsKey("message")) {
                message = bundle.getString("message")
            } else {
                message = null
            }
            val buttonRightText : String?
            if (bundle.containsKey("buttonRightText")) {
                buttonRightText = bundle.getString("buttonRightText")
            } else {
                buttonRightText = null
            }
            val buttonLeftText : String?
            if (bundle.containsKey("buttonLeftText")) {
                buttonLeftText = bundle.getString("buttonLeftText")
            } else {
                buttonLeftText = null
            }
            val cancelable : Boolean
            // If the key is absent, the value falls back to false, which matches the constructor
            // default.
            if (bundle.containsKey("cancelable")) {
                cancelable = bundle.getBoolean("cancelable")
            } else {
                cancelable = false
            }
            return AlertDialogFragmentArgs(image, title, message, buttonRightText, buttonLeftText, cancelable)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AlertDialogFragmentArgs {
            // Declared nullable because a SavedStateHandle lookup can return null even when the
            // key exists.
            val image : Int?
            if (savedStateHandle.contains("image")) {
                image = savedStateHandle["image"]
                // A key that is present but holds null is rejected, because the Int field cannot
                // store null. The string keys below accept a null value without error.
                if (image == null) {
                    throw IllegalArgumentException("Argument \"image\" of type integer does not support null values")
                }
            } else {
                image = -1
            }
            val title : String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
            } else {
                title = null
            }
            val message : String?
            if (savedStateHandle.contains("message")) {
                message = savedStateHandle["message"]
            } else {
                message = null
            }
            val buttonRightText : String?
            if (savedStateHandle.contains("buttonRightText")) {
                buttonRightText = savedStateHandle["buttonRightText"]
            } else {
                buttonRightText = null
            }
            val buttonLeftText : String?
            if (savedStateHandle.contains("buttonLeftText")) {
                buttonLeftText = savedStateHandle["buttonLeftText"]
            } else {
                buttonLeftText = null
            }
            val cancelable : Boolean?
            if (savedStateHandle.contains("cancelable")) {
                cancelable = savedStateHandle["cancelable"]
                // Same rule as for image. For example, a handle holding only "title" = "Hi" gives
                // image -1, title "Hi", the other strings null and cancelable false.
                if (cancelable == null) {
                    throw IllegalArgumentException("Argument \"cancelable\" of type boolean does not support null values")
                }
            } else {
                cancelable = false
            }
            return AlertDialogFragmentArgs(image, title, message, buttonRightText, buttonLeftText,
                cancelable)
        }
    }
}
