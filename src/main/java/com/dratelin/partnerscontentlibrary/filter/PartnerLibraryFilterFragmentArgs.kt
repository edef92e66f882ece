/*
 * Moves the optional library filter in and out of a navigation Bundle; both directions use the key
 * "parentLibraryFilter", which must stay the same in both places.
 */
package com.dratelin.partnerscontentlibrary.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter

data class PartnerLibraryFilterFragmentArgs(
    val parentLibraryFilter: ParentLibraryFilter? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("parentLibraryFilter", parentLibraryFilter) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PartnerLibraryFilterFragmentArgs {
            // The class loader is set before reading so the filter's class can be found when it is
            // unparcelled; with no filter stored, the args hold null.
            bundle.classLoader = PartnerLibraryFilterFragmentArgs::class.java.classLoader
            return PartnerLibraryFilterFragmentArgs(bundle.getParcelable("parentLibraryFilter"))
        }
    }
}
