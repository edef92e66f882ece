/*
 * Carries the two nullable string arguments of the questions list screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writers and readers share the literal keys "assignmentId"
 * and "assignmentName", so renaming a key means changing all four methods together. Both readers
 * require each key to be present but accept a null value stored under it.
 */
package com.dratelin.teacher

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionsListFragmentArgs(
        val assignmentId: String?,
        val assignmentName: String?
    ) : NavArgs {
        /**
         * Both keys are always written, even when a value is null, so the result passes the
         * presence checks in fromBundle.
         */
        fun toBundle(): Bundle {
            val __outBundle = Bundle()
            __outBundle.putString("assignmentId", this.assignmentId)
            __outBundle.putString("assignmentName", this.assignmentName)
            return __outBundle
        }

        fun toSavedStateHandle(): SavedStateHandle {
            val __outSavedStateHandle = SavedStateHandle()
            __outSavedStateHandle.set("assignmentId", this.assignmentId)
            __outSavedStateHandle.set("assignmentName", this.assignmentName)
            return __outSavedStateHandle
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): QuestionsListFragmentArgs {
                // Set before any read so the bundle's values are unparcelled with this class's
                // loader.
                bundle.classLoader = QuestionsListFragmentArgs::class.java.classLoader
                val __assignmentId : String?
                if (bundle.containsKey("assignmentId")) {
                    __assignmentId = bundle.getString("assignmentId")
                } else {
                    throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
                }
                val __assignmentName : String?
                if (bundle.containsKey("assignmentName")) {
                    __assignmentName = bundle.getString("assignmentName")
                } else {
                    throw IllegalArgumentException("Required argument \"assignmentName\" is missing and does not have an android:defaultValue")
                }
                return QuestionsListFragmentArgs(__assignmentId, __assignmentName)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    QuestionsListFragmentArgs {
                // Same rules as fromBundle: contains decides presence, and the stored value may
                // still be null.
                val __assignmentId : String?
                if (savedStateHandle.contains("assignmentId")) {
                    __assignmentId = savedStateHandle["assignmentId"]
                } else {
                    throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
                }
                val __assignmentName : String?
                if (savedStateHandle.contains("assignmentName")) {
                    __assignmentName = savedStateHandle["assignmentName"]
                } else {
                    throw IllegalArgumentException("Required argument \"assignmentName\" is missing and does not have an android:defaultValue")
                }
                return QuestionsListFragmentArgs(__assignmentId, __assignmentName)
            }
        }
    }
