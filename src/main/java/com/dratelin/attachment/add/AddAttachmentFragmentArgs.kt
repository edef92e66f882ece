/*
 * Moves the add-attachment screen's title, type and optional course between a Bundle and a typed
 * object. toBundle and fromBundle use the same three keys, so values round-trip.
 */
package com.dratelin.attachment.add

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course

data class AddAttachmentFragmentArgs(
    val title: String?,
    val type: String?,
    val course: Course? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putString("type", type)
        putParcelable("course", course)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddAttachmentFragmentArgs {
            // The class loader lets getParcelable rebuild the Course. Any missing key yields null
            // for that field.
            bundle.classLoader = AddAttachmentFragmentArgs::class.java.classLoader
            return AddAttachmentFragmentArgs(bundle.getString("title"), bundle.getString("type"), bundle.getParcelable("course"))
        }
    }
}
