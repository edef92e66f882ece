/*
 * Drives the announcements, surveys, SMS report and send-SMS screens of MainActivity under
 * Robolectric with a paused main looper, checking list contents against data held by
 * Harness.server. Each test gets a MainActivity for an account and opens a screen from the
 * navigation menu. It then alternates user actions with Harness.waitFor polls, because with the
 * looper paused nothing posted runs until time is let pass. The helpers wrap repeated steps: rows
 * forces a tall layout so every loaded row is bound, and the SMS helpers must run in the order
 * smsForm, pickSchool, recipients, since each starts from the screen the previous one leaves
 * current.
 */
package com.dratelin.announcements

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.server.s
import com.dratelin.sms.databinding.FragmentSendSmsBinding
import com.dratelin.sms.sendsms.SendSmsFragment
import com.dratelin.sms.sendsms.recipients.RecipientSmsFragment
import com.dratelin.sms.smsreport.SmsReportFragment
import com.dratelin.sms.smsreport.search.SearchSearchSmsReportFragment
import com.dratelin.utils.views.customs.InputClickableView
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

/** Announcements, SMS and surveys, from the start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AnnouncementsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * Puts text into the SearchView behind toolbar menu item item without submitting it (the
     * false), then lets 600 ms of main-looper time pass so work the query change posted with a
     * delay can run; callers then poll the list for the filtered rows.
     */
    private fun search(main: MainActivity, item: Int, text: String) {
        val menuItem = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(item)
        // Expands the item as a tap on it would, so the SearchView is open before the query is
        // set.
        menuItem.expandActionView()
        (menuItem.actionView as SearchView).setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Returns the RecyclerView with id in the current fragment once every string in texts is among
     * its row texts and no page is loading; the wait's label is the texts joined, e.g. "A, B" for
     * rows(main, id, "A", "B").
     */
    private fun rows(main: MainActivity, id: Int, vararg texts: String): RecyclerView {
        val rv = Harness.current(main)!!.requireView().findViewById<RecyclerView>(id)
        Harness.waitFor(texts.joinToString()) {
            // Laid out tall, so every loaded row shows (other tests add rows to the same lists).
            if (rv.isShown) {
                // Exact 480 by 4000 pixel specs; measure and layout are repeated on every poll, so
                // rows bound after an earlier pass are laid out too, and a hidden list is left
                // alone.
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                rv.layout(0, 0, 480, 4000)
            }
            // Both must hold, so a caller that searches or asserts next does not race a page load
            // that is still adding rows.
            Harness.texts(rv).containsAll(texts.toList()) && !Harness.pageLoading(rv)
        }
        return rv
    }

    @Test
    fun browseSearchAndReadAnnouncements() {
        val main = Harness.main("student1", "student123")
        Harness.open(main, R.id.item_menu_activity_main_navigation_view_announcements)
        // Both announcements must be listed first, so the search below is seen removing one of
        // them.
        val rv = rows(main, R.id.recycler_view_fragment_announcements, "Winter holiday", "School trip to the science museum")
        search(main, R.id.item_menu_fragment_announcement_search, "trip")
        // Checks both sides: the matching title stays and the other title is gone.
        Harness.waitFor("only the trip") { Harness.texts(rv).let { "School trip to the science museum" in it && "Winter holiday" !in it } }
        Harness.clickRow(rv, "School trip to the science museum")
        // Tapping the row navigates to AnnouncementDetailsFragment; its view must exist before
        // texts are read from the current fragment.
        Harness.waitFor("details") { (Harness.current(main) as? AnnouncementDetailsFragment)?.view != null }
        // startsWith lets the shown body run on past this opening.
        Harness.waitFor("the body from the server") { Harness.texts(Harness.current(main)!!.requireView()).any { it.startsWith("Grade 5 visits the science museum") } }
    }

    @Test
    fun browseAndSearchSurveys() {
        val main = Harness.main("student1", "student123")
        Harness.open(main, R.id.item_menu_activity_main_navigation_view_surveys)
        val rv = rows(main, R.id.recycler_view_fragment_surveys, "Next term clubs", "Canteen menu survey")
        search(main, R.id.item_menu_fragment_surveys_search, "canteen")
        // The adapter count is checked as well as the shown texts, so no second survey may survive
        // the filter.
        Harness.waitFor("one survey") { rv.adapter?.itemCount == 1 && "Canteen menu survey" in Harness.texts(rv) }
    }

    @Test
    fun theSmsReportFiltersByStatus() {
        val main = Harness.main("admin1", "admin123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_sms_report) as SmsReportFragment
        val rv = rows(main, R.id.fragment_sms_report_recycler_view, "The staff meeting moves to 2 pm.", "The school bus is running late this morning.")
        // The filter row's chips are filled in after this click, hence the wait below before one
        // is picked.
        f.requireView().findViewById<View>(R.id.fragment_sms_report_filter_parent).performClick()
        val chips = f.requireView().findViewById<ChipGroup>(R.id.fragment_sms_report_filter_chip_group)
        Harness.waitFor("status chips") { (0 until chips.childCount).any { (chips.getChildAt(it) as Chip).text == "Failed" } }
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Failed" }.performClick()
        // The Failed filter keeps the staff-meeting message and drops the bus message; waiting on
        // both sides shows the list was reloaded.
        Harness.waitFor("failed only") { Harness.texts(rv).let { "The staff meeting moves to 2 pm." in it && "The school bus is running late this morning." !in it } }
        // Once the list has settled, a message outside the failed set must not be shown either.
        assertFalse(Harness.texts(rv).contains("Your child was absent today. Please contact the school."))
    }

    /** Admin's send-SMS form, once its data has come and its handlers are bound. */
    private fun smsForm(main: MainActivity): SendSmsFragment {
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_send_sms) as SendSmsFragment
        // The form counts as ready when the binding found on its view has smsHandlers set; taps
        // sent before that point are not relied on.
        Harness.waitFor("the form") { DataBindingUtil.findBinding<FragmentSendSmsBinding>(f.requireView())?.smsHandlers != null }
        return f
    }

    /** Chooses [school] from the form's school list, as a user does. */
    private fun pickSchool(main: MainActivity, f: SendSmsFragment, school: String) {
        // Clicking the school field navigates away from f; the wait ends as soon as any other
        // fragment is current.
        f.requireView().findViewById<View>(R.id.fragment_send_sms_input_clickable_view_schools).performClick()
        Harness.waitFor("school list") { Harness.current(main) !== f }
        // rows waits for the school's row in the list, then clickRow taps it, which brings the
        // form back.
        Harness.clickRow(rows(main, R.id.recycler_view_fragment_my_list, school), school)
        Harness.waitFor("the form with $school") {
            // Requires f resumed again and its school field showing the chosen name, so later taps
            // reach the live form rather than the list.
            f.isResumed && f.requireView().findViewById<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_schools).valueTextView.text.toString() == school
        }
    }

    /** Opens the recipients screen of [f] and waits for the first role's users. */
    private fun recipients(main: MainActivity, f: SendSmsFragment, vararg users: String): RecipientSmsFragment {
        // The add image opens RecipientSmsFragment; rows then waits for the given users, and the
        // fragment is looked up again after that wait.
        f.requireView().findViewById<View>(R.id.fragment_send_sms_imgView_add).performClick()
        Harness.waitFor("recipients") { (Harness.current(main) as? RecipientSmsFragment)?.isResumed == true }
        rows(main, R.id.recipient_rv, *users)
        return Harness.current(main) as RecipientSmsFragment
    }

    /**
     * Labels of every chip in group, in child order; tests compare this with listOf(...) to check
     * both which recipients are chosen and that there are no others.
     */
    private fun chips(group: ChipGroup) = (0 until group.childCount).map { (group.getChildAt(it) as Chip).text.toString() }

    @Test
    fun sendAnSmsToAChosenStudentAndHerGuardians() {
        val main = Harness.main("admin1", "admin123")
        val form = smsForm(main)
        // Sending the empty form must not send; it must set errors on the school value and on the
        // recipient label instead.
        form.requireView().findViewById<View>(R.id.fragment_send_sms_bttn_send).performClick()
        val schoolValue = form.requireView().findViewById<InputClickableView>(R.id.fragment_send_sms_input_clickable_view_schools).valueTextView
        assertEquals("Please choose a school", schoolValue.error?.toString())
        assertEquals("Please add at least one recipient", form.requireView().findViewById<TextView>(R.id.fragment_send_sms_recipient_txtView).error?.toString())
        pickSchool(main, form, "Al Noor School")
        // Two students are listed for the first role; only one of them is tapped below.
        val rp = recipients(main, form, "Lina Haddad", "Sara Haddad")
        Harness.clickRow(rp.requireView().findViewById(R.id.recipient_rv), "Lina Haddad")
        // Calls the fragment's options handler with a RoboMenuItem for the confirm item, instead
        // of tapping the toolbar, to hand the chosen users back to the form.
        rp.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_recipients))
        Harness.waitFor("the chosen student") { form.isResumed && chips(form.requireView().findViewById(R.id.recipient_chip_group)) == listOf("Lina Haddad") }
        val v = form.requireView()
        // The guardians section is waited for until visible before its check box is ticked.
        Harness.waitFor("copy to guardian") { v.findViewById<View>(R.id.fragment_send_sms_guardians).visibility == View.VISIBLE }
        v.findViewById<View>(R.id.appCompatCheckBox).performClick()
        v.findViewById<EditText>(R.id.fragment_send_sms_message).setText("The art club starts on Monday.")
        v.findViewById<View>(R.id.fragment_send_sms_bttn_send).performClick()
        // Success is the MessageBottomSheetFragment reporting two recipients: the one chosen
        // student plus one guardian added by the ticked box.
        Harness.waitFor("sent") { (Harness.current(main) as? MessageBottomSheetFragment)?.view?.let { "The message was sent to 2 recipients" in Harness.texts(it) } == true }
        // Reads the store directly: the sms_messages rows with this body must name exactly the
        // chosen student and one guardian, compared as sets so the order of rows does not matter.
        assertEquals(setOf("Lina Haddad", "Khaled Haddad"),
            Harness.server.store.rows("sms_messages") { it.s("body") == "The art club starts on Monday." }.map { it.s("recipient_name") }.toSet())
    }

    @Test
    fun pickSmsRecipientsByRole() {
        val main = Harness.main("admin1", "admin123")
        val form = smsForm(main)
        pickSchool(main, form, "Al Noor School")
        // Four users load for the first role; all must be listed before the role changes.
        val rp = recipients(main, form, "Blocked Student", "Lina Haddad", "Restricted Student", "Sara Haddad")
        val v = rp.requireView()
        val roles = v.findViewById<ChipGroup>(R.id.role_chip_group)
        (0 until roles.childCount).map { roles.getChildAt(it) as Chip }.first { it.text == "Teachers" }.performClick()
        val rv = rows(main, R.id.recipient_rv, "Mona Saleh")
        // rows only shows that a teacher appeared; this wait shows a student row is gone, so the
        // reload has finished.
        Harness.waitFor("teachers only") { "Lina Haddad" !in Harness.texts(rv) }
        v.findViewById<View>(R.id.fragment_sms_recipient_constraintLayout_selectAll_parent).performClick()
        // Select-all over a list that holds one teacher must yield exactly one chip.
        Harness.waitFor("all teachers chosen") { chips(v.findViewById(R.id.recipient_chip_group)) == listOf("Mona Saleh") }
        rp.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_recipients))
        // The form must be resumed and show the same single chip, so the choice survives the
        // return.
        Harness.waitFor("the form's recipients") { form.isResumed && chips(form.requireView().findViewById(R.id.recipient_chip_group)) == listOf("Mona Saleh") }
    }

    @Test
    fun advancedSearchOfTheSmsReport() {
        val main = Harness.main("admin1", "admin123")
        Harness.open(main, R.id.item_menu_activity_main_navigation_view_sms_report)
        rows(main, R.id.fragment_sms_report_recycler_view, "The staff meeting moves to 2 pm.", "The school bus is running late this morning.")
        // The advanced-search link opens SearchSearchSmsReportFragment, which becomes current.
        Harness.current(main)!!.requireView().findViewById<View>(R.id.fragment_sms_report_filter_advanced_parent).performClick()
        Harness.waitFor("search screen") { (Harness.current(main) as? SearchSearchSmsReportFragment)?.isResumed == true }
        val search = Harness.current(main)!!.requireView()
        search.findViewById<EditText>(R.id.fragment_search_sms_report_edtText_body).setText("bus")
        // The search screen's submit button has the id fragment_send_sms_bttn_send, the same id as
        // the send-SMS form's button.
        search.findViewById<View>(R.id.fragment_send_sms_bttn_send).performClick()
        Harness.waitFor("the report again") { (Harness.current(main) as? SmsReportFragment)?.isResumed == true }
        // Looked up afresh after the return rather than reusing the list found before the search.
        val rv = Harness.current(main)!!.requireView().findViewById<RecyclerView>(R.id.fragment_sms_report_recycler_view)
        // One item in the adapter, and it is the bus message, so the body search matched only that
        // text.
        Harness.waitFor("only the bus message") { rv.adapter?.itemCount == 1 && "The school bus is running late this morning." in Harness.texts(rv) }
    }

}
