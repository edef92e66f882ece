package com.dratelin.core.utils.android

/**
 * Told when the mailbox changed, so unread counts can be refreshed.
 */
interface MailboxUpdateListener {
    /**
     * Nothing is passed, so implementers reload the counts themselves.
     */
    fun onMailboxUpdated()
}
