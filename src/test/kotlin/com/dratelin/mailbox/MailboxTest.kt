package com.dratelin.mailbox

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.server.s
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** The mailbox, from the start against the server stand-in (student1 is user 101). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MailboxTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private fun mailbox(main: MainActivity) = Harness.open(main, R.id.item_menu_activity_main_navigation_view_mailbox) as MailboxFragment

    /** The list of the box at [tab] once it shows [text]. */
    private fun box(f: MailboxFragment, tab: Int, text: String): RecyclerView {
        f.requireView().findViewById<ViewPager>(R.id.mailbox_viewpager).currentItem = tab
        var rv: RecyclerView? = null
        Harness.waitFor("box $tab showing $text") {
            rv = f.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_mailbox) }
                .firstOrNull { Harness.texts(it).contains(text) }
            rv != null
        }
        return rv!!
    }

    @Test
    fun readTheInboxAndOpenAMessageWithItsAttachment() {
        val main = Harness.main("student1", "student123")
        val rv = box(mailbox(main), 0, "Science fair")
        Harness.clickRow(rv, "Science fair")
        Harness.waitFor("details with the attachment") {
            (Harness.current(main) as? MailboxDetailsFragment)?.view?.findViewById<View>(R.id.button_mailbox_details_download_attachment_button)?.visibility == View.VISIBLE
        }
    }

    @Test
    fun theOtherBoxesListTheirMessages() {
        val f = mailbox(Harness.main("student1", "student123"))
        box(f, 0, "Science fair")
        box(f, 1, "Homework question")
        box(f, 2, "Trip permission")
        box(f, 3, "Library books")
        box(f, 4, "Old notice")
    }

    @Test
    fun composeRefusesAMessageWithoutRecipientsAndSavesADraft() {
        val main = Harness.main("student1", "student123")
        mailbox(main).requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick()
        val compose = Harness.follow(main, ComposeActivity::class.java)
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Club fees")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("How much are the club fees?")
        val toolbar = compose.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        Harness.waitFor("compose menu") { toolbar.menu.findItem(R.id.item_menu_compose) != null }
        compose.onOptionsItemSelected(toolbar.menu.findItem(R.id.item_menu_compose))
        Harness.waitFor("recipient check") { compose.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_layout_activity_compose_recipients).error != null }
        assertEquals(0, Harness.server.store.rows("mail_messages") { it.s("title") == "Club fees" }.size)
        compose.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_draft))
        Harness.waitFor("draft stored") { Harness.server.store.rows("mail_messages") { it.s("title") == "Club fees" }.isNotEmpty() }
        Harness.waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
    }
}
