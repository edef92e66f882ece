/*
 * Moves the filter options and the earlier choice between typed fields and a Bundle, under
 * "filterOptions" and "selectedOption".
 */
package com.dratelin.discussionrooms.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.discussions.FilterOption

/**
 * Arguments of the rooms filter sheet: the options and the one chosen before (both may be null).
 */
data class SingleFiltrationBottomSheetFragmentArgs(
  val filterOptions: Array<FilterOption>? = null,
  val selectedOption: FilterOption? = null
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putParcelableArray("filterOptions", filterOptions)
    putParcelable("selectedOption", selectedOption)
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SingleFiltrationBottomSheetFragmentArgs {
      bundle.setClassLoader(SingleFiltrationBottomSheetFragmentArgs::class.java.classLoader)
      // getParcelableArray returns Parcelable[], so each element is cast to FilterOption and
      // copied into a new typed array; an element of another type throws ClassCastException.
      return SingleFiltrationBottomSheetFragmentArgs(
        bundle.getParcelableArray("filterOptions")?.map { it as FilterOption }?.toTypedArray(),
        bundle.getParcelable("selectedOption")
      )
    }
  }
}
