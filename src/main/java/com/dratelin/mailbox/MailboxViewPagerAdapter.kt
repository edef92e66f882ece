/*
 * Supplies the five mailbox tab pages and their titles to a ViewPager. The title array sets the
 * count, and the positions in getItem must follow the same order as the titles.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, and the others stay
 * started.
 */
package com.dratelin.mailbox

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dratelin.mailbox.archived.ArchivedFragment
import com.dratelin.mailbox.draft.DraftFragment
import com.dratelin.mailbox.inbox.InboxFragment
import com.dratelin.mailbox.outbox.OutboxFragment
import com.dratelin.mailbox.trash.TrashFragment

/**
 * The mailbox's tabs, in order: inbox, outbox, drafts, archived and trash.
 */
class MailboxViewPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(
        R.string.title_tab_mailbox_inbox,
        R.string.title_tab_mailbox_outbox,
        R.string.title_tab_mailbox_drafts,
        R.string.title_tab_mailbox_archived,
        R.string.title_tab_mailbox_trash
    )

    /**
     * The pager calls this only when it holds no fragment for the position yet; position 4 and any
     * higher one fall to the trash tab.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> InboxFragment.newInstance()
        1 -> OutboxFragment.newInstance()
        2 -> DraftFragment.newInstance()
        3 -> ArchivedFragment.newInstance()
        else -> TrashFragment.newInstance()
    }

    /**
     * The count comes from the five titles, so a new tab needs both a title here and a branch in
     * getItem.
     */
    override fun getCount(): Int = titles.size

    /**
     * A position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
