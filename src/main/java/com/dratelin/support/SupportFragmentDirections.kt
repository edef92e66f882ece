/*
 * Builds navigation requests from the support tickets list. One goes to a ticket's details,
 * carrying a title and a ticket id; the other goes to the add-ticket screen with no arguments.
 */
package com.dratelin.support

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation from the tickets list: a ticket's details, or a new ticket.
 */
class SupportFragmentDirections private constructor() {

    /**
     * As a data class, two requests with the same title and ticket id compare equal.
     */
    private data class ActionNavigationFragmentMainSupportDetails(
        val title: String?,
        val ticketId: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_navigation_fragment_main_support_details

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. A null title or id is stored as a null
                // string under its key.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("ticketId", this.ticketId)
                return result
            }
    }

    companion object {
        fun actionNavigationFragmentMainSupportDetails(title: String?, ticketId: String?): NavDirections =
            ActionNavigationFragmentMainSupportDetails(title, ticketId)

        /**
         * Carries only the action id, with an empty argument bundle.
         */
        fun addSupportTicket(): NavDirections = ActionOnlyNavDirections(R.id.addSupportTicket)
    }
}
