/*
 * Logs in as each role with Harness.main and checks the home tab against Harness.server, whose
 * store the tests read and change directly. Each test reaches the home fragment through the
 * navigation hosts and waits for views or dialogs to show expected texts. With the looper paused,
 * every check is a condition polled by Harness.waitFor rather than an immediate assertion. Tests
 * that change store rows or settings before logging in put them back in a finally block, because
 * the store carries over from one test to the next while main is replaced by each login.
 */
package com.dratelin.home

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.Activities
import com.dratelin.main.MainActivity
import com.dratelin.main.fragment.MainFragment
import com.dratelin.server.json
import com.dratelin.server.s
import com.dratelin.core.activities.WebViewActivity
import com.github.mikephil.charting.charts.PieChart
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

/** The home of each role, from the program's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTest {

    /**
     * Its only body reads Harness.server, so whatever that first access sets up happens once,
     * before any test of the class logs in.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * A getter rather than a stored value, so it reads Harness.server.store again on every use.
     */
    private val store get() = Harness.server.store
    /**
     * Set by home() and reassigned when a test follows the app back to a new MainActivity;
     * homeFragment() and the assertions read it, and any use before the first login throws.
     */
    private lateinit var main: MainActivity

    /**
     * Stores the logged-in activity in main before looking up the fragment, because homeFragment()
     * reads main.
     */
    private fun home(user: String, password: String): Fragment {
        main = Harness.main(user, password)
        return homeFragment()
    }

    /** The home tab's fragment of [main]. */
    private fun homeFragment(): Fragment {
        // The activity's nav host holds a MainFragment as its primary navigation fragment, which
        // in turn hosts a second nav host; the casts throw if either is something else.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment
        val mf = host.childFragmentManager.primaryNavigationFragment as MainFragment
        // The last fragment of the inner host's child manager is taken to be the home tab's
        // fragment, and the !! throws if the inner host is missing.
        return mf.childFragmentManager.findFragmentById(R.id.fragment_main_navigation)!!.childFragmentManager.fragments.last()
    }

    /** Waits until [texts] all show under [view] (laid out as a tall screen); returns what shows. */
    private fun shows(view: View, vararg texts: String): List<String> {
        // Keeps the texts of the last poll so that the failure message can list what did show.
        var seen = emptyList<String>()
        // Wraps the wait so a timeout is rethrown as an AssertionError that lists the wanted and
        // the seen texts, with the original failure as its cause.
        runCatching {
            Harness.waitFor("${texts.toList()}") {
                // The width is exactly 480 and the height spec is 0, which is UNSPECIFIED mode, so
                // the view measures to its content instead of to a fixed height.
                view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
                // Laying out 4000 pixels tall gives a RecyclerView room to bind rows far below one
                // screen, so texts further down the list can be found.
                view.layout(0, 0, 480, 4000)
                // containsAll ignores order and duplicates and allows extra texts, so a tile list
                // matches even when it holds more tiles than the ones asked for.
                seen = Harness.texts(view); seen.containsAll(texts.toList())
            }
        }.onFailure { throw AssertionError("${texts.toList()} not all shown; seen: $seen", it) }
        // Returns every text seen, so callers can make further checks, such as counts that may sit
        // on any tile.
        return seen
    }

    private fun dialogWith(text: String): Dialog {
        // Waits until any shown dialog's window has the text anywhere in its views, then returns
        // the newest such dialog when more than one matches.
        Harness.waitFor("a dialog with '$text'") { ShadowDialog.getShownDialogs().any { text in Harness.texts(it.window!!.decorView) } }
        return ShadowDialog.getShownDialogs().last { text in Harness.texts(it.window!!.decorView) }
    }

    @Test
    fun teacherSeesSixTilesWithTheServersUnviewedEvents() {
        // The expected texts mix tile titles with the count "2", which is checked only as a text
        // showing somewhere in the list.
        val list = home("teacher1", "teacher123").requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        shows(list, "Events", "2", "Assignments", "Virtual classes", "Discussion rooms", "Take attendance", "Behaviors")
    }

    @Test
    fun studentSeesTheServersTilesAndCounts() {
        val list = home("student1", "student123").requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        // The counts "3" and "5" are checked against everything the list shows, not against a
        // particular tile.
        assertTrue(shows(list, "Homework", "Exams", "Course materials").containsAll(listOf("3", "5")))
        // The mail badge counts her unread inbox.
        val unread = store.rows("mail_items") { it.s("owner_id") == "101" && it.s("folder") == "inbox" && it.s("read") == "false" }.size
        // The bottom navigation belongs to the activity rather than the home fragment, so it is
        // looked up through main.
        val bottom = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view_fragment_main)
        // Polls until the badge's number equals the store's count of unread inbox rows owned by
        // user 101; a missing badge gives null and never matches.
        Harness.waitFor("the mail badge") { bottom.getBadge(R.id.item_menu_activity_main_bottom_navigation_view_mail)?.number == unread }
    }

    @Test
    fun aStudentsSchoolWithNoFeedbackOptionsGivesAnEmptyList() {
        // The server answers "No Results" with no data: the app keeps an empty list (the rating dialog reads it).
        val options = store.table("feedback_rating_options")
        // Copies the rows before clearing them so the finally block can restore the same rows in
        // their order.
        val seeded = options.toList()
        options.clear()
        try {
            home("student1", "student123")
            // The check is isEmpty() == true, so it fails while the options are still null and
            // passes only once an empty list is stored.
            Harness.waitFor("the feedback options") { Harness.prefs(main).feedbackOptions?.isEmpty() == true }
        } finally {
            // Restoring runs even when the wait fails, so later tests still see the options.
            options.addAll(seeded)
        }
    }

    @Test
    fun studentJoinsAnUpcomingVirtualClass() {
        val list = home("student1", "student123").requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_upcoming_vcr)
        shows(list, "Algebra live review")
        // Only children that are currently laid out are searched, which is why shows() runs first
        // to lay the list out with the class's row.
        Harness.clickRow(list, (0 until list.childCount).first { "Algebra live review" in Harness.texts(list.getChildAt(it)) })
        val copy = main.getString(R.string.copy_and_continue)
        var button: View? = null
        // Searches the newest shown dialog for a view whose text is exactly the copy button's
        // label; the button is found because a Button is a TextView.
        Harness.waitFor("the passcode sheet") { button = ShadowDialog.getShownDialogs().lastOrNull()?.window?.decorView?.let { find(it, copy) }; button != null }
        button!!.performClick()
        // The passcode must be on the clipboard before the link opens, and the started activity's
        // data string is the class link.
        assertEquals("731904", (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("https://zoom.example/j/5550701", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun guardianCopiesThePasscodeOfAClassThatHasNoLinkYet() {
        // The teacher has not set the Zoom link yet: the server answers the passcode alone.
        val session = store.rows("vcr_sessions") { it.s("id") == "701" }.first()
        // remove returns the old value, which the finally block adds back so other tests see the
        // link again.
        val link = session.remove("zoom_link")
        try {
            val list = home("guardian1", "guardian123").requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_upcoming_vcr)
            // This clickRow overload takes the row's text instead of an index.
            Harness.clickRow(list, "Algebra live review")
            val copy = main.getString(R.string.copy_and_continue)
            var button: View? = null
            Harness.waitFor("the passcode sheet") { button = ShadowDialog.getShownDialogs().lastOrNull()?.window?.decorView?.let { find(it, copy) }; button != null }
            button!!.performClick()
            // With no link there is no started activity to check, only the copied passcode.
            assertEquals("731904", (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        } finally {
            session.add("zoom_link", link)
        }
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string exactly; other leaf views give null.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text?.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun guardianPicksAnotherChildFromHome() {
        // The children show on the guardian's own home: back to it from the child list (Main starts with child 0).
        home("guardian1", "guardian123")
        // Opens the child list through the drawer menu without opening the drawer itself.
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_child_list, 0)
        // Harness.follow is given the activity class that the click is expected to start.
        val parent = Harness.follow(main, com.dratelin.main.parent.ParentChildActivity::class.java)
        parent.findViewById<View>(R.id.back_to_my_account).performClick()
        // The back button starts a new MainActivity, so main is replaced before homeFragment()
        // reads it.
        main = Harness.home(Harness.follow(parent, MainActivity::class.java))
        val list = homeFragment().requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_student_lists)
        shows(list, "Omar Haddad")
        // The row is found among the laid-out children by its text, and its profile button is
        // clicked rather than the whole row.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Omar Haddad" in Harness.texts(it) }
        row.findViewById<View>(R.id.row_student_list_view_profile).performClick()
        // Choosing a child starts Main again by its action and stores the chosen child's id, 102,
        // in the preferences.
        assertEquals(Activities.Main.action, shadowOf(main).nextStartedActivity.action)
        assertEquals("102", Harness.prefs(main).childId)
    }

    @Test
    fun studentComesBackHomeFromATile() {
        val list = home("student1", "student123").requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        // Clicking the Homework tile should navigate to the assignments destination within the
        // same nav controller.
        Harness.clickRow(list, "Homework")
        val nav = Harness.nav(main)
        Harness.waitFor("homework") { nav.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_assignments }
        // Lets pending work finish before the back press so the press reaches the new destination,
        // not a transition still under way.
        Harness.settle()
        main.onBackPressedDispatcher.onBackPressed()
        // Brings main back to its home tab before the destination is checked.
        Harness.home(main)
        Harness.settle()
        assertEquals(R.id.item_menu_activity_main_navigation_view_main, nav.currentDestination?.id)
    }

    @Test
    fun generalTileOpensItsFeature() {
        // The general role's home is checked through the tiles it shows and the feature the first
        // one opens.
        val f = home("general1", "general123")
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        shows(list, "Announcements", "My card", "Profile")
        val row = (0 until list.childCount).first { "Announcements" in Harness.texts(list.getChildAt(it)) }
        list.getChildAt(row).performClick()
        // The top-level nav host of the activity, not the inner one, owns the announcements
        // destination.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment
        Harness.waitFor("announcements") {
            host.navController.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_announcements
        }
    }

    @Test
    fun adminReadsTheDashboardAndWhoIsOnlineAndSavesTheChart() {
        val view = home("admin1", "admin123").requireView()
        // Shows are checked on the whole fragment view because the dashboard's numbers and section
        // names are not in one list.
        shows(view, "Assignments", "124", "Grade 5 - Section A")
        val chart = view.findViewById<PieChart>(R.id.bar_chart_admin_home_school_online_now)
        // Waits until the chart is visible and has center text, since its count arrives after the
        // dashboard itself.
        Harness.waitFor("online now") { chart.visibility == View.VISIBLE && !chart.centerText.isNullOrEmpty() }
        // Counts distinct users with live sessions whose user row has school_id 1; sessions whose
        // user is not found are left out.
        val online = store.liveSessions().map { it.userId }.distinct().count { store.user(it)?.s("school_id") == "1" }
        // The center text must parse as an Int between 1 and that count; if no one is online the
        // range is empty and the assertion fails.
        assertTrue("${chart.centerText} of $online", chart.centerText.toString().toInt() in 1..online)
        view.findViewById<View>(R.id.image_view_admin_home_school_online_now_download).performClick()
        Harness.waitFor("the chart image") {
            // Saving the chart shows up as an insert into MediaStore Downloads recorded by
            // Robolectric's shadow content resolver.
            shadowOf(main.contentResolver).insertStatements.any { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }
        }
    }

    @Test
    fun driverAndBusSupervisorSeeTheirHomes() {
        shows(home("driver1", "driver123").requireView(), "Profile")
        // The bus supervisor's texts are looked for in the trips list alone, not in the whole home
        // view.
        shows(home("bussupervisor1", "bussupervisor123").requireView().findViewById<View>(R.id.recycler_view_fragment_home_trips), "Morning trip", "Bus no. 12")
    }

    @Test
    fun theSurveyPromptIsPostponed() {
        home("manager1", "manager123")
        // The survey prompt is an AlertDialog, so its buttons can be reached by their constants.
        val dialog = dialogWith("Tell us about the app") as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the store for an answer row of user 1001 with status "2", which the wait's label
        // calls postponed.
        Harness.waitFor("postponed") { store.rows("home_survey_answers").any { it.s("user_id") == "1001" && it.s("status") == "2" } }
    }

    @Test
    fun aForcedUpdateOnHomeLoadShowsTheUpdateDialog() {
        // addProperty overwrites any value under that key, and the finally block writes false back
        // rather than removing it.
        store.obj("settings").addProperty("home_force_update", true)
        try {
            home("teacher1", "teacher123")
            dialogWith(main.getString(R.string.title_update_application_dialog))
        } finally {
            store.obj("settings").addProperty("home_force_update", false)
        }
    }

    @Test
    fun theOtherRolesSeeTheirHomes() {
        // The dashboards: the school's content statistics and most active sections; the tile homes: the role's tiles.
        // (The header's name is left out: Room keeps the first user of this process, as no one logs out in between.)
        for (user in listOf("adviser1", "manager1", "owner1"))
            // Each password is the user name without its last character plus "123", so "adviser1"
            // logs in with "adviser123".
            shows(home(user, user.dropLast(1) + "123").requireView(), "Assignments", "124", "Grade 5 - Section A", "Average: 88")
        shows(home("floorsupervisor1", "floorsupervisor123").requireView(), "Events", "Attendance")
        // Every role in this test is checked after a fresh login, so each home is built from its
        // own user.
        shows(home("tsupervisor1", "tsupervisor123").requireView(), "Class visits", "Events")
    }

    @Test
    fun theSurveyPromptIsAnsweredInAWebView() {
        // A survey of its own for managers (the newest shows first): the seeded one stays open for the other tests.
        val survey = store.insert("home_surveys", json("title" to "Rate the dashboard", "body" to "Two short questions.",
            "link" to "http://localhost/survey/dashboard", "roles" to listOf("10")))
        // Logs in after the insert, so the home finds the new survey when it loads.
        home("manager1", "manager123")
        (dialogWith("Rate the dashboard") as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Robolectric lists every started activity (Main's own start too): the survey page is the web view.
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult removes each entry it returns, so each poll moves past the
        // starts that came before the web view.
        Harness.waitFor("the survey page") {
            request = shadowOf(main).nextStartedActivityForResult; request?.intent?.component?.className == WebViewActivity::class.java.name
        }
        // The recorded intent carries the survey link as WebViewActivity.EXTRA_URL and is used to
        // build the page itself.
        val intent = request!!.intent
        assertEquals("http://localhost/survey/dashboard", intent.getStringExtra(WebViewActivity.EXTRA_URL))
        // The user goes back from the survey page: it answers that the survey was taken.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        page.onBackPressed()
        // Hands the page's result code and data back to main as if the page had finished, which
        // makes main show the thank-you dialog.
        shadowOf(main).receiveResult(intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        dialogWith("Thank you for taking the survey")
        // The answer row must belong to the new survey, not the seeded one, and carry status "1".
        assertTrue(store.rows("home_survey_answers").any { it.s("survey_id") == survey.s("id") && it.s("user_id") == "1001" && it.s("status") == "1" })
    }
}
