/*
 * Holds the section array from a fragment's arguments. fromBundle reads the "sections" parcelable
 * array and casts each element to Section, or leaves the array null when the key is absent.
 */
package com.dratelin.weeklyplan.sectionsbottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.weeklyplan.Section

/** The sections the sheet shows. */
data class SectionsBottomSheetFragmentArgs(val sections: Array<Section>? = null) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SectionsBottomSheetFragmentArgs {
            bundle.classLoader = SectionsBottomSheetFragmentArgs::class.java.classLoader
            return SectionsBottomSheetFragmentArgs(bundle.getParcelableArray("sections")?.map { it as Section }?.toTypedArray())
        }
    }
}
