/*
 * Rebuilds the attachment array from the parcelable array under attachments, with the class loader
 * set first so the entries can be unparcelled. A missing key gives null; an entry of another type
 * throws ClassCastException.
 */
package com.dratelin.weeklyplan.attachmentsbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.digitallibrary.Attachment

/** The attachments of the preparation the sheet shows. */
data class AttachmentsBottomSheetFragmentArgs(val attachments: Array<Attachment>? = null) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AttachmentsBottomSheetFragmentArgs {
            bundle.classLoader = AttachmentsBottomSheetFragmentArgs::class.java.classLoader
            return AttachmentsBottomSheetFragmentArgs(bundle.getParcelableArray("attachments")?.map { it as Attachment }?.toTypedArray())
        }
    }
}
