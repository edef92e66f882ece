/*
 * Robolectric tests that drive the discussion-room screens of MainActivity against the in-process
 * Harness server and check both the rows drawn on screen and the rows kept in the server's store.
 * Small helpers find the screen on top of the navigation host, wait for a given fragment type to
 * be resumed, open the rooms list or a room's posts, and pass a choice back through a picker
 * activity started for a result. The main looper is paused, so after each tap the tests wait with
 * Harness.waitFor or advance the looper clock before the next step. Tests share one server store
 * and change it, and one test holds table locks on other threads to delay and reorder the server's
 * answers, releasing them in a finally block.
 */
package com.dratelin.discussionrooms

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.custom.views.HtmlView
import com.dratelin.discussionrooms.addpost.AddPostFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment
import com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragment
import com.dratelin.main.MainActivity
import com.dratelin.selection.multiselection.MultiSelectionActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Discussion rooms (seed: teacher1's rooms 801, 802 open and 803 closed; posts 811-813; comments on 811). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DiscussionsTest {

    companion object {
        /**
         * The server is read once before any test of the class runs, so whatever that first access
         * does happens outside every test's waits.
         */
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * Screens are pushed into the child manager of the navigation host fragment, and the last
     * fragment in that list is taken as the one on top; the double-bang throws if the host is
     * absent.
     */
    private fun top(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation)!!
        .childFragmentManager.fragments.last()

    /**
     * The type is reified so the check against T can be made at runtime; the wait ends only when
     * the top screen is a T and resumed, and its label is the class's simple name.
     */
    private inline fun <reified T : Fragment> await(main: MainActivity): T {
        Harness.waitFor(T::class.java.simpleName) { (top(main) as? T)?.isResumed == true }
        return top(main) as T
    }

    /**
     * Opens the rooms screen through the navigation menu item and pairs the fragment with its
     * list; the cast throws if another screen opens.
     */
    private fun rooms(main: MainActivity): Pair<DiscussionsFragment, RecyclerView> {
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_discussion_rooms) as DiscussionsFragment
        return f to f.requireView().findViewById(R.id.recycler_view_fragment_discussions)
    }

    /**
     * Returns the first stored row whose id string equals the given id, or null when there is
     * none, which is how deletions are detected.
     */
    private fun row(table: String, id: String): JsonObject? = Harness.server.store.rows(table) { it.get("id").asString == id }.firstOrNull()

    /**
     * Menu items are looked up here and handed straight to the fragments' onOptionsItemSelected
     * rather than tapped.
     */
    private fun menu(main: MainActivity) = main.findViewById<Toolbar>(R.id.toolbar).menu

    /** Taps the form's [field], ticks [title] in the chooser it opens and hands the choice back. */
    private fun choose(main: MainActivity, field: View, title: String) {
        field.performClick()
        // Robolectric records the request instead of launching it, so the recorded intent is used
        // to build the picker with the same extras.
        val started = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MultiSelectionActivity::class.java, started.intent).setup().get()
        Harness.clickRow(picker.findViewById<RecyclerView>(R.id.recycler_view_activity_filter), title)
        shadowOf(picker).clickMenuItem(R.id.item_menu_activity_filter_done)
        // The result is matched to the pending request by its intent, so the intent that was
        // started is passed back unchanged together with the picker's code and data.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** A room's posts, opened from the rooms list. */
    private fun posts(main: MainActivity, room: String): Pair<DiscussionDetailsFragment, RecyclerView> {
        val (_, rv) = rooms(main)
        Harness.clickRow(rv, room)
        // The details screen is awaited before its view is read, since the tap only starts the
        // change of screen.
        val d = await<DiscussionDetailsFragment>(main)
        return d to d.requireView().findViewById(R.id.recycler_view_fragment_discussion_details)
    }

    @Test
    fun browseSearchAndFilterRoomsAndAGuardianPicksTheChild() {
        val main = Harness.main("teacher1", "teacher123")
        val (f, rv) = rooms(main)
        // Each query starts once the list has come whole, with the page that its last row asked for.
        fun all() = Harness.texts(rv).containsAll(listOf("Fractions in daily life", "Old reading circle")) && !Harness.pageLoading(rv)
        Harness.waitFor("rooms") { all() }
        val item = menu(main).findItem(R.id.item_menu_fragment_discussion_rooms_search)
        // The search item is expanded first so its action view is set up before a query is typed
        // into it.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("science", false)
        // With submit false only the query text changes; advancing the paused looper by 600 ms
        // lets any delayed work started by that change run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Exactly one room is expected to match the query.
        Harness.waitFor("search result") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Science fair ideas") }
        (item.actionView as SearchView).setQuery("", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Harness.waitFor("all rooms again") { all() }
        // The filter sheet is a fragment in the same manager, so await can find it as the new top
        // screen.
        f.onOptionsItemSelected(menu(main).findItem(R.id.item_menu_fragment_discussion_rooms_filter))
        val sheet = await<SingleFiltrationBottomSheetFragment>(main)
        val group = sheet.requireView().findViewById<RadioGroup>(R.id.rg_filters_options)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "Closed rooms" }.isChecked = true
        sheet.requireView().findViewById<View>(R.id.bottom_sheet_apply_button).performClick()
        Harness.waitFor("closed rooms") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Old reading circle") }

        // A second, separate session as a guardian, with its own MainActivity.
        val guardian = Harness.main("guardian1", "guardian123")
        val (g, grv) = rooms(guardian)
        g.onOptionsItemSelected(menu(guardian).findItem(R.id.item_menu_fragment_discussion_rooms_student_filter))
        val pick = shadowOf(guardian).nextStartedActivityForResult
        // The child picker is not built here; a RESULT_OK carrying the child's id is fed straight
        // back to the pending request.
        shadowOf(guardian).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(DiscussionsFragment.EXTRA_CHILD_ID, "103"))
        Harness.waitFor("the child's rooms") { Harness.texts(grv).contains("Old reading circle") }
    }

    @Test
    fun aTeacherCreatesEditsAndDeletesRoomsAndTheFormRefusesAnEmptyOne() {
        val main = Harness.main("teacher1", "teacher123")
        val (f, rv) = rooms(main)
        Harness.waitFor("rooms") { Harness.texts(rv).contains("Fractions in daily life") }
        f.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_discussion).performClick()
        val add = await<AddDiscussionFragment>(main)
        val v = add.requireView()
        // The create tap must be judged by the form's checks, so the list of students is loaded
        // first.
        Harness.waitFor("students") { add.viewModel.students != null }
        v.findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()
        // Tapping create on the empty form must store nothing; the title searched for is only
        // typed afterwards.
        assertTrue(Harness.server.store.rows("discussion_rooms") { it.get("title")?.asString == "Poetry corner" }.isEmpty())
        v.findViewById<EditText>(R.id.edit_text_fragment_discussion_room_title).setText("Poetry corner")
        v.findViewById<EditText>(R.id.edit_text_fragment_add_discussion_room_instructions).setText("Share a short poem.")
        // Sara, and of her lectures (Mathematics, Science) only Mathematics.
        choose(main, v.findViewById(R.id.edit_text_fragment_add_discussion_room_students), "Sara Haddad")
        choose(main, v.findViewById(R.id.edit_text_fragment_add_discussion_room_lectures), "Mathematics - Grade 5 A")
        // This create runs with the title, the instructions, one student and one lecture all set.
        v.findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()
        Harness.waitFor("created") { Harness.server.store.rows("discussion_rooms") { it.get("title")?.asString == "Poetry corner" }.isNotEmpty() }
        Harness.waitFor("the form closed") { top(main) !is AddDiscussionFragment }
        // Only the one ticked student is stored on the new room.
        assertEquals(listOf("101"), Harness.server.store.rows("discussion_rooms") { it.get("title")?.asString == "Poetry corner" }.single()
            .getAsJsonArray("student_ids").map { it.asString })

        // The rooms list is opened again so the new room is read back from the server.
        val (_, list) = rooms(main)
        Harness.waitFor("new row") { Harness.texts(list).contains("Poetry corner") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { Harness.texts(it).contains("Poetry corner") }
            .findViewById<View>(R.id.image_view_row_discussion_room_more).performClick()
        // The row's overflow menu opens the same form in edit mode.
        Harness.clickPopup("Edit")
        val edit = await<AddDiscussionFragment>(main)
        val title = edit.requireView().findViewById<EditText>(R.id.edit_text_fragment_discussion_room_title)
        // The edit starts only once the form shows the stored title, so the new text is not typed
        // into an empty form.
        Harness.waitFor("filled") { title.text.toString() == "Poetry corner" }
        title.setText("Poetry corner (spring)")
        edit.requireView().findViewById<View>(R.id.button_fragment_add_discussion_room_create).performClick()
        Harness.waitFor("edited") { Harness.server.store.rows("discussion_rooms") { it.get("title")?.asString == "Poetry corner (spring)" }.isNotEmpty() }
        Harness.waitFor("the form closed") { top(main) !is AddDiscussionFragment }
        // The edit keeps the room's lectures (the one marked when it was created).
        assertEquals(listOf("501"), Harness.server.store.rows("discussion_rooms") { it.get("title")?.asString == "Poetry corner (spring)" }.single()
            .getAsJsonArray("lecture_ids").map { it.asString }.sorted())

        // The list is reopened so it shows the edited title.
        val (_, again) = rooms(main)
        Harness.waitFor("edited row") { Harness.texts(again).contains("Poetry corner (spring)") }
        val r = (0 until again.childCount).map { again.getChildAt(it) }.first { Harness.texts(it).contains("Poetry corner (spring)") }
        r.findViewById<View>(R.id.image_view_row_discussion_room_more).performClick()
        // Delete asks for confirmation, and the dialog's positive button sends it.
        Harness.clickPopup("Delete")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The prefix matches both the original and the edited title, so neither may remain.
        Harness.waitFor("deleted") { Harness.server.store.rows("discussion_rooms") { it.get("title")?.asString?.startsWith("Poetry") == true }.isEmpty() }
    }

    /**
     * Every latch handed out by hold, so the finally block can release any that are still holding.
     */
    private val releases = mutableListOf<java.util.concurrent.CountDownLatch>()

    /** Holds [lock] on another thread, as a busy server does, until the returned function (or the test's end) releases it. */
    private fun hold(lock: Any): () -> Unit {
        // Counted down only once the helper thread owns the lock, so the lock is held when hold
        // returns.
        val held = java.util.concurrent.CountDownLatch(1)
        val release = java.util.concurrent.CountDownLatch(1).also { releases += it }
        // While this thread waits on the release latch inside the synchronized block, any code
        // that synchronizes on the same object waits too.
        Thread { synchronized(lock) { held.countDown(); release.await() } }.start()
        held.await()
        // Releasing ends the thread's wait and so frees the lock; counting down again after that
        // does nothing.
        return { release.countDown() }
    }

    @Test
    fun twoRoomsDeletedQuicklyLeaveTheListAndARoomWhoseDetailsFailOffersARetry() {
        val store = Harness.server.store
        // The table object is used as the lock that blocks the server's work on discussion rooms.
        val table = store.table("discussion_rooms")
        // Three new rooms on top of the list, newest first: Q1, Q2, Q3.
        listOf("Q1", "Q2", "Q3").forEachIndexed { i, t ->
            store.insert("discussion_rooms", com.dratelin.server.json("school_id" to "1", "teacher_id" to "301", "title" to "Quick room $t",
                "instruction" to "", "created" to "2031-01-0${3 - i} 09:00:00", "closed" to false, "approved" to true, "hide_comments" to false,
                "student_ids" to listOf("101"), "lecture_ids" to listOf("501")))
        }
        try {
            val main = Harness.main("teacher1", "teacher123")
            val (_, rv) = rooms(main)
            Harness.waitFor("new rooms") { Harness.texts(rv).containsAll(listOf("Quick room Q1", "Quick room Q2", "Quick room Q3")) && !Harness.pageLoading(rv) }
            fun delete(title: String) {
                (0 until rv.childCount).map { rv.getChildAt(it) }.first { Harness.texts(it).contains(title) }
                    .findViewById<View>(R.id.image_view_row_discussion_room_more).performClick()
                Harness.clickPopup("Delete")
            }
            fun confirm() {
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog hands the tap on through the main looper
            }
            // Q1 and Q2 deleted before either answer comes; the server answers Q1 first (Q2 waits for the users table).
            val roomsBusy = hold(table)
            // The delete of Q1 is sent while the rooms table is held, so it cannot finish yet.
            delete("Quick room Q1"); confirm()
            delete("Quick room Q2")
            // The users table is held before Q2 is confirmed, so Q2's handling waits on it even
            // after the rooms table is free.
            val usersBusy = hold(store.table("users"))
            confirm()
            // Freeing the rooms table lets Q1's delete go through first.
            roomsBusy()
            // Polls the store until Q1 is gone, then waits a further 300 ms so Q1's answer reaches
            // the app before Q2's.
            while (store.rows("discussion_rooms") { it.get("title").asString == "Quick room Q1" }.isNotEmpty()) Thread.sleep(20)
            Thread.sleep(300)
            // Only now can Q2's delete finish.
            usersBusy()
            // Passes only when the store keeps Q3 alone among the inserted rooms and the list
            // shows Q3 and neither deleted room.
            Harness.waitFor("Q3 kept and shown, Q1 and Q2 gone") {
                store.rows("discussion_rooms") { it.get("title").asString.startsWith("Quick room") }.map { it.get("title").asString } == listOf("Quick room Q3") &&
                    Harness.texts(rv).contains("Quick room Q3") && Harness.texts(rv).none { it == "Quick room Q1" || it == "Quick room Q2" }
            }

            // The room's details do not come in time (the server is busy): the error shows, and its retry opens the room.
            val busy = hold(table)
            // The rooms table is held, so loading the room's details is blocked.
            Harness.clickRow(rv, "Quick room Q3")
            val d = await<DiscussionDetailsFragment>(main)
            val error = d.requireView().findViewById<View>(R.id.error_view_fragment_discussion_details)
            // The error view shows only after the blocked load gives up, so this wait is given a
            // larger second argument.
            Harness.waitFor("the error", 25) { error.visibility == View.VISIBLE }
            // The lock is freed before retry, so the retried load can succeed.
            busy()
            error.findViewById<View>(R.id.button_view_error_retry).performClick()
            Harness.waitFor("the room's posts") {
                // Success means the error view is gone and the posts list has an adapter.
                error.visibility == View.GONE && d.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_details).adapter != null
            }
        } finally {
            // Frees every blocked helper thread, even when the test fails part way.
            releases.forEach { it.countDown() }
            // The inserted rooms are removed under the table's lock, so the other tests see the
            // seed rooms only.
            synchronized(table) { table.removeIf { it.get("title").asString.startsWith("Quick room") } }
        }
    }

    @Test
    fun aStudentOpensARoomAndReadsItsPosts() {
        val main = Harness.main("student1", "student123")
        // A student opens the open room and sees its single post.
        val (_, rv) = posts(main, "Fractions in daily life")
        // The row shows once the list has laid it out.
        Harness.waitFor("Sara's post") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Sara Haddad") }
    }

    @Test
    fun aTeacherApprovesAndClosesARoom() {
        val main = Harness.main("teacher1", "teacher123")
        // Opens room 802, whose stored row is checked after each action.
        val (d, rv) = posts(main, "Science fair ideas")
        // At least the seed post 813 (an earlier test of this class may have added one).
        Harness.waitFor("posts") { (rv.adapter?.itemCount ?: 0) >= 1 }
        // The disapprove action must set the stored room's approved flag to false.
        d.onOptionsItemSelected(menu(main).findItem(R.id.item_menu_fragment_discussion_rooms_actions_disapprove))
        Harness.waitFor("disapproved") { !row("discussion_rooms", "802")!!.get("approved").asBoolean }
        d.onOptionsItemSelected(menu(main).findItem(R.id.item_menu_fragment_discussion_rooms_actions_close))
        Harness.waitFor("closed") { row("discussion_rooms", "802")!!.get("closed").asBoolean }
        // Gives the screen time to take in the closed state before the same item is used again.
        Harness.settle(500)
        // The same close item, used on a closed room, opens it again.
        d.onOptionsItemSelected(menu(main).findItem(R.id.item_menu_fragment_discussion_rooms_actions_close))
        Harness.waitFor("open again") { !row("discussion_rooms", "802")!!.get("closed").asBoolean }
    }

    @Test
    fun aTeacherApprovesAndDeletesPostsAndAStudentAddsOne() {
        val main = Harness.main("teacher1", "teacher123")
        val (_, rv) = posts(main, "Fractions in daily life")
        // The seed room has exactly two posts.
        Harness.waitFor("posts") { rv.adapter?.itemCount == 2 }
        // Newest first: 812 (Lina's, not approved yet) is the first row.
        fun more(item: String) {
            // Rows are bound after layout, so the first view holder may not exist yet.
            Harness.waitFor("first row") { rv.findViewHolderForAdapterPosition(0) != null }
            Harness.row(rv, 0).findViewById<View>(R.id.image_view_row_discussion_post_more).performClick()
            Harness.clickPopup(item)
        }
        more("Approve")
        Harness.waitFor("approved") { row("discussion_posts", "812")!!.get("approved").asBoolean }
        // After approval the same post is still the first row, so it is the one deleted.
        more("Delete")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.waitFor("deleted") { row("discussion_posts", "812") == null }

        // A new student session adds a post to the other open room.
        val student = Harness.main("student1", "student123")
        val (d, _) = posts(student, "Science fair ideas")
        d.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_post).performClick()
        val add = await<AddPostFragment>(student)
        add.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_post_content).setText("A model volcano.")
        add.requireView().findViewById<View>(R.id.button_fragment_add_post_add).performClick()
        // The stored content confirms the post was sent.
        Harness.waitFor("stored") { Harness.server.store.rows("discussion_posts") { it.get("content").asString == "A model volcano." }.isNotEmpty() }
    }

    @Test
    fun readAddDeleteAndApproveComments() {
        val main = Harness.main("teacher1", "teacher123")
        val (_, rv) = posts(main, "Fractions in daily life")
        // Settled as a user sees it: a reload (e.g. the next page) leaves rows without a position until laid out
        // (the row ignores taps then).
        var post: View? = null
        Harness.waitFor("Sara's post") {
            post = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { Harness.texts(it).contains("Sara Haddad") && rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            post != null && !rv.hasPendingAdapterUpdates()
        }
        // Tapping the comment area of the post opens its comments.
        post!!.findViewById<View>(R.id.comment_layout).performClick()
        val c = await<DiscussionCommentsFragment>(main)
        val crv = c.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_discussion_comments)
        // Newest first: 822 (Mona Saleh), then 821 (Lina Haddad); the bodies show in web views.
        Harness.waitFor("comments") { crv.adapter?.itemCount == 2 && Harness.texts(crv).contains("Lina Haddad") }
        // Two comments sent quickly, one after the other: both are stored and both show.
        val quick = listOf("Please answer in full sentences.", "Give one example each.")
        // Both comments are sent one straight after the other, without waiting for the first to be
        // stored.
        quick.forEach {
            c.requireView().findViewById<EditText>(R.id.edit_text_fragment_discussion_comments_add_comment).setText(it)
            c.requireView().findViewById<View>(R.id.image_view_fragment_discussion_comments_add_comment_submit).performClick()
        }
        Harness.waitFor("stored") { Harness.server.store.rows("discussion_comments") { it.get("content").asString in quick }.size == 2 }
        // Comment bodies are not text views, so this collects, depth first, the data last loaded
        // into each HtmlView.
        fun bodies(v: View): List<String> = if (v is HtmlView) listOfNotNull(shadowOf(v).lastLoadDataWithBaseURL?.data)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bodies(g.getChildAt(it)) } }.orEmpty()
        // Four rows are the two seed comments plus the two new ones.
        Harness.waitFor("4 comments, both new ones shown") { crv.adapter?.itemCount == 4 && bodies(crv).containsAll(quick) }
        fun act(position: Int, item: String) {
            // Scrolling first lets the row at that position get a view holder.
            crv.scrollToPosition(position)
            Harness.waitFor("comment row $position") { crv.findViewHolderForAdapterPosition(position) != null }
            Harness.row(crv, position).findViewById<View>(R.id.image_view_row_discussion_comment_more).performClick()
            Harness.clickPopup(item)
        }
        // Newest first, the order is the second new comment, the first new comment, 822, then 821,
        // so position 3 is 821 and position 2 is 822.
        act(3, "Disapprove")
        Harness.waitFor("disapproved") { !row("discussion_comments", "821")!!.get("approved").asBoolean }
        act(2, "Delete")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's positive button confirms the delete of comment 822.
        Harness.waitFor("deleted") { row("discussion_comments", "822") == null }
    }
}
