/*
 * Carries the seven compose-screen arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Writers store every key, including null strings, and
 * readers demand every key, so a value written by toBundle or toSavedStateHandle reads back
 * unchanged through the matching from method. A key name changed in one method must change in the
 * other three.
 */
package com.dratelin.mailbox.compose

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * isReply is the only non-null field; all six strings may be null.
 */
data class ComposeActivityArgs(
	val isReply: Boolean,
	val messageId: String?,
	val messageTitle: String?,
	val recipientId: String?,
	val recipientName: String?,
	val recipientImgUrl: String?,
	val messageBody: String?
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// putString with a null value still creates the key, so a null messageId passes the
		// containsKey check in fromBundle and reads back as null.
		result.putBoolean("isReply", this.isReply)
		result.putString("messageId", this.messageId)
		result.putString("messageTitle", this.messageTitle)
		result.putString("recipientId", this.recipientId)
		result.putString("recipientName", this.recipientName)
		result.putString("recipientImgUrl", this.recipientImgUrl)
		result.putString("messageBody", this.messageBody)
		return result
	}

	/**
	 * Builds a fresh handle holding all seven keys, mirroring toBundle.
	 */
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		// Null values are stored as well, so contains later returns true for them.
		result.set("isReply", this.isReply)
		result.set("messageId", this.messageId)
		result.set("messageTitle", this.messageTitle)
		result.set("recipientId", this.recipientId)
		result.set("recipientName", this.recipientName)
		result.set("recipientImgUrl", this.recipientImgUrl)
		result.set("messageBody", this.messageBody)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ComposeActivityArgs {
			// Set before any read so that values are restored with this class's loader.
			bundle.setClassLoader(ComposeActivityArgs::class.java.classLoader)
			val __isReply : Boolean
			// A missing key throws even for nullable fields; only absence is an error, and a
			// stored null is returned as is.
			if (bundle.containsKey("isReply")) {
				__isReply = bundle.getBoolean("isReply")
			} else {
				throw IllegalArgumentException("Required argument \"isReply\" is missing and does not have an android:defaultValue")
			}
			val __messageId : String?
			if (bundle.containsKey("messageId")) {
				__messageId = bundle.getString("messageId")
			} else {
				throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
			}
			val __messageTitle : String?
			if (bundle.containsKey("messageTitle")) {
				__messageTitle = bundle.getString("messageTitle")
			} else {
				throw IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue")
			}
			val __recipientId : String?
			if (bundle.containsKey("recipientId")) {
				__recipientId = bundle.getString("recipientId")
			} else {
				throw IllegalArgumentException("Required argument \"recipientId\" is missing and does not have an android:defaultValue")
			}
			val __recipientName : String?
			if (bundle.containsKey("recipientName")) {
				__recipientName = bundle.getString("recipientName")
			} else {
				throw IllegalArgumentException("Required argument \"recipientName\" is missing and does not have an android:defaultValue")
			}
			val __recipientImgUrl : String?
			if (bundle.containsKey("recipientImgUrl")) {
				__recipientImgUrl = bundle.getString("recipientImgUrl")
			} else {
				throw IllegalArgumentException("Required argument \"recipientImgUrl\" is missing and does not have an android:defaultValue")
			}
			val __messageBody : String?
			if (bundle.containsKey("messageBody")) {
				__messageBody = bundle.getString("messageBody")
			} else {
				throw IllegalArgumentException("Required argument \"messageBody\" is missing and does not have an android:defaultValue")
			}
			// Arguments are positional and must follow the constructor's order.
			return ComposeActivityArgs(__isReply, __messageId, __messageTitle, __recipientId, __recipientName, __recipientImgUrl, __messageBody)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComposeActivityArgs {
			val __isReply : Boolean?
			if (savedStateHandle.contains("isReply")) {
				// Unlike the Bundle path, a present but null isReply is rejected here: a handle
				// holding isReply = null throws the null-values message, because the constructor
				// needs a non-null Boolean.
				__isReply = savedStateHandle["isReply"]
				if (__isReply == null) {
					throw IllegalArgumentException("Argument \"isReply\" of type boolean does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"isReply\" is missing and does not have an android:defaultValue")
			}
			// String keys accept null, as in fromBundle; a handle holding messageId = null yields
			// args whose messageId is null.
			val __messageId : String?
			if (savedStateHandle.contains("messageId")) {
				__messageId = savedStateHandle["messageId"]
			} else {
				throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
			}
			val __messageTitle : String?
			if (savedStateHandle.contains("messageTitle")) {
				__messageTitle = savedStateHandle["messageTitle"]
			} else {
				throw IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue")
			}
			val __recipientId : String?
			if (savedStateHandle.contains("recipientId")) {
				__recipientId = savedStateHandle["recipientId"]
			} else {
				throw IllegalArgumentException("Required argument \"recipientId\" is missing and does not have an android:defaultValue")
			}
			val __recipientName : String?
			if (savedStateHandle.contains("recipientName")) {
				__recipientName = savedStateHandle["recipientName"]
			} else {
				throw IllegalArgumentException("Required argument \"recipientName\" is missing and does not have an android:defaultValue")
			}
			val __recipientImgUrl : String?
			if (savedStateHandle.contains("recipientImgUrl")) {
				__recipientImgUrl = savedStateHandle["recipientImgUrl"]
			} else {
				throw IllegalArgumentException("Required argument \"recipientImgUrl\" is missing and does not have an android:defaultValue")
			}
			val __messageBody : String?
			if (savedStateHandle.contains("messageBody")) {
				__messageBody = savedStateHandle["messageBody"]
			} else {
				throw IllegalArgumentException("Required argument \"messageBody\" is missing and does not have an android:defaultValue")
			}
			// __isReply is smart-cast to Boolean after the null check above.
			return ComposeActivityArgs(__isReply, __messageId, __messageTitle, __recipientId, __recipientName, __recipientImgUrl, __messageBody)
		}
	}
}
