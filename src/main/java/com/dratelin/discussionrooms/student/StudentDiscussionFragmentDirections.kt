/*
 * Each factory wraps its arguments in a private NavDirections whose action id picks the
 * destination and whose bundle is rebuilt on each read.
 */
package com.dratelin.discussionrooms.student

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.discussions.FilterOption
import com.dratelin.discussionrooms.R

/**
 * Directions from the rooms list to the filter sheet and to a room's posts.
 */
class StudentDiscussionFragmentDirections private constructor() {
  /**
   * Array properties in a data class compare by reference, so two directions with equal-content
   * arrays are not equal.
   */
  private data class FilterDiscussionRoomDirection(
    val filterOptions: Array<FilterOption>? = null,
    val selectedOption: FilterOption? = null
  ) : NavDirections {
    override val actionId: Int = R.id.filterDiscussionRoomDirection

    override val arguments: Bundle
      get() = Bundle().apply {
        // Keys match what SingleFiltrationBottomSheetFragmentArgs.fromBundle reads.
        putParcelableArray("filterOptions", filterOptions)
        putParcelable("selectedOption", selectedOption)
      }
  }

  private data class DiscussionRoomDetailsDirection(
    val title: String?,
    val roomId: String?,
    val instruction: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.discussionRoomDetailsDirection

    override val arguments: Bundle
      get() = Bundle().apply {
        // Keys match DiscussionDetailsFragmentArgs.fromBundle, so the posts screen gets the three
        // values back unchanged.
        putString("title", title)
        putString("roomId", roomId)
        putString("instruction", instruction)
      }
  }

  companion object {
    /**
     * With both defaults, the sheet gets no options and no earlier choice.
     */
    fun filterDiscussionRoomDirection(
      filterOptions: Array<FilterOption>? = null,
      selectedOption: FilterOption? = null
    ): NavDirections = FilterDiscussionRoomDirection(filterOptions, selectedOption)

    fun discussionRoomDetailsDirection(title: String?, roomId: String?, instruction: String? = null): NavDirections =
      DiscussionRoomDetailsDirection(title, roomId, instruction)
  }
}
