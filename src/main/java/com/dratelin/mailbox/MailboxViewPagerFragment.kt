package com.dratelin.mailbox

/**
 * A page of the mailbox's tabs; the mailbox screen hands the search text to the page shown.
 */
interface MailboxViewPagerFragment {
    /**
     * Every tab page implements this, so the screen need not know the page's class.
     */
    fun search(searchValue: String)
}
