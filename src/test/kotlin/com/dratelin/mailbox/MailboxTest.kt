/*
 * Logs in through Harness and drives the mailbox fragment of MainActivity: its ViewPager of boxes,
 * search in the toolbar, swipes sent straight to the ItemTouchHelper callback, and the compose and
 * recipients activities. The tests build each activity they start from the intent the starting
 * activity recorded, and for pickers they hand the picker's result back with receiveResult. Each
 * outcome is read from Harness.server.store, from mail_items rows for folders and deletions and
 * from mail_messages rows for sent and drafted messages. The waits also hold until no page is
 * loading, so a late page cannot replace a list under a later action or reach the next test.
 */
package com.dratelin.mailbox

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.mailbox.attachmentdialog.MailBoxAttachmentBottomSheet
import com.dratelin.mailbox.compose.BackComposeBottomSheet
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.mailbox.recipients.RecipientsActivity
import com.dratelin.server.s
import com.dratelin.server.strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Base64

/** The mailbox, from the start against the server stand-in (student1 is user 101). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MailboxTest {

    /**
     * Its only body reads Harness.server, so whatever that first access sets up happens once,
     * before any test logs in.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * Opens the mailbox from the navigation menu; the cast throws if some other fragment comes
     * back.
     */
    private fun mailbox(main: MainActivity) = Harness.open(main, R.id.item_menu_activity_main_navigation_view_mailbox) as MailboxFragment

    /** The list of the box at [tab] once it shows [text]. */
    private fun box(f: MailboxFragment, tab: Int, text: String): RecyclerView {
        // The pager must have a width and no pending layout before currentItem is set, or the
        // switch may not happen.
        val pager = f.requireView().findViewById<ViewPager>(R.id.mailbox_viewpager)
        Harness.waitFor("the tabs laid out") { pager.width > 0 && !pager.isLayoutRequested }
        // Setting currentItem only selects the tab, so the matching list is then searched by its
        // text.
        pager.currentItem = tab
        var rv: RecyclerView? = null
        Harness.waitFor("box $tab showing $text") {
            // The pager may keep pages beside the current one, so the list is chosen by the text
            // it shows and not by the tab index.
            rv = f.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_mailbox) }
                .firstOrNull { Harness.texts(it).contains(text) }
            // Both conditions are re-checked on every poll, so the list returned has the text and
            // has no page still loading.
            rv != null && !Harness.pageLoading(rv!!) // a page still on its way would land in the next test
        }
        return rv!!
    }

    private val store get() = Harness.server.store

    /**
     * singleOrNull gives null when no row or more than one row has the id, and the tests read null
     * as deleted.
     */
    private fun item(id: String) = store.rows("mail_items") { it.s("id") == id }.singleOrNull()

    private fun message(title: String) = store.rows("mail_messages") { it.s("title") == title }.singleOrNull()

    /**
     * The row of [list] showing [text], scrolled to, once the next page that scrolling asked for has come: the box
     * loads its whole list again for it, so an action started before that would meet the list that it replaces.
     */
    private fun rowOf(list: RecyclerView, text: String): RecyclerView.ViewHolder {
        var row: View? = null
        Harness.waitFor("a row showing $text") {
            // Walks positions in a lazy sequence, scrolling to each and taking its view;
            // firstOrNull stops at the first match, so scrolling stops there too.
            row = (0 until (list.adapter?.itemCount ?: 0)).asSequence()
                .map { list.scrollToPosition(it); Harness.row(list, it) }.firstOrNull { Harness.texts(it).contains(text) }
            // itemCount is read again on every poll, so rows added by a page that arrives during
            // the wait are walked next time.
            row != null && !Harness.pageLoading(list)
        }
        // The view holder is what ItemTouchHelper's onSwiped takes.
        return list.getChildViewHolder(row!!)
    }

    /** Swipes the row showing [text] to [direction] as the list's ItemTouchHelper reports it, and confirms. */
    private fun swipe(list: RecyclerView, text: String, direction: Int) {
        // An attached ItemTouchHelper sits among the list's item decorations; the last one is
        // taken if there are several.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().last()
        // Reads the helper's private mCallback by reflection, so the swipe can be sent straight to
        // the callback without a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Keeps the dialog shown before the swipe so the wait needs a newer one, not one left over
        // from an earlier step.
        val before = ShadowDialog.getLatestDialog()
        callback.onSwiped(rowOf(list, text), direction)
        // The new dialog must also be an AlertDialog and showing before its positive button is
        // clicked.
        Harness.waitFor("the confirm dialog") { ShadowDialog.getLatestDialog().let { it !== before && (it as? AlertDialog)?.isShowing == true } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun search(main: MainActivity, text: String) {
        // The search item must be expanded before its action view takes a query.
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_mailbox)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(text, false)
    }

    /** Compose, started from the mailbox's button (or by [open]). */
    private fun compose(main: MainActivity, open: () -> Unit = { mailbox(main).requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick() }): ActivityController<ComposeActivity> {
        open()
        var next: Intent? = null
        // nextStartedActivity removes what it returns, so the poll ends at the first start after
        // open.
        Harness.waitFor("compose to start") { next = shadowOf(main).nextStartedActivity; next != null }
        // setup() takes the activity through create, start and resume with the recorded intent, as
        // a real start would.
        return Robolectric.buildActivity(ComposeActivity::class.java, next).setup()
    }

    private fun send(compose: ComposeActivity) {
        val toolbar = compose.findViewById<Toolbar>(R.id.toolbar)
        // The send item exists only once the menu is built, so the wait comes before it is looked
        // up.
        Harness.waitFor("compose menu") { toolbar.menu.findItem(R.id.item_menu_compose) != null }
        compose.onOptionsItemSelected(toolbar.menu.findItem(R.id.item_menu_compose))
    }

    /** The next activity started for a result (plain starts are recorded with request code -1). */
    private fun forResult(from: Activity) = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 }

    /**
     * Collects every RecyclerView under the view, the view itself included, with nested lists
     * coming before the list that holds them.
     */
    private fun lists(v: View): List<RecyclerView> =
        (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()) + listOfNotNull(v as? RecyclerView)

    /** Chooses [choices] (field, title) on the recipients screen of compose, then waits for [chip] in compose. */
    private fun recipients(ctl: ActivityController<ComposeActivity>, chip: String, vararg choices: Pair<Int, String>) {
        // Opens the recipients screen from the To field and builds it from the recorded intent.
        ctl.get().findViewById<View>(R.id.compose_to).performClick()
        val recipients = Harness.follow(ctl.get(), RecipientsActivity::class.java)
        // Each pair is chosen in the given order, so a later field's chooser sees the earlier
        // choices.
        choices.forEach { (field, title) -> choose(recipients, field, title) }
        // Done on the recipients screen returns the choice to compose.
        recipients.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_activity_recipients_done))
        // Compose is paused and resumed on every poll before its chips are read, until one of them
        // shows the chip text.
        Harness.waitFor("the chip $chip") { ctl.pause().resume(); Harness.texts(ctl.get().findViewById(R.id.compose_chip_group)).contains(chip) }
    }

    /** Taps [field] of [from] until its chooser starts, ticks [titles] there (in a tree: the users) and hands the choice back. */
    @Suppress("UNCHECKED_CAST")
    private fun choose(from: Activity, field: Int, vararg titles: String) {
        // Holds the chooser's start so it can be built and its result sent back to the activity
        // that started it.
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        Harness.waitFor("the chooser of ${from.resources.getResourceEntryName(field)}") {
            // When no start for a result is recorded yet the field is tapped again and the poll
            // goes on, so a tap made too early is repeated.
            started = forResult(from) ?: run { from.findViewById<View>(field).performClick(); null }
            started != null
        }
        // The chooser's class comes from the intent's component name, so any chooser activity can
        // be built this way.
        val picker = Robolectric.buildActivity(Class.forName(started!!.intent.component!!.className) as Class<Activity>, started!!.intent).setup().get()
        val root = picker.findViewById<View>(android.R.id.content)
        titles.forEach { title ->
            var list: RecyclerView? = null
            // Binds row 0 of every non-empty list on each poll, then takes the first list showing
            // the title, so rows that appear after earlier taps are found.
            Harness.waitFor("$title to choose") { lists(root).filter { (it.adapter?.itemCount ?: 0) > 0 }.forEach { Harness.row(it, 0) }; list = lists(root).firstOrNull { Harness.texts(it).contains(title) }; list != null }
            Harness.clickRow(list!!, title)
        }
        // Done on the chooser sets its result, which is then sent back to the screen that started
        // it.
        picker.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_activity_filter_done))
        shadowOf(from).receiveResult(started!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun readTheInboxAndOpenAMessageWithItsAttachment() {
        // The user student1 reads the inbox, which is box 0.
        val main = Harness.main("student1", "student123")
        val rv = box(mailbox(main), 0, "Science fair")
        Harness.clickRow(rv, "Science fair")
        var button: View? = null
        Harness.waitFor("details with the attachment") {
            button = (Harness.current(main) as? MailboxDetailsFragment)?.view?.findViewById<View>(R.id.button_mailbox_details_download_attachment_button)
            button?.visibility == View.VISIBLE
        }
        button!!.performClick()
        // The attachment dialog is the latest one shown, and its first row's preview is opened.
        Harness.row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_mailbox_attachments), 0)
            .findViewById<View>(R.id.linear_layout_row_mailbox_preview).performClick()
        // The preview's started intent holds a URL, which Harness.fetch returns as its content
        // type and bytes.
        val (type, bytes) = Harness.fetch(shadowOf(main).nextStartedActivity.data.toString())
        assertEquals("application/pdf" to "%PDF-1.4\n% Science fair rules\n", type to String(bytes))
    }

    @Test
    fun theOtherBoxesListTheirMessages() {
        // Boxes 0 to 4 are visited one after another on one fragment, each waited for by a text of
        // its own.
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
        // This test opens compose with the button and follows it rather than using compose(), then
        // drives the send item itself.
        mailbox(main).requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick()
        val compose = Harness.follow(main, ComposeActivity::class.java)
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Club fees")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("How much are the club fees?")
        val toolbar = compose.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        Harness.waitFor("compose menu") { toolbar.menu.findItem(R.id.item_menu_compose) != null }
        compose.onOptionsItemSelected(toolbar.menu.findItem(R.id.item_menu_compose))
        // An error set on the recipients field shows that the send was refused before anything
        // reached the server.
        Harness.waitFor("recipient check") { compose.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.text_input_layout_activity_compose_recipients).error != null }
        // No message with the subject may be stored after the refused send.
        assertEquals(0, Harness.server.store.rows("mail_messages") { it.s("title") == "Club fees" }.size)
        // Saving as a draft stores the message even though it has no recipients.
        compose.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_draft))
        Harness.waitFor("draft stored") { Harness.server.store.rows("mail_messages") { it.s("title") == "Club fees" }.isNotEmpty() }
        Harness.waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun pageAndSearchTheInbox() {
        val main = Harness.main("manager1", "manager123")
        // The manager's inbox has enough reports to page; the first wait needs only report 12.
        val rv = box(mailbox(main), 0, "Weekly report 12")
        // Scrolling to report 1 makes the list ask for the next page, and rowOf waits until that
        // page has arrived.
        rowOf(rv, "Weekly report 1")
        search(main, "report 7")
        // The search must narrow the list to one item, and that item shows report 7.
        Harness.waitFor("the search result") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Weekly report 7") }
    }

    @Test
    fun swipeAnInboxMessageToTheArchiveAndAnotherToTheTrash() {
        val rv = box(mailbox(Harness.main("student1", "student123")), 0, "Science fair")
        // From the inbox a right swipe sends the row to the archive; the store's folder and the
        // list are both checked.
        swipe(rv, "Sports day", ItemTouchHelper.RIGHT)
        Harness.waitFor("archived") { item("60")?.s("folder") == "archived" && "Sports day" !in Harness.texts(rv) }
        // A left swipe from the inbox sends the row to the trash.
        swipe(rv, "Lunch menu", ItemTouchHelper.LEFT)
        Harness.waitFor("in the trash") { item("61")?.s("folder") == "trash" && "Lunch menu" !in Harness.texts(rv) }
    }

    @Test
    fun replyToAnInboxMessage() {
        val main = Harness.main("student1", "student123")
        // Opens the message from the inbox and waits until its details show the sender.
        Harness.clickRow(box(mailbox(main), 0, "Parents meeting"), "Parents meeting")
        Harness.waitFor("the sender") { (Harness.current(main) as? MailboxDetailsFragment)?.view?.let { Harness.texts(it).contains("Huda Nasser") } == true }
        Harness.current(main)!!.requireView().findViewById<View>(R.id.mailbox_details_reply).performClick()
        val compose = Harness.follow(main, ComposeActivity::class.java)
        // The reply's subject is built from the original with the prefix RE: in front.
        assertEquals("RE: Parents meeting", compose.findViewById<EditText>(R.id.compose_subject_edit_text).text.toString())
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("I will come with my father.")
        send(compose)
        // The stored reply goes only to the original sender's id, 401.
        Harness.waitFor("the reply stored") { message("RE: Parents meeting")?.strings("recipient_ids") == listOf("401") }
    }

    @Test
    fun aRefusedReplyCanBeSentAgain() {
        val main = Harness.main("student1", "student123")
        Harness.clickRow(box(mailbox(main), 0, "Parents meeting"), "Parents meeting")
        // The reply button must be shown before the click, so the details have finished loading.
        Harness.waitFor("the reply button") { Harness.current(main)?.view?.findViewById<View>(R.id.mailbox_details_reply)?.isShown == true }
        Harness.current(main)!!.requireView().findViewById<View>(R.id.mailbox_details_reply).performClick()
        val compose = Harness.follow(main, ComposeActivity::class.java)
        val menu = compose.findViewById<Toolbar>(R.id.toolbar).menu
        Harness.waitFor("compose menu") { menu.findItem(R.id.item_menu_compose) != null }
        // A message of one space is sent, which the server refuses.
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText(" ")
        // Toasts are counted from here, so the wait can require exactly two new ones.
        val toasts = ShadowToast.shownToastCount()
        menu.performIdentifierAction(R.id.item_menu_compose, 0)
        // The server refuses a blank message: "sending", then the refusal, and the send item is back.
        Harness.waitFor("the refusal") { ShadowToast.shownToastCount() == toasts + 2 && menu.findItem(R.id.item_menu_compose).isEnabled }
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("I will come.")
        menu.performIdentifierAction(R.id.item_menu_compose, 0)
        // The retry is stored with the new body.
        Harness.waitFor("the reply stored") { store.rows("mail_messages") { it.s("body") == "I will come." }.isNotEmpty() }
    }

    @Test
    fun theLeaveSheetOfComposeIsRestoredWithIt() {
        val ctl = compose(Harness.main("student1", "student123"))
        ctl.get().findViewById<EditText>(R.id.compose_subject_edit_text).setText("Club fees")
        // Back with a subject typed opens the leave sheet instead of closing compose.
        ctl.get().onBackPressed()
        Harness.shown(ctl.get(), BackComposeBottomSheet::class.java)
        // The system ends the app in the background and restores compose from its saved state.
        Harness.shown(Harness.restored(ctl.get()), BackComposeBottomSheet::class.java)
    }

    @Test
    fun theAttachmentSheetOfComposeClosesWhenTheSystemRecreatesIt() {
        val ctl = compose(Harness.main("student1", "student123"))
        // The attachment menu item opens the attachment sheet.
        ctl.get().onOptionsItemSelected(RoboMenuItem(R.id.item_menu_attachment))
        Harness.shown(ctl.get(), MailBoxAttachmentBottomSheet::class.java)
        // The system ends the app in the background and restores compose and the sheet from its saved state; the sheet
        // has lost where its choice goes, so it closes.
        val again = Harness.restored(ctl.get())
        Harness.waitFor("compose again, with no sheet") { again.supportFragmentManager.fragments.none { it is MailBoxAttachmentBottomSheet } }
    }

    @Test
    fun aTeacherSendsToAStudentGroupWithPriorityAndAnAttachment() {
        val ctl = compose(Harness.main("teacher1", "teacher123"))
        val compose = ctl.get()
        compose.findViewById<View>(R.id.compose_to).performClick()
        val recipients = Harness.follow(compose, RecipientsActivity::class.java)
        // Ticking the group checkbox makes the group field the one to pick from.
        recipients.findViewById<CompoundButton>(R.id.checkboxRecipientsActivitySendStdGroup).isChecked = true
        choose(recipients, R.id.autoCompleteTextviewRecipientsActivityStudentsGroup, "Grade 5 - Section A")
        recipients.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_activity_recipients_done))
        // Compose is paused and resumed on each poll until the group's chip shows.
        Harness.waitFor("the group's chip") { ctl.pause().resume(); Harness.texts(compose.findViewById(R.id.compose_chip_group)).contains("Grade 5 - Section A") }
        compose.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_attachment))
        Harness.shown(compose, MailBoxAttachmentBottomSheet::class.java).requireView()
            .findViewById<View>(R.id.button_bottom_sheet_mailbox_attachment_documents).performClick()
        Harness.pick(compose, File(compose.cacheDir, "reading-list.pdf").apply { writeText("Chapters 1 to 3") })
        // Priority on is expected to be stored as priority "1".
        compose.findViewById<CompoundButton>(R.id.compose_priority_switch).isChecked = true
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Reading list")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("Please read chapters 1 to 3.")
        send(compose)
        Harness.waitFor("the message sent") {
            // The group is expected to expand to the ids 101 and 103, and the attachment's name
            // and Base64 content to appear in the stored row.
            message("Reading list")?.let { it.s("priority") == "1" && it.strings("recipient_ids") == listOf("101", "103") && "reading-list.pdf" in it.toString() &&
                Base64.getEncoder().encodeToString("Chapters 1 to 3".toByteArray()) in it.toString() } == true
        }
    }

    @Test
    fun chooseASchoolRoleUserAndChildInTheRecipientsTree() {
        val ctl = compose(Harness.main("admin1", "admin123"))
        val compose = ctl.get()
        // The school, role, user and child are chosen in that order, each from its own chooser,
        // and the chip shows the chosen user.
        recipients(ctl, "Khaled Haddad", R.id.autoCompleteTextviewRecipientsActivitySchool to "Al Noor School",
            R.id.autoCompleteTextviewRecipientsActivityRole to "Guardians", R.id.autoCompleteTextviewRecipientsActivityRecipients to "Khaled Haddad",
            R.id.autoCompleteTextviewRecipientsActivityStudents to "Sara Haddad")
        compose.findViewById<EditText>(R.id.compose_subject_edit_text).setText("Pick-up time")
        compose.findViewById<EditText>(R.id.compose_message_edit_text).setText("Sara leaves at 2 pm today.")
        send(compose)
        Harness.waitFor("the message sent") {
            // The stored message has the chosen user's id, 201, as its recipient and the chosen
            // child's id, 101, as its student.
            message("Pick-up time")?.let { it.strings("recipient_ids") == listOf("201") && it.strings("student_ids") == listOf("101") } == true
        }
    }

    @Test
    fun searchTheOutboxDeleteAMessageAndOpenAnother() {
        val main = Harness.main("student1", "student123")
        // The outbox is box 1.
        val rv = box(mailbox(main), 1, "Bus timetable")
        search(main, "bus")
        // The search result must drop the other message while keeping the matching one.
        Harness.waitFor("the search result") { Harness.texts(rv).let { "Bus timetable" in it && "Homework question" !in it } }
        swipe(rv, "Bus timetable", ItemTouchHelper.LEFT)
        // A left swipe in the outbox moves the row to the trash.
        Harness.waitFor("in the trash") { item("62")?.s("folder") == "trash" && "Bus timetable" !in Harness.texts(rv) }
        search(main, "homework")
        Harness.clickRow(rv, "Homework question")
        // The open message's details list its recipients, and a comma after a name is expected.
        Harness.waitFor("the recipients") { (Harness.current(main) as? MailboxDetailsFragment)?.view?.let { Harness.texts(it).contains("Mona Saleh, ") } == true }
        // The search the collapsed search view asks for comes due after the mailbox's view is gone: no crash then.
        var crash: Throwable? = null
        // Saves the thread's handler so that it can be put back afterwards, whatever happens.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // Running the main looper for 600 milliseconds lets delayed tasks come due; any uncaught
        // exception is caught by the handler and stored in crash.
        try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        // Passes only if no exception reached the handler while the looper ran.
        assertNull(crash)
    }

    @Test
    fun reopenADraftSaveItOnTheWayBackAndDeleteIt() {
        val main = Harness.main("student1", "student123")
        // Drafts are box 2, and the draft opens in compose when its row is clicked.
        val rv = box(mailbox(main), 2, "Field trip form")
        val ctl = compose(main) { rowOf(rv, "Field trip form").itemView.performClick() }
        val compose = ctl.get()
        // Recipients are chosen before the subject is checked, so the draft's subject must still
        // be there after returning from the choosers.
        recipients(ctl, "Mona Saleh", R.id.autoCompleteTextviewRecipientsActivitySchool to "Al Noor School",
            R.id.autoCompleteTextviewRecipientsActivityRole to "Teachers", R.id.autoCompleteTextviewRecipientsActivityRecipients to "Mona Saleh")
        val subject = compose.findViewById<EditText>(R.id.compose_subject_edit_text)
        assertEquals("Field trip form", subject.text.toString())
        subject.setText("Field trip form signed")
        compose.onBackPressed()
        // The leave sheet's save button stores the draft with its new subject.
        Harness.shown(compose, BackComposeBottomSheet::class.java).requireView().findViewById<View>(R.id.button_bottom_sheet_save_draft).performClick()
        // The saved draft has the chosen teacher's id, 301, as its only recipient.
        Harness.waitFor("the draft saved with its recipient") { message("Field trip form signed")?.strings("recipient_ids") == listOf("301") }
        // A left swipe in drafts removes the draft row from the store entirely.
        swipe(rv, "Field trip form", ItemTouchHelper.LEFT)
        Harness.waitFor("the draft deleted") { item("64") == null && "Field trip form" !in Harness.texts(rv) }
    }

    @Test
    fun returnAnArchivedMessageDeleteAnotherForGoodAndOpenOne() {
        val main = Harness.main("student1", "student123")
        // Box 3 is the archive.
        val rv = box(mailbox(main), 3, "Exam schedule")
        // A right swipe from the archive puts the row back into the inbox.
        swipe(rv, "Exam schedule", ItemTouchHelper.RIGHT)
        Harness.waitFor("back in the inbox") { item("65")?.s("folder") == "inbox" && "Exam schedule" !in Harness.texts(rv) }
        // A left swipe from the archive deletes the row from the store.
        swipe(rv, "Uniform policy", ItemTouchHelper.LEFT)
        Harness.waitFor("deleted for good") { item("66") == null && "Uniform policy" !in Harness.texts(rv) }
        // Opening an archived message shows its details with the sender.
        rowOf(rv, "Library books").itemView.performClick()
        Harness.waitFor("the sender") { (Harness.current(main) as? MailboxDetailsFragment)?.view?.let { Harness.texts(it).contains("Mona Saleh") } == true }
    }

    @Test
    fun restoreAMessageFromTheTrashAndDeleteAnotherForGood() {
        // Box 4 is the trash.
        val rv = box(mailbox(Harness.main("student1", "student123")), 4, "Book fair")
        // A right swipe from the trash puts the row back into the inbox.
        swipe(rv, "Book fair", ItemTouchHelper.RIGHT)
        Harness.waitFor("restored") { item("67")?.s("folder") == "inbox" && "Book fair" !in Harness.texts(rv) }
        // A left swipe from the trash deletes the row from the store.
        swipe(rv, "Parking notice", ItemTouchHelper.LEFT)
        Harness.waitFor("deleted for good") { item("68") == null && "Parking notice" !in Harness.texts(rv) }
    }
}
