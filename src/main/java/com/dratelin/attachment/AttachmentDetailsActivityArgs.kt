/*
 * Holds the arguments for the attachment details screen: an optional attachment, an optional title
 * and a background colour that defaults to gray. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "attachment", "title" and "imageBackground". The write methods
 * choose Parcelable or Serializable storage by checking the declared class at runtime. The read
 * methods fill absent keys with the constructor defaults and reject a stored null background.
 * Values written by toBundle are read by fromBundle, and likewise for the SavedStateHandle pair,
 * so the keys must stay the same across all four methods.
 */
package com.dratelin.attachment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.digitallibrary.Attachment
import java.io.Serializable

data class AttachmentDetailsActivityArgs(
        val attachment: Attachment? = null,
        val title: String? = null,
        val imageBackground: BackgroundColor = BackgroundColor.GRAY
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not on the instance, so Parcelable wins if Attachment
        // implements both interfaces. If it implements neither, the key is never written and
        // fromBundle later yields a null attachment.
        if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
            // A null attachment is still written, so the key exists and reads back as null.
            result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
            result.putSerializable("attachment", this.attachment as Serializable?)
        }
        result.putString("title", this.title)
        // An enum implements Serializable, so BackgroundColor takes the second branch unless it is
        // also Parcelable. The value is non-null, so the cast is non-nullable.
        if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            result.putParcelable("imageBackground", this.imageBackground as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            result.putSerializable("imageBackground", this.imageBackground as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle, storing into a new SavedStateHandle with the same keys and the same
     * Parcelable-before-Serializable order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Attachment::class.java)) {
            result.set("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
            result.set("attachment", this.attachment as Serializable?)
        }
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            result.set("imageBackground", this.imageBackground as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
            result.set("imageBackground", this.imageBackground as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttachmentDetailsActivityArgs {
            // Setting the class loader lets the bundle rebuild custom classes such as Attachment
            // when the value is read.
            bundle.setClassLoader(AttachmentDetailsActivityArgs::class.java.getClassLoader())
            val attachment : Attachment?
            if (bundle.containsKey("attachment")) {
                // A present key whose class supports neither storage form throws, rather than
                // being read as null.
                if (Parcelable::class.java.isAssignableFrom(Attachment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
                    // bundle.get is untyped, so the result is cast, and the nullable cast accepts
                    // a stored null.
                    attachment = bundle.get("attachment") as Attachment?
                } else {
                    throw UnsupportedOperationException(Attachment::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                attachment = null
            }
            val title : String?
            if (bundle.containsKey("title")) {
                // A missing title and a stored null title both give null.
                title = bundle.getString("title")
            } else {
                title = null
            }
            val imageBackground : BackgroundColor?
            if (bundle.containsKey("imageBackground")) {
                if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java) ||
                        Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
                    // Unlike the attachment, a present key holding null is rejected because the
                    // field is non-null. Only a missing key falls back to gray.
                    imageBackground = bundle.get("imageBackground") as BackgroundColor?
                    if (imageBackground == null) {
                        throw IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BackgroundColor::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same default as the constructor, so a bundle without this key behaves like
                // omitting the argument.
                imageBackground = BackgroundColor.GRAY
            }
            return AttachmentDetailsActivityArgs(attachment, title, imageBackground)
        }

        /**
         * Applies the same rules as fromBundle but reads typed values from the SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttachmentDetailsActivityArgs {
            val attachment : Attachment?
            if (savedStateHandle.contains("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(Attachment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
                    attachment = savedStateHandle.get<Attachment?>("attachment")
                } else {
                    throw UnsupportedOperationException(Attachment::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                attachment = null
            }
            val title : String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle.get<String?>("title")
            } else {
                title = null
            }
            val imageBackground : BackgroundColor?
            if (savedStateHandle.contains("imageBackground")) {
                if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java) ||
                        Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
                    imageBackground = savedStateHandle.get<BackgroundColor?>("imageBackground")
                    // A stored null is rejected here too, keeping the non-null field valid.
                    if (imageBackground == null) {
                        throw IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BackgroundColor::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, a handle holding only title "Notes" gives attachment null, title
                // "Notes" and background gray.
                imageBackground = BackgroundColor.GRAY
            }
            return AttachmentDetailsActivityArgs(attachment, title, imageBackground)
        }
    }
}
