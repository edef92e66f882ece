/*
 * Carries the three required strings of a message's details screen through a Bundle or a
 * SavedStateHandle and back. Both writers use the keys msgId, type and title. Both readers need
 * all three and throw IllegalArgumentException when any one is missing or null, so a round trip
 * gives back an equal value.
 */
package com.dratelin.mailbox.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of a message's details: its id, its box ("INBOX" or another) and its title.
 */
data class MailboxDetailsFragmentArgs(
    val msgId: String,
    val type: String,
    val title: String
) : NavArgs {
    /**
     * These keys must stay the same as those of fromBundle and of the details action in
     * MailboxFragmentDirections.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("msgId", this.msgId)
        result.putString("type", this.type)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("msgId", this.msgId)
        result.set("type", this.type)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailboxDetailsFragmentArgs {
            bundle.setClassLoader(MailboxDetailsFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both read as null and fail alike. The checks run in
            // the order msgId, type, title, so a bundle holding only msgId fails with a message
            // naming type.
            val __msgId = bundle.getString("msgId")
                ?: throw IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.")
            val __type = bundle.getString("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            val __title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            return MailboxDetailsFragmentArgs(__msgId, __type, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MailboxDetailsFragmentArgs {
            // get returns null for an absent key, so here too absence and a stored null give the
            // same error.
            val __msgId = savedStateHandle.get<String>("msgId")
                ?: throw IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value")
            val __type = savedStateHandle.get<String>("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            val __title = savedStateHandle.get<String>("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            return MailboxDetailsFragmentArgs(__msgId, __type, __title)
        }
    }
}
