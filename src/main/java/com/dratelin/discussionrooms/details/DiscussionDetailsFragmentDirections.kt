/*
 * Each factory wraps its arguments in a private NavDirections whose action id picks the
 * destination and whose arguments bundle is rebuilt on every read.
 */
package com.dratelin.discussionrooms.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.discussionrooms.R

/**
 * Directions from a room's posts to adding a post and to a post's comments.
 */
class DiscussionDetailsFragmentDirections private constructor() {
  private data class AddPostDirection(val title: String?, val roomId: String?) : NavDirections {
    override val actionId: Int = R.id.addPostDirection

    /**
     * A new Bundle on each read, so one caller's changes never reach another navigation.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        // These keys are the ones AddPostFragment reads from its arguments.
        putString("title", title)
        putString("roomId", roomId)
      }
  }

  private data class DiscussionRoomCommentsDirection(
    val title: String?,
    val postId: String?,
    val closeValue: String?,
    val ApproveValue: String?
  ) : NavDirections {
    override val actionId: Int = R.id.discussionRoomCommentsDirection

    override val arguments: Bundle
      get() = Bundle().apply {
        // Keys are spelled exactly as the parameters, "ApproveValue" included, so the receiving
        // screen must read the same spelling.
        putString("title", title)
        putString("postId", postId)
        putString("closeValue", closeValue)
        putString("ApproveValue", ApproveValue)
      }
  }

  companion object {
    fun addPostDirection(title: String?, roomId: String?): NavDirections = AddPostDirection(title, roomId)

    fun discussionRoomCommentsDirection(
      title: String?,
      postId: String?,
      closeValue: String?,
      ApproveValue: String?
    ): NavDirections = DiscussionRoomCommentsDirection(title, postId, closeValue, ApproveValue)
  }
}
