/*
 * Carries four nullable string arguments for the comments screen and moves them into and out of a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * spelled exactly like the property, and fromBundle and fromSavedStateHandle read those same keys
 * back, so a key must change on both sides together. Every key is required to be present, but its
 * value may be null. A missing key throws IllegalArgumentException.
 */
package com.dratelin.discussionrooms.comments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiscussionCommentsFragmentArgs(
  val title: String?,
  val postId: String?,
  val closeValue: String?,
  val ApproveValue: String?
) : NavArgs {
  fun toBundle(): Bundle {
    // putString with a null value still stores the key, so fromBundle finds it with containsKey
    // and rebuilds the property as null instead of throwing.
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("postId", this.postId)
    result.putString("closeValue", this.closeValue)
    result.putString("ApproveValue", this.ApproveValue)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("postId", this.postId)
    result.set("closeValue", this.closeValue)
    result.set("ApproveValue", this.ApproveValue)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscussionCommentsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(DiscussionCommentsFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __closeValue : String?
      if (bundle.containsKey("closeValue")) {
        __closeValue = bundle.getString("closeValue")
      } else {
        throw IllegalArgumentException("Required argument \"closeValue\" is missing and does not have an android:defaultValue")
      }
      val __ApproveValue : String?
      if (bundle.containsKey("ApproveValue")) {
        __ApproveValue = bundle.getString("ApproveValue")
      } else {
        throw IllegalArgumentException("Required argument \"ApproveValue\" is missing and does not have an android:defaultValue")
      }
      return DiscussionCommentsFragmentArgs(__title, __postId, __closeValue, __ApproveValue)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscussionCommentsFragmentArgs {
      // Follows the same presence-versus-null rule as fromBundle, reading each value as String?
      // through the handle's generic getter.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __closeValue : String?
      if (savedStateHandle.contains("closeValue")) {
        __closeValue = savedStateHandle["closeValue"]
      } else {
        throw IllegalArgumentException("Required argument \"closeValue\" is missing and does not have an android:defaultValue")
      }
      val __ApproveValue : String?
      if (savedStateHandle.contains("ApproveValue")) {
        __ApproveValue = savedStateHandle["ApproveValue"]
      } else {
        throw IllegalArgumentException("Required argument \"ApproveValue\" is missing and does not have an android:defaultValue")
      }
      return DiscussionCommentsFragmentArgs(__title, __postId, __closeValue, __ApproveValue)
    }
  }
}
