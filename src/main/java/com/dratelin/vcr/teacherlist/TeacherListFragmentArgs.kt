/*
 * Holds the teacher list screen's navigation arguments (a request key, a title and an optional
 * selected id) and converts them to and from a Bundle or a SavedStateHandle. Writers and readers
 * use the same string keys, which TeacherListFragment.show also uses when it builds its navigation
 * bundle, so these names must stay in step. Each reader rejects input that lacks key or title, and
 * turns a missing selectedId into null.
 */
package com.dratelin.vcr.teacherlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeacherListFragmentArgs(
    val key: String,
    val title: String?,
    val selectedId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Null values are stored too, so a null title still leaves its key present and reads back
        // as null instead of failing as missing.
        val result = Bundle()
        result.putString("key", this.key)
        result.putString("title", this.title)
        result.putString("selectedId", this.selectedId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["key"] = this.key
        result["title"] = this.title
        result["selectedId"] = this.selectedId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeacherListFragmentArgs {
            bundle.setClassLoader(TeacherListFragmentArgs::class.java.classLoader)
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                // A key entry holding null is rejected just like a missing one, because the
                // constructor's key is non-null.
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            // Title must be present but may hold null: an entry mapped to null yields title =
            // null, while no entry throws.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : String?
            if (bundle.containsKey("selectedId")) {
                __selectedId = bundle.getString("selectedId")
            } else {
                // A missing selectedId is not an error; it falls back to null, matching the
                // constructor default.
                __selectedId = null
            }
            return TeacherListFragmentArgs(key = __key, title = __title, selectedId = __selectedId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeacherListFragmentArgs {
            // Applies the same presence and null rules as fromBundle, reading from the handle
            // instead.
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle.get<String?>("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String?>("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : String?
            if (savedStateHandle.contains("selectedId")) {
                __selectedId = savedStateHandle.get<String?>("selectedId")
            } else {
                __selectedId = null
            }
            return TeacherListFragmentArgs(key = __key, title = __title, selectedId = __selectedId)
        }
    }
}
