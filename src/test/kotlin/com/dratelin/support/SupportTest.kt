/*
 * Drives the support screens as teacher1: the ticket list with its filter and search, one ticket's
 * details, comments, status and attachments, and the add form. list() opens the list from the
 * drawer, and details() continues from there to ticket 7001. current() reads whichever destination
 * the navigation host shows last. The checks read both the views and the server store, so a step
 * passes only once its data has been saved.
 */
package com.dratelin.support

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.support.add.AddSupportTicketFragment
import com.dratelin.support.details.SupportDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Support tickets of teacher1 (seed: 7001 open with a file and two comments, 7002 closed). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SupportTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * JUnit creates a new instance for each test, so each test logs in once, the first time it
     * uses main.
     */
    private val main by lazy { Harness.main("teacher1", "teacher123") }

    private fun list(): SupportFragment = Harness.open(main, R.id.item_menu_activity_main_navigation_view_support) as SupportFragment

    private fun details(): SupportDetailsFragment {
        val f = list()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support)
        Harness.waitFor("tickets") { (rv.adapter?.itemCount ?: 0) >= 2 }
        // The position comes from the view model's ticket ids rather than from row text, so it
        // holds whatever order the list has.
        val position = (0 until rv.adapter!!.itemCount).first { f.viewModel.getSupportTicket(it)?.ticketId == "7001" }
        // The list is scrolled first so the row's view exists when it is clicked.
        rv.scrollToPosition(position)
        Harness.clickRow(rv, position)
        // The wait needs the fragment to be resumed as well as on top, so its view is ready before
        // it is read.
        Harness.waitFor("details") { current() is SupportDetailsFragment && current().isResumed }
        val d = current() as SupportDetailsFragment
        Harness.waitFor("ticket shown") { Harness.texts(d.requireView()).contains("The upload stops at 50 percent.") }
        return d
    }

    /**
     * The last fragment in the nav host's child manager is the destination on top.
     */
    private fun current() = (main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!)
        .childFragmentManager.fragments.last()

    @Test
    fun browseFilterAndSearchMyTickets() {
        val f = list()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support)
        Harness.waitFor("tickets") { (rv.adapter?.itemCount ?: 0) >= 2 }
        // Filter "4" leaves one ticket, the closed 7002. Setting "" afterwards clears the filter
        // before the search.
        f.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_support).setSelectedFilter("4")
        Harness.waitFor("closed only") { rv.adapter?.itemCount == 1 }
        f.requireView().findViewById<QuickFilterView>(R.id.filter_view_fragment_support).setSelectedFilter("")
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_support_search)
        // The search item is expanded first so its SearchView is in place to take the query.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("upload", false)
        // The main looper is paused, so its clock is moved 600 ms forward to run anything the
        // query posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Harness.waitFor("search result") { rv.adapter?.itemCount == 1 && f.viewModel.getSupportTicket(0)?.ticketTitle == "Cannot upload homework files" }
    }

    @Test
    fun openATicketWithItsDetailsAndComments() {
        val d = details()
        val comments = d.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support_details_comments)
        Harness.waitFor("comments") { (comments.adapter?.itemCount ?: 0) >= 2 }
        d.requireView().findViewById<View>(R.id.check_box_support_details_section_show_hide).performClick()
        assertTrue(Harness.texts(d.requireView()).containsAll(listOf("Mobile team", "High", "Mailbox", "Bug")))
    }

    @Test
    fun commentOnATicket() {
        val d = details()
        val comments = d.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_support_details_comments)
        Harness.waitFor("comments") { (comments.adapter?.itemCount ?: 0) >= 2 }
        // Recording the count before sending lets the wait expect exactly one new comment row.
        val before = comments.adapter!!.itemCount
        d.requireView().findViewById<EditText>(R.id.edit_text_fragment_support_details_add_comment).setText("Still failing today.")
        d.requireView().findViewById<View>(R.id.relative_layout_fragment_support_details_add_comment_submit_parent).performClick()
        Harness.waitFor("the new row") { comments.adapter?.itemCount == before + 1 }
        Harness.waitFor("stored") { Harness.server.store.rows("support_comments") { it.get("body").asString == "Still failing today." }.isNotEmpty() }
    }

    @Test
    fun changeTheStatus() {
        val d = details()
        val status = d.requireView().findViewById<TextView>(R.id.text_view_row_support_type_value)
        // performClick does nothing without a listener, so the click waits until the label has
        // one.
        Harness.waitFor("statuses") { status.hasOnClickListeners() }
        status.performClick()
        // The popup sits behind a Kotlin lazy delegate. Reading the private delegate field and its
        // value returns the same popup the fragment shows.
        val popup = d.javaClass.getDeclaredField("listStatusPopupView\$delegate").apply { isAccessible = true }
            .get(d).let { (it as Lazy<*>).value as androidx.appcompat.widget.ListPopupWindow }
        Harness.waitFor("popup") { popup.listView != null }
        // Choosing item 2 must store status "3" for ticket 7001 and show "Pending client reply".
        popup.performItemClick(2)
        Harness.waitFor("pending on the server") { Harness.server.store.rows("support_tickets") { it.get("id").asString == "7001" }.single().get("status").asString == "3" }
        assertEquals("Pending client reply", status.text.toString())
    }

    @Test
    fun seeTheTicketAttachments() {
        val d = details()
        d.requireView().findViewById<View>(R.id.check_box_support_details_section_show_hide).performClick()
        d.requireView().findViewById<View>(R.id.button_support_details_section_ticket_download_button).performClick()
        val rv = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view_dialog_support_attachments)
        Harness.waitFor("the file row") {
            // The dialog's list is measured and laid out by hand at 480 by 800 on every poll,
            // because a RecyclerView makes no row views until it has been laid out.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 480, 800)
            Harness.texts(rv).contains("screenshot.png")
        }
        rv.getChildAt(0).findViewById<View>(R.id.linear_layout_row_digital_library_download).performClick()
        val downloads = shadowOf(main.getSystemService(android.app.DownloadManager::class.java))
        // The URI of the newest download request is fetched through the harness to get the file it
        // points to.
        val (type, bytes) = Harness.fetch(shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
        // The content type and the bytes, as Base64, are compared together.
        assertEquals("image/png" to "iVBORw==", type to java.util.Base64.getEncoder().encodeToString(bytes))
    }

    @Test
    fun createATicketAndTheFormRefusesAnEmptyOne() {
        val f = list()
        f.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_support).performClick()
        Harness.waitFor("add screen") { current() is AddSupportTicketFragment && current().isResumed }
        val add = current().requireView()
        add.findViewById<View>(R.id.button_fragment_add_ticket_upload).performClick()
        // The error sits on the TextInputLayout two parents above the title field. An empty form
        // must get this refusal.
        Harness.waitFor("refusal") { (add.findViewById<View>(R.id.edit_text_fragment_add_support_ticket_title).parent.parent as com.google.android.material.textfield.TextInputLayout).error == "Please enter the title" }
        val type = add.findViewById<android.widget.AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_ticket_type)
        val module = add.findViewById<android.widget.AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_add_ticket_module)
        Harness.waitFor("options") { type.adapter?.count == 3 && module.adapter?.count == 3 }
        // setText with filtering off fires no selection, so the item click listener is called by
        // hand with position 1.
        type.setText("Question", false); type.onItemClickListener.onItemClick(null, type, 1, 1)
        module.setText("Mailbox", false); module.onItemClickListener.onItemClick(null, module, 1, 1)
        add.findViewById<EditText>(R.id.edit_text_fragment_add_support_ticket_title).setText("Printing report cards")
        add.findViewById<EditText>(R.id.edit_text_fragment_add_support_ticket_description).setText("The print button is grey.")
        add.findViewById<View>(R.id.image_view_fragment_add_ticket_attach_file).performClick()
        // After the attach button is clicked, Harness.pick hands back a file written to the cache
        // directory.
        Harness.pick(main, java.io.File(main.cacheDir, "log.txt").apply { writeText("print failed") })
        add.findViewById<View>(R.id.button_fragment_add_ticket_upload).performClick()
        Harness.waitFor("sent") { ShadowToast.getTextOfLatestToast() == "The ticket was added" }
        val row = Harness.server.store.rows("support_tickets") { it.get("title").asString == "Printing report cards" }.single()
        // Question, picked at position 1, is stored as type "2".
        assertEquals("2", row.get("type").asString)
        val file = Harness.server.store.rows("support_files") { it.get("ticket_id").asString == row.get("id").asString }.single()
        // The attached file is stored with its name, and its content is stored in Base64.
        assertEquals("log.txt" to "print failed", file.get("filename").asString to String(java.util.Base64.getDecoder().decode(file.get("content").asString)))
    }
}
