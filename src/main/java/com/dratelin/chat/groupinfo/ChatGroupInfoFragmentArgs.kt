/*
 * Carries the five arguments of the group-info screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same five string keys. The writers store every field, null or not, so
 * each key is always present. The readers require each key and throw IllegalArgumentException when
 * one is absent, while a key that holds null yields a null field. The user array needs extra
 * handling on both paths because it crosses as a Parcelable array and has to be cast back element
 * by element.
 */
package com.dratelin.chat.groupinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dratelin.data.models.chat.ThreadUser

data class ChatGroupInfoFragmentArgs(
  val title: String?,
  val selectedUsers: Array<ThreadUser>?,
  val threadID: String?,
  val groupName: String?,
  val creatorID: String?
) : NavArgs {

  @Suppress("UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // This cast succeeds at runtime only if ThreadUser implements Parcelable, because a
    // ThreadUser[] must also be a Parcelable[].
    result.putParcelableArray("selectedUsers", this.selectedUsers as Array<Parcelable>?)
    result.putString("threadID", this.threadID)
    result.putString("groupName", this.groupName)
    result.putString("creatorID", this.creatorID)
    return result
  }

  @Suppress("UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    // The typed array is stored as it is, and fromSavedStateHandle later reads it back as
    // Array<Parcelable>? before recasting each element.
    result.set("selectedUsers", this.selectedUsers)
    result.set("threadID", this.threadID)
    result.set("groupName", this.groupName)
    result.set("creatorID", this.creatorID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatGroupInfoFragmentArgs {
      // The class loader is set before any read so that unparceling the ThreadUser elements can
      // find their class.
      bundle.setClassLoader(ChatGroupInfoFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        // What is required is that the key exists, not that its value is non-null. A bundle with
        // "title" mapped to null gives title == null, but a bundle without the key fails here
        // before any other argument is read.
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __selectedUsers : Array<ThreadUser>?
      if (bundle.containsKey("selectedUsers")) {
        // getParcelableArray returns a plain Parcelable array, so each element is cast to
        // ThreadUser and copied into a new typed array. A null value stays null, and an element of
        // any other type throws ClassCastException.
        val array = bundle.getParcelableArray("selectedUsers")
        __selectedUsers = array?.map { it as ThreadUser }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"selectedUsers\" is missing and does not have an android:defaultValue")
      }
      val __threadID : String?
      if (bundle.containsKey("threadID")) {
        __threadID = bundle.getString("threadID")
      } else {
        throw IllegalArgumentException("Required argument \"threadID\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      val __creatorID : String?
      if (bundle.containsKey("creatorID")) {
        __creatorID = bundle.getString("creatorID")
      } else {
        throw IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue")
      }
      // Keys are checked in declaration order, so a bundle that lacks both "groupName" and
      // "creatorID" reports only "groupName".
      return ChatGroupInfoFragmentArgs(__title, __selectedUsers, __threadID, __groupName, __creatorID)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatGroupInfoFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __selectedUsers : Array<ThreadUser>?
      if (savedStateHandle.contains("selectedUsers")) {
        val array = savedStateHandle.get<Array<Parcelable>?>("selectedUsers")
        __selectedUsers = array?.map { it as ThreadUser }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"selectedUsers\" is missing and does not have an android:defaultValue")
      }
      val __threadID : String?
      if (savedStateHandle.contains("threadID")) {
        __threadID = savedStateHandle["threadID"]
      } else {
        throw IllegalArgumentException("Required argument \"threadID\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      val __creatorID : String?
      if (savedStateHandle.contains("creatorID")) {
        __creatorID = savedStateHandle["creatorID"]
      } else {
        throw IllegalArgumentException("Required argument \"creatorID\" is missing and does not have an android:defaultValue")
      }
      return ChatGroupInfoFragmentArgs(__title, __selectedUsers, __threadID, __groupName, __creatorID)
    }
  }
}
