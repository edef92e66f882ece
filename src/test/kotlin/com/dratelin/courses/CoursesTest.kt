/*
 * Signs in as a teacher, student or guardian and walks through courses, course content, the
 * partner and digital libraries, offline videos, books and report cards, checking each screen's
 * rows against the shared server's store. Counts are taken from the store, or from just before an
 * action, rather than fixed, because other test classes on the same server may add rows or
 * reactions. Toggling actions such as likes are checked as a flip of the previous count.
 * rowShowing scrolls through a list by adapter position until a bound row shows the wanted text.
 */
package com.dratelin.courses

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.data.database.Database
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.digitallibrary.DigitalLibraryFragment
import com.dratelin.offlinevideos.OfflineVideosFragment
import com.dratelin.offlinevideos.VideoPlayActivity
import com.dratelin.reportcards.ReportCardsFragment
import com.dratelin.server.s
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/** Courses, the digital library, offline videos and report cards (seed: courses c1/c2, attachments a1-a4, report cards r1-r3). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CoursesTest {

    /**
     * Reads Harness.server once before any test of the class runs, so whatever its first access
     * sets up is in place before the first sign-in.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * requireView throws if the fragment's view has not been created yet.
     */
    private fun list(f: androidx.fragment.app.Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id)

    /**
     * Selects the filter key on the QuickFilterView with that id directly, instead of tapping one
     * of its chips.
     */
    private fun filter(f: androidx.fragment.app.Fragment, id: Int, key: String) =
        f.requireView().findViewById<QuickFilterView>(id).setSelectedFilter(key)

    /** The row showing [text], scrolled to as a user would (the rows may not all fit on the screen). */
    private fun rowShowing(rv: RecyclerView, text: String): View =
        (0 until rv.adapter!!.itemCount).firstNotNullOf { p -> rv.scrollToPosition(p); Harness.row(rv, p).takeIf { Harness.texts(it).contains(text) } }

    /** teacher1's (301) reactions of [type] on [attachment]: other test classes on this server may have reacted already. */
    private fun reactions(attachment: String, type: String = "1") =
        Harness.server.store.rows("attachment_reactions") { it.s("user_id") == "301" && it.s("attachment_id") == attachment && it.s("type") == type }.size

    @Test
    fun teacherListsOwnAndCoTeacherCourses() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_materials) as CoursesFragment
        val rv = list(f, R.id.recycler_view_fragment_courses)
        // At first only teacher1's own course is listed, one item: Mathematics.
        Harness.waitFor("own courses") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Mathematics") }
        // The chips share the row: the co-teacher one is tapped as laid out on open (a finger needs it within the window).
        val chips = f.requireView().findViewById<QuickFilterView>(R.id.fragment_courses_quick_filter_view).getChildAt(0) as RecyclerView
        // The second chip must have a visible rectangle before it is clicked.
        Harness.waitFor("the chips on screen") { chips.getChildAt(1)?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // Index 1 is the co-teacher chip.
        chips.getChildAt(1).performClick()
        // The co-teacher course replaces the teacher's own one.
        Harness.waitFor("co-teacher courses") { Harness.texts(rv).contains("Science") && !Harness.texts(rv).contains("Mathematics") }
    }

    /** teacher1: Mathematics -> its actions -> its content (seed: homework 7001, a1 of preparation p1, a2 of p2, classes 701-703). */
    private fun courseContent(): Pair<com.dratelin.main.MainActivity, com.dratelin.courses.details.CourseDetailsFragment> {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_materials) as CoursesFragment
        Harness.clickRow(list(f, R.id.recycler_view_fragment_courses), "Mathematics")
        // Tapping a course opens its actions bottom sheet.
        Harness.waitFor("course actions") { Harness.current(main) is com.dratelin.courses.teacher.CourseActionsBottomSheetFragment }
        // Manage content leads on to the course details.
        Harness.current(main)!!.requireView().findViewById<View>(R.id.text_view_course_actions_manage_content).performClick()
        Harness.waitFor("course content") { (Harness.current(main) as? com.dratelin.courses.details.CourseDetailsFragment)?.isResumed == true }
        // Returned together with main, so callers can use both.
        return main to Harness.current(main) as com.dratelin.courses.details.CourseDetailsFragment
    }

    @Test
    fun teacherCourseActionsLeadToTheirScreens() {
        val main = Harness.main("teacher1", "teacher123")
        // Five action views, each paired with the nav destination it should open.
        listOf(R.id.text_view_course_actions_take_attendance to R.id.destination_take_attendance,
            R.id.text_view_course_actions_add_behavior to R.id.destination_add_behaviour,
            R.id.text_view_course_actions_weekly_plan to R.id.destination_weekly_plan,
            R.id.text_view_course_actions_add_vcr to R.id.destination_vcr_vendor,
            R.id.text_view_course_actions_assignments to R.id.destination_assignments).forEach { (action, destination) ->
            // Back to the courses, as the back key would.
            Harness.nav(main).popBackStack(R.id.item_menu_activity_main_navigation_view_courses_materials, false)
            // The first pass finds nothing to pop and opens the courses screen from the drawer.
            // Passes two to five pop back to the courses destination left in the back stack by the
            // pass before.
            val f = if (Harness.nav(main).currentDestination?.id == R.id.item_menu_activity_main_navigation_view_courses_materials)
                // waitFor's result is unused; the fragment is read afterwards.
                Harness.waitFor("courses") { (Harness.current(main) as? CoursesFragment)?.isResumed == true }.let { Harness.current(main) as CoursesFragment }
                else Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_materials) as CoursesFragment
            Harness.clickRow(list(f, R.id.recycler_view_fragment_courses), "Mathematics")
            // Each pass waits for a resumed sheet, not just one that has been added.
            Harness.waitFor("course actions") { (Harness.current(main) as? com.dratelin.courses.teacher.CourseActionsBottomSheetFragment)?.isResumed == true }
            Harness.current(main)!!.requireView().findViewById<View>(action).performClick()
            // Both the destination id and a resumed current fragment must hold before the next
            // pass.
            Harness.waitFor(main.resources.getResourceEntryName(destination)) { Harness.nav(main).currentDestination?.id == destination && Harness.current(main)?.isResumed == true }
        }
        // The course's own assignments (seed: homework 7001 of Mathematics).
        Harness.waitFor("the course's assignments") { Harness.texts(Harness.current(main)!!.requireView()).contains("Fractions homework") }
    }

    @Test
    fun openCourseContentByPreparation() {
        val (_, d) = courseContent()
        val rv = list(d, R.id.recycler_view_fragment_course_details)
        // The default filter lists the course's homework.
        Harness.waitFor("homework") { Harness.texts(rv).contains("Fractions homework") }
        // Discussions show only the rooms of the course's section.
        filter(d, R.id.filter_view_fragment_course_details, "discussions")
        // A room from another section must be absent.
        Harness.waitFor("the rooms of its section") { Harness.texts(rv).contains("Fractions in daily life") && !Harness.texts(rv).contains("Science fair ideas") }
        filter(d, R.id.filter_view_fragment_course_details, "materials")
        Harness.waitFor("materials") { Harness.texts(rv).contains("Fractions worksheet") }
        // The preparations filter appears once materials is chosen.
        Harness.waitFor("preparations") { d.requireView().findViewById<View>(R.id.filter_view_fragment_course_details_preparations).isShown }
        filter(d, R.id.filter_view_fragment_course_details_preparations, "p1")
        // With p1 picked, the materials list is empty; p1's video a1 shows under videos below.
        Harness.waitFor("p1 only") { rv.adapter?.itemCount == 0 }
        filter(d, R.id.filter_view_fragment_course_details, "videos")
        // The preparation pick is kept when the main filter switches to videos.
        Harness.waitFor("p1 video") { Harness.texts(rv).contains("Adding fractions") }
    }

    @Test
    fun likeContentDeleteAVirtualClassAndJoinOne() {
        val (main, d) = courseContent()
        val rv = list(d, R.id.recycler_view_fragment_course_details)
        filter(d, R.id.filter_view_fragment_course_details, "videos")
        Harness.waitFor("video") { Harness.texts(rv).contains("Adding fractions") }
        // teacher1's current like count on a1, 0 or 1; a click flips it, so 0 becomes 1 and 1
        // becomes 0.
        val liked = reactions("a1")
        rowShowing(rv, "Adding fractions").findViewById<View>(R.id.text_view_row_course_content_like).performClick()
        Harness.waitFor("like stored") { reactions("a1") == 1 - liked }
        filter(d, R.id.filter_view_fragment_course_details, "vcrs")
        // Classes of section 501 (VcrTest, on the same server, may add some).
        Harness.waitFor("classes") { Harness.texts(rv).contains("Algebra live review") && !rv.hasPendingAdapterUpdates() }
        // Counted once the rows have settled, so the delete check compares against this test's own
        // starting number.
        val classes = rv.adapter!!.itemCount
        // Join opens the class's link.
        rowShowing(rv, "Algebra live review").findViewById<View>(R.id.text_view_row_course_content_join).performClick()
        var join: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is saved into join inside the
        // wait.
        Harness.waitFor("join link opened") { shadowOf(main).nextStartedActivity?.also { join = it } != null }
        assertEquals(Intent.ACTION_VIEW, join!!.action)
        // The other class is deleted.
        rowShowing(rv, "Geometry recap").findViewById<View>(R.id.text_view_row_course_content_delete).performClick()
        // There must be one row fewer and no store session with id 703.
        Harness.waitFor("class deleted") { rv.adapter?.itemCount == classes - 1 && Harness.server.store.rows("vcr_sessions") { it.s("id") == "703" }.isEmpty() }
    }

    @Test
    fun browseAndLikePartnerContent() {
        val main = Harness.main("student1", "student123")
        // The partner library opened from the bottom navigation.
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_partner_library) as androidx.fragment.app.Fragment
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        // The student sees every partner_content row.
        Harness.waitFor("partner content") { rv.adapter?.itemCount == Harness.server.store.rows("partner_content").size }
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_digital_library_search)
        // The item's action view is expanded before the query is set.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("speed", false)
        // Advances the paused main looper's clock by 600 ms, so delayed search work gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Harness.waitFor("search") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Speed and velocity") }
        // The row must be bound before Harness.row reads it.
        Harness.waitFor("row") { rv.findViewHolderForAdapterPosition(0) != null }
        Harness.row(rv, 0).findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        // The like is stored for pv2 under student1's id, 101.
        Harness.waitFor("like stored") { Harness.server.store.rows("attachment_reactions") { it.s("attachment_id") == "pv2" && it.s("user_id") == "101" }.isNotEmpty() }
    }

    @Test
    fun filterPartnerContentBySubjectAndChapter() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_partner_library)
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        Harness.waitFor("partner content") { rv.adapter?.itemCount == Harness.server.store.rows("partner_content").size }
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.item_menu_fragment_digital_library_filter, 0)
        // The filter fragment is added to the same fragment manager as the library; its topmost,
        // resumed entry is awaited.
        Harness.waitFor("filter") { (f.parentFragmentManager.fragments.lastOrNull() as? com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragment)?.isResumed == true }
        val filter = f.parentFragmentManager.fragments.last().requireView()
        // Subject first, since the chapter options are only matched after it.
        pick(filter, R.id.partner_library_subject_auto_complete_txt_view, "Physics")
        pick(filter, R.id.partner_library_chapter_auto_complete_txt_view, "Motion")
        // The Done item of the filter's own menu.
        toolbar.menu.performIdentifierAction(R.id.item_partner_library_filter_done, 0)
        // f.isResumed shows that the library is back on top.
        Harness.waitFor("filtered") { f.isResumed && list(f, R.id.recycler_view_fragment_digital_library).let { it.adapter?.itemCount == 1 && Harness.texts(it).contains("Speed and velocity") } }
    }

    private fun pick(filter: View, id: Int, text: String) {
        val view = filter.findViewById<android.widget.AutoCompleteTextView>(id)
        // The options may still be loading, so a null adapter counts as zero items.
        Harness.waitFor(text) { (0 until (view.adapter?.count ?: 0)).any { view.adapter.getItem(it) == text } }
        // Calls the item click listener directly with the first matching position, a null parent
        // and id 0.
        view.onItemClickListener.onItemClick(null, view, (0 until view.adapter.count).first { view.adapter.getItem(it) == text }, 0)
    }

    @Test
    fun aTeachersFilterOpensAgainWithItsGradeSubjectAndChapter() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_partner_library)
        // The teacher's library must show content before the filter opens.
        Harness.waitFor("partner content") { (list(f, R.id.recycler_view_fragment_digital_library).adapter?.itemCount ?: 0) > 0 }
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        fun openFilter(): View {
            toolbar.menu.performIdentifierAction(R.id.item_menu_fragment_digital_library_filter, 0)
            Harness.waitFor("filter") { (f.parentFragmentManager.fragments.lastOrNull() as? com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragment)?.isResumed == true }
            return f.parentFragmentManager.fragments.last().requireView()
        }
        val filter = openFilter()
        // Grade, then subject, then chapter.
        pick(filter, R.id.partner_library_grade_auto_complete_txt_view, "Grade 6")
        pick(filter, R.id.partner_library_subject_auto_complete_txt_view, "Physics")
        pick(filter, R.id.partner_library_chapter_auto_complete_txt_view, "Motion")
        toolbar.menu.performIdentifierAction(R.id.item_partner_library_filter_done, 0)
        Harness.waitFor("filtered") { f.isResumed && list(f, R.id.recycler_view_fragment_digital_library).let { it.adapter?.itemCount == 1 && Harness.texts(it).contains("Speed and velocity") } }
        // Reopening gives a new filter fragment, whose chapter field is read here.
        val chapter = openFilter().findViewById<android.widget.AutoCompleteTextView>(R.id.partner_library_chapter_auto_complete_txt_view)
        // The chapter text must be restored and its options narrowed to one item.
        Harness.waitFor("the chapter again") { chapter.text.toString() == "Motion" && chapter.adapter?.count == 1 }
    }

    @Test
    fun searchThePartnerContent() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_partner_library)
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        Harness.waitFor("partner content") { (rv.adapter?.itemCount ?: 0) > 1 }
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_digital_library_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("velocity", false)
        Harness.waitFor("search") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("Speed and velocity") }
    }

    @Test
    fun teacherAndGuardianOpenThePartnerFilter() {
        // Each pass signs in again, with a new main activity.
        for ((user, password) in listOf("teacher1" to "teacher123", "guardian1" to "guardian123")) {
            val main = Harness.main(user, password)
            val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_partner_library)
            Harness.waitFor("partner content") { (list(f, R.id.recycler_view_fragment_digital_library).adapter?.itemCount ?: 0) > 0 }
            main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_menu_fragment_digital_library_filter, 0)
            // The label names the user, so a failed wait shows which account failed.
            Harness.waitFor("$user's filter") { (f.parentFragmentManager.fragments.lastOrNull() as? com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragment)?.isResumed == true }
        }
    }

    @Test
    fun browseTheLibraryByTypeAndSearch() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_digital_library) as DigitalLibraryFragment
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        // The attachments of teacher1's courses c1 and c2 (AttachmentTest, on the same server, may add some).
        fun library(type: String? = null) = Harness.server.store.rows("attachments") { it.s("course_id") in setOf("c1", "c2") && (type == null || it.s("type") == type) }.size
        // Matches the live count of the store's attachments for c1 and c2.
        Harness.waitFor("library") { rv.adapter?.itemCount == library() }
        filter(f, R.id.filter_view_fragment_digital_library, "videos")
        // The videos filter is compared with the store rows of type videos.
        Harness.waitFor("videos") { rv.adapter?.itemCount == library("videos") }
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_digital_library_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("water", false)
        // Lets delayed search work run on the paused looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The search must narrow the list to one matching row.
        Harness.waitFor("search") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("The water cycle") }
    }

    @Test
    fun likeRateAndOpenALibraryWebsite() {
        val main = Harness.main("teacher1", "teacher123")
        val f = Harness.open(main, R.id.item_menu_activity_main_bottom_navigation_view_digital_library) as DigitalLibraryFragment
        val rv = list(f, R.id.recycler_view_fragment_digital_library)
        // Waits for rows with no pending adapter updates, so rowShowing sees the final list.
        Harness.waitFor("library") { Harness.texts(rv).isNotEmpty() && !rv.hasPendingAdapterUpdates() }
        // row is kept for all three actions below.
        val row = rowShowing(rv, "Plants website")
        // A click flips the like count, so 0 becomes 1 and 1 becomes 0.
        val liked = reactions("a4")
        row.findViewById<View>(R.id.linear_layout_row_digital_library_like).performClick()
        Harness.waitFor("like stored") { reactions("a4") == 1 - liked }
        row.findViewById<View>(R.id.linear_layout_row_digital_library_rate).performClick()
        // The rating sheet is a child fragment of the library, found by its tag.
        Harness.waitFor("rating sheet") { f.childFragmentManager.findFragmentByTag(RatingBottomSheet.TAG)?.isResumed == true }
        val sheet = f.childFragmentManager.findFragmentByTag(RatingBottomSheet.TAG)!!
        // Four stars are set directly on the bar.
        sheet.requireView().findViewById<RatingBar>(R.id.rating_bar_bottom_sheet_rating).rating = 4f
        sheet.requireView().findViewById<Button>(R.id.button_bottom_sheet_rating_submit).performClick()
        // A rate row for teacher1 on a4 must be stored.
        Harness.waitFor("rate stored") { Harness.server.store.rows("attachment_rates") { it.s("user_id") == "301" && it.s("attachment_id") == "a4" }.isNotEmpty() }
        row.findViewById<View>(R.id.button_row_digital_library_open_in_browser).performClick()
        // Open in browser starts WebViewActivity with the site's URL in EXTRA_URL.
        assertEquals("https://alnoor.example/plants", shadowOf(main).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun watchDeleteAndDropOfflineVideos() {
        val ctx = RuntimeEnvironment.getApplication()
        // Opens the app's Room database by its name before sign-in, with main-thread queries
        // allowed so the inserts can run here.
        val db = Room.databaseBuilder(ctx, Database::class.java, Database.DATABASE_NAME).allowMainThreadQueries().build()
        // Three saved videos, each with a file in filesDir and a row pointing at it by file URI;
        // gone1 is not among the seeded attachments a1 to a4.
        listOf("a1", "gone1", "a3").forEach { id ->
            File(ctx.filesDir, "$id.mp4").writeText("video $id")
            // runBlocking, because the DAO insert suspends.
            runBlocking { db.localOfflineVideosDao().insertVideo(Attachment(id = id, attachmentTitle = "Video $id", courseId = "c1",
                attachmentUrl = "http://host/$id.mp4", uri = File(ctx.filesDir, "$id.mp4").toURI().toString())) }
        }
        // Closed so that the app opens the database itself.
        db.close()
        val main = Harness.main("student1", "student123")
        val first = Harness.open(main, R.id.item_menu_activity_main_navigation_view_offline_videos) as OfflineVideosFragment
        // The first check with the server may already see them (and drop gone1) when the saved videos are read fast.
        Harness.waitFor("saved videos read") { first.viewModel.getVideosIds().isNotEmpty() }
        // Coming back to the screen from another drawer screen lists the saved videos again and checks them with the server.
        Harness.open(main, R.id.item_menu_activity_main_navigation_view_report_cards)
        // The second visit to the screen, whose list is checked.
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_offline_videos) as OfflineVideosFragment
        val rv = list(f, R.id.recycler_view_fragment_offline_videos)
        // Three saved videos minus gone1 leaves 2, and gone1's file must also be removed from
        // disk.
        Harness.waitFor("deleted video dropped") { rv.adapter?.itemCount == 2 && !File(ctx.filesDir, "gone1.mp4").exists() }
        Harness.clickRow(rv, "Video a1")
        // Harness.follow returns the started VideoPlayActivity.
        val play = Harness.follow(main, VideoPlayActivity::class.java)
        // The uri extra must end with a1's file name.
        assertTrue(play.intent.getStringExtra("uri")!!.endsWith("a1.mp4"))
        // The delete control on the first row.
        Harness.row(rv, 0).findViewById<View>(R.id.imageViewRowOfflineDelete).performClick()
        // The confirmation is an appcompat AlertDialog, found through ShadowDialog.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The 2 rows minus the deleted one leave 1.
        Harness.waitFor("one left") { rv.adapter?.itemCount == 1 }
    }

    @Test
    fun searchDownloadAndOpenABook() {
        val main = Harness.main("student1", "student123")
        // From the drawer, as the student finds it.
        assertTrue(main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu.findItem(R.id.destination_books).isVisible)
        val f = Harness.open(main, R.id.destination_books) as com.dratelin.books.BooksFragment
        val rv = list(f, R.id.recycler_view_fragment_books)
        // The two seeded books.
        Harness.waitFor("books") { rv.adapter?.itemCount == 2 }
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_books_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("prince", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Harness.waitFor("search") { rv.adapter?.itemCount == 1 && Harness.texts(rv).contains("The Little Prince") }
        // Tapped once the list has settled, as a user would: a late page reload rebuilds the rows' books.
        Harness.settle(1000)
        // The download control of the only row left after the search.
        Harness.row(rv, 0).findViewById<View>(R.id.layoutDownload).performClick()
        // Polls the first observable book's state until it equals 4.
        Harness.waitFor("downloaded") { f.observableBooks[0].state == 4 }
        // The download goes through MediaStore's Downloads collection: the content resolver's
        // shadow records an insert there.
        assertTrue(shadowOf(main.contentResolver).insertStatements.any { it.uri == android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI })
        // Tapping the cover must open the book with an ACTION_VIEW intent.
        Harness.row(rv, 0).findViewById<View>(R.id.cardCoverBook).performClick()
        Harness.waitFor("opened") { shadowOf(main).nextStartedActivity?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun openAndDownloadReportCards() {
        val main = Harness.main("student1", "student123")
        // Storage and media permissions are granted before any download starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_report_cards) as ReportCardsFragment
        val rv = list(f, R.id.recycler_view_fragment_report_cards)
        // student1 must have two cards, both titles shown.
        Harness.waitFor("cards") { rv.adapter?.itemCount == 2 && Harness.texts(rv).containsAll(listOf("Term 1 report card", "Term 2 report card")) }
        // Started activities are read from the application's shadow, not the activity's.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Row 1 is expected to open the link that ends with r1.
        Harness.clickRow(rv, 1)
        var link: Intent? = null
        // The intent is saved into link inside the wait, since nextStartedActivity takes it off
        // the queue.
        Harness.waitFor("link opened") { app.nextStartedActivity?.also { link = it } != null }
        assertTrue(link!!.dataString!!.endsWith("/reportcards/pages/r1"))
        // The download control of row 0.
        Harness.row(rv, 0).findViewById<View>(R.id.view_row_report_cards_download).performClick()
        var file: Intent? = null
        Harness.waitFor("file downloaded and opened") { app.nextStartedActivity?.also { file = it } != null }
        assertEquals(Intent.ACTION_VIEW, file!!.action)
        // The download's own thread ends after the file opens: waited for, so nothing of it reaches the next test.
        Harness.waitFor("download ended") { f.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        // After the download coroutines have ended, the first card's state must equal 4.
        assertEquals(4, f.viewModel.getReportCard(0).state)
    }

    @Test
    fun aGuardianSeesThePickedChildsReportCards() {
        // guardian1 signs in with a child already picked.
        val main = Harness.main("guardian1", "guardian123") // Sara picked
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_report_cards) as ReportCardsFragment
        val rv = list(f, R.id.recycler_view_fragment_report_cards)
        Harness.waitFor("Sara's cards") { Harness.texts(rv).contains("Term 2 report card") }
        // Exactly two cards, the picked child's.
        assertEquals(2, rv.adapter?.itemCount)
        // No card of another child may show.
        assertFalse(Harness.texts(rv).contains("Lina term 1"))
    }
}
