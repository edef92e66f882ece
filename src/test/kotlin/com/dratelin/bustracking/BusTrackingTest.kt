/*
 * Drives the bus-tracking screens end to end under Robolectric against the shared test server from
 * Harness. Each test logs in as one role, navigates through the drawer, and checks both what the
 * views show and which rows the server store holds. Tests set up trip state by writing properties
 * straight onto store rows through trip and today, before they open any screen. The navigation
 * helpers keep the last opened screen's fragment manager in fm, which top and shown read, so open
 * or an explicit fm assignment must come before shown. The main looper is paused, so every
 * expectation sits inside a Harness.waitFor condition instead of being checked once.
 */
package com.dratelin.bustracking

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.ShadowFusedLocationProviderClient
import com.dratelin.ShadowGoogleMap
import com.dratelin.ShadowSupportMapFragment
import com.dratelin.R
import com.dratelin.bustracking.guardian.livemap.LiveMapFragment
import com.dratelin.bustracking.teacherbussupervisor.studentlist.StudentsBusTrackingFragment
import com.dratelin.bustracking.teacherbussupervisor.studentlog.status.StudentTripStatusBottomSheetFragment
import com.dratelin.home.bussuper.service.LocationService
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.main.MainActivity
import com.dratelin.server.BusRoutes
import com.dratelin.server.s
import com.dratelin.server.strings
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import java.time.Duration
import kotlin.math.abs

/**
 * The seed's bus: bussupervisor1 runs trip 1 (Morning, to school) and trip 2 (Afternoon, home) with
 * Sara (101) and Lina (103); trip 1 ran on 2026-12-09 (Sara arrived, Lina absent) and 2026-12-10.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BusTrackingTest {

    /**
     * Reading Harness.server before the class's tests runs whatever setup that property does,
     * ahead of the first login; the value itself is discarded.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * A getter, so each read goes through Harness.server again instead of keeping a reference.
     */
    private val store get() = Harness.server.store
    /**
     * Matches on the row's id string; first() throws NoSuchElementException when no bus_trips row
     * matches, which fails the test at once.
     */
    private fun trip(id: String) = store.rows("bus_trips") { it.s("id") == id }.first()
    /**
     * Fetches the current day's run row of a trip through BusRoutes.today; tests write properties
     * such as status onto it to put the run into the state they need.
     */
    private fun today(id: String) = BusRoutes.today(store, trip(id))
    private fun list(f: Fragment, id: Int) = f.requireView().findViewById<RecyclerView>(id)
    private lateinit var fm: FragmentManager
    /**
     * Message sheets that answer has already clicked, so a sheet still on top during a later poll
     * is not clicked twice.
     */
    private val answered = mutableSetOf<Fragment>()
    /**
     * The last fragment in fm is taken as the visible screen; fm must have been set by open or
     * assigned directly, or the lateinit read throws.
     */
    private fun top(): Fragment = fm.fragments.last()

    /**
     * Remembers the opened fragment's parent manager, so top and shown look at the screens pushed
     * into the same container.
     */
    private fun open(main: MainActivity, id: Int) = Harness.open(main, id).also { fm = it.parentFragmentManager }

    /**
     * Waits for both the type and a created view, so callers can use requireView on the result
     * without it throwing.
     */
    private fun <T : Fragment> shown(type: Class<T>): T {
        Harness.waitFor(type.simpleName) { type.isInstance(top()) && top().view != null }
        return type.cast(top())!!
    }

    /** Clicks the view [id] in the row at [position]. */
    private fun clickIn(list: RecyclerView, position: Int, id: Int) {
        // The row can only be fetched once the adapter reports it, so the wait on itemCount has to
        // come first.
        Harness.waitFor("row $position") { list.adapter!!.itemCount > position }
        Harness.row(list, position).findViewById<View>(id).performClick()
    }

    /**
     * Grants both location permissions before opening the trips list, so starting a trip or
     * tracking does not stop on a permission request; returns the activity together with the trips
     * fragment.
     */
    private fun supervisorTrips(): Pair<MainActivity, Fragment> {
        val main = Harness.main("bussupervisor1", "bussupervisor123")
        shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        return main to open(main, R.id.item_menu_activity_main_navigation_view_trips)
    }

    /** Answers the message sheets: [answer] on the question, "Close" on the location notice. */
    private fun answer(answer: String, done: () -> Boolean) = Harness.waitFor("the trip to change") {
        (top() as? MessageBottomSheetFragment)?.takeIf { it.view != null && answered.add(it) }?.let { sheet ->
            sheet.requireView().findViewById<View>(if (sheet.args.buttonRightText == answer) R.id.fragment_message_bttn_confirm_right else R.id.fragment_message_bttn_confirm_left).performClick()
        }
        // Each poll clicks at most one new sheet: the right button when its label equals answer,
        // otherwise the left one. The poll ends only when done reports the expected change.
        done()
    }

    /** Runs the service the app started last, as Android would. */
    private fun runService(main: MainActivity) =
        Robolectric.buildService(LocationService::class.java, shadowOf(main.application).nextStartedService).create().startCommand(0, 1)

    /**
     * Starts today's run of trip 1, has the location service report the device's position, and
     * checks that the guardian's live map shows one marker there that follows the device when it
     * moves.
     */
    @Test
    fun aGuardianWatchesTheBusMoveLive() {
        // Both properties are written before any login, so the guardian's live trips list finds
        // this run already started.
        today("1").apply { addProperty("status", "STARTED"); addProperty("trip_permission", 1) }
        // The supervisor's device sends its position as the bus position (the location service a trip start starts).
        Harness.main("bussupervisor1", "bussupervisor123")
        // The fake location client is moved before the service is created, so the first fix the
        // service reports is this one.
        ShadowFusedLocationProviderClient.moveTo(24.7136, 46.6753)
        // Builds the service directly with the run's id as the TRIP_ID extra, without going
        // through the app's start flow.
        val device = Robolectric.buildService(LocationService::class.java, Intent().putExtra(LocationService.TRIP_ID, today("1").s("id")))
            .create().startCommand(0, 1)
        // The finally block destroys the service even when a wait fails, so it stops reporting
        // positions before later tests run.
        try {
            // The wait ends once the store's latitude string equals the device's value, which
            // means the service has written its first fix.
            Harness.waitFor("the first position") { today("1").s("latitude") == "24.7136" }

            val main = Harness.main("guardian1", "guardian123")
            shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            Harness.clickRow(list(open(main, R.id.item_menu_activity_main_navigation_view_live_trips), R.id.fragment_live_trips_recycler_view), "Morning trip")
            val map = shown(LiveMapFragment::class.java)
            // Reaches the markers through the Robolectric shadows of the support map fragment and
            // of its map.
            val markers = Shadow.extract<ShadowGoogleMap>(Shadow.extract<ShadowSupportMapFragment>(map.childFragmentManager.findFragmentById(R.id.map)).map).markers
            // True only when there is exactly one marker within 1e-4 degrees on both axes. For
            // example, a marker at 24.71365 matches 24.7136, while no marker or two markers fail.
            fun busAt(latitude: Double, longitude: Double) =
                markers.singleOrNull()?.position?.let { abs(it.latitude - latitude) < 1e-4 && abs(it.longitude - longitude) < 1e-4 } == true
            Harness.waitFor("the bus on the map") { busAt(24.7136, 46.6753) }
            // Besides the marker, the map screen must show the expected name text from the seed.
            assertTrue(Harness.texts(map.requireView()).contains("Rami Aziz"))
            // The device reports its position every few seconds (the map skips a position that comes while the marker moves).
            Harness.waitFor("the bus moving", 30) {
                // Each poll advances the paused looper by three seconds so the periodic reports
                // and the marker movement run. The device moves only after the check, so the first
                // poll still sees the old spot and later polls can see the new one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                busAt(24.7150, 46.6770).also { ShadowFusedLocationProviderClient.moveTo(24.7150, 46.6770) }
            }
        } finally {
            device.destroy()
        }
    }

    /** With no trip picked, live tracking opens from the driver's and the supervisor's drawer and from the guardian's home tile. */
    @Test
    fun liveTrackingOpensFromTheDrawersAndTheGuardiansTile() {
        // Only trip_permission is written; the run's status stays as the seed has it.
        today("1").addProperty("trip_permission", 1)
        // Granted on the shared application before the three logins, so each role's map opens
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Driver and supervisor accounts follow the same name and password pattern, so one loop
        // logs in as both and opens the same drawer item.
        for (user in listOf("driver", "bussupervisor")) {
            open(Harness.main("${user}1", "${user}123"), R.id.item_menu_activity_main_navigation_view_live_tracking)
            shown(LiveMapFragment::class.java)
        }
        val main = Harness.main("guardian1", "guardian123")
        // The guardian's tile lives on the home screen, which is not reached through open, so fm
        // is pointed here at the nav host's child manager for shown to read.
        fm = (main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment).childFragmentManager
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        // Until the child's trips have come, the tile says that there is no live trip.
        Harness.waitFor("the child's trips") { FragmentManager.findFragment<GuardianHomeFragment>(tiles).viewModel.trips != null }
        Harness.clickRow(tiles, "Live tracking")
        shown(LiveMapFragment::class.java)
    }

    /**
     * The guardian opens the child's trips, waits for both rows, taps the log icon on the first
     * row, and expects logs for both seeded runs, including an arrival status.
     */
    @Test
    fun aGuardianListsTheChildsTripsAndOpensATripLog() {
        val main = Harness.main("guardian1", "guardian123")
        val f = open(main, R.id.item_menu_activity_main_navigation_view_trips_stds)
        val trips = list(f, R.id.fragment_trips_stds_recycler_view)
        // The safe call on adapter is needed because the list may not have its adapter yet during
        // the first polls.
        Harness.waitFor("Sara's trips") { trips.adapter?.itemCount == 2 }
        clickIn(trips, 0, R.id.row_stds_trips_trip_log_image_view)
        val logs = list(shown(com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragment::class.java), R.id.fragment_trip_logs_list_recycler_view)
        Harness.waitFor("the logs") { Harness.texts(logs).containsAll(listOf("2026-12-10", "2026-12-09", "Arrived at school")) }
    }

    /** Both trips show, and stay once the list has asked for its next (empty) page. */
    private fun showsBothTrips(f: Fragment) {
        val trips = list(f, R.id.fragment_trips_recycler_view)
        Harness.waitFor("the trips") { Harness.texts(trips).containsAll(listOf("Morning trip", "Afternoon trip")) }
        // Settling lets the list finish its request for the next, empty page; the exact count
        // checked afterwards fails if that page drops or duplicates rows.
        Harness.settle()
        assertEquals(2, trips.adapter!!.itemCount)
        assertTrue(Harness.texts(trips).containsAll(listOf("Morning trip", "Afternoon trip")))
    }

    @Test
    fun aSupervisorListsOwnTrips() {
        // Both the supervisor and the student case go through showsBothTrips, so both roles must
        // see the same two trips.
        showsBothTrips(supervisorTrips().second)
    }

    @Test
    fun aStudentListsOwnTrips() {
        val main = Harness.main("student1", "student123")
        showsBothTrips(open(main, R.id.item_menu_activity_main_navigation_view_trips))
    }

    /**
     * Resets today's run of trip 1 to NOT_STARTED, then goes through the same steps twice,
     * pressing start and then end, confirming each with Yes and expecting the stored status to
     * become STARTED and then ENDED.
     */
    @Test
    fun aSupervisorStartsAndEndsATrip() {
        today("1").addProperty("status", "NOT_STARTED")
        val (main, f) = supervisorTrips()
        // Set before the start, so the service that the start launches reports this position.
        ShadowFusedLocationProviderClient.moveTo(24.7201, 46.6802)
        for ((button, status) in listOf(R.id.fragment_student_trip_take_attendance_start_trip_button to "STARTED",
                R.id.fragment_student_trip_take_attendance_end_trip_button to "ENDED")) {
            Harness.clickRow(list(f, R.id.fragment_trips_recycler_view), "Morning trip")
            val screen = shown(com.dratelin.bustracking.teacherbussupervisor.tripattendance.StudentTakeAttendanceFragment::class.java)
            val b = screen.requireView().findViewById<View>(button)
            // The button can stay disabled while the screen loads the run, and a click on it
            // before then would do nothing.
            Harness.waitFor("the button") { b.isEnabled }
            b.performClick()
            answer("Yes") { today("1").s("status") == status }
            // Waiting until the attendance screen has left the top means the next pass clicks in
            // the trips list again.
            Harness.waitFor("the trips again") { top() !== screen }
            // The start started the service that sends the device's position as the bus position.
            if (status == "STARTED") runService(main).also { Harness.waitFor("the bus position") { today("1").s("latitude") == "24.7201" } }.destroy()
        }
    }

    @Test
    fun aSupervisorMarksStudentsOnboardAbsentAndArrived() {
        // Trip 2's run is set STARTED before the screen opens; the test then checks the search
        // filter and the status rows written by the onboard, arrived-home and absent buttons.
        today("2").addProperty("status", "STARTED")
        val (main, f) = supervisorTrips()
        Harness.clickRow(list(f, R.id.fragment_trips_recycler_view), "Afternoon trip")
        val screen = shown(com.dratelin.bustracking.teacherbussupervisor.tripattendance.StudentTakeAttendanceFragment::class.java)
        val students = list(screen, R.id.recycler_view_fragment_take_attendance)
        // The search box keeps the students whose name holds the text; emptied, it shows both again.
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The search item belongs to the activity toolbar menu, which the screen fills in on its
        // own, so both the item and the two rows are awaited.
        Harness.waitFor("the search box") { students.adapter!!.itemCount == 2 && toolbar.menu.findItem(R.id.item_menu_fragment_take_attendance_search) != null }
        for (text in listOf("lina", "")) {
            (toolbar.menu.findItem(R.id.item_menu_fragment_take_attendance_search).actionView as SearchView).setQuery(text, false)
            // Advances the paused looper by 600 ms after each query, so filtering posted with a
            // delay runs before the check; the empty query is followed by no check and only
            // restores both rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (text.isNotEmpty()) Harness.waitFor("Lina alone") { students.adapter!!.itemCount == 1 && Harness.texts(students).contains("Lina Haddad") }
        }
        val run = today("2").s("id")
        // Returns one student's status rows for this run in store order; the checks compare whole
        // lists, so an extra or duplicate row fails them.
        fun statuses(student: String) = store.rows("bus_student_statuses") { it.s("today_trip_id") == run && it.s("student_id") == student }
        /** Scrolls to the student's row, as a user would (a row fills most of the list). */
        fun row(name: String): Int {
            Harness.waitFor("the students") { students.adapter!!.itemCount == 2 }
            // Tries positions 0 and 1, scrolling each into view first because the other row may
            // not be bound; first() throws if neither row holds the name.
            return (0 until 2).first { students.scrollToPosition(it); Harness.texts(Harness.row(students, it)).contains(name) }
        }
        clickIn(students, row("Sara Haddad"), R.id.onboard)
        // After onboard, the first student must have exactly one status row and the list must show
        // the On board label.
        Harness.waitFor("Sara on board") { statuses("101").map { it.s("status_id") } == listOf("1") && Harness.texts(students).contains("On board") }
        clickIn(students, row("Sara Haddad"), R.id.arrived_home)
        clickIn(students, row("Lina Haddad"), R.id.absent)
        // The absent button opens a reason list, and picking Sick completes the absence.
        Harness.clickRow(list(shown(ListBottomSheetFragment::class.java), R.id.fragment_list_bottom_recycler_view), "Sick")
        Harness.waitFor("Sara home, Lina absent (sick)") {
            // The first student's rows must now be two, in order, and the second student's must be
            // one row with the expected status and absent type ids.
            statuses("101").map { it.s("status_id") } == listOf("1", "4") && statuses("103").map { it.s("status_id") to it.s("absent_type_id") } == listOf("2" to "1")
        }
    }

    /** Opens trip 1's students, starts editing and swaps the two; returns the menu's edit item, which saves the order. */
    private fun swapTripStudents(): () -> Unit {
        val (main, f) = supervisorTrips()
        // Opens trip 1's student list through the image_view_row_trips_friends icon on row 0.
        clickIn(list(f, R.id.fragment_trips_recycler_view), 0, R.id.image_view_row_trips_friends)
        val screen = shown(StudentsBusTrackingFragment::class.java)
        Harness.waitFor("the students") { list(screen, R.id.fragment_students_list_recycler_view).adapter?.itemCount == 2 }
        // Calls the fragment's options handler directly with the toolbar's edit item; the first
        // call starts editing, and the returned closure calls it again to save.
        val edit = { screen.onOptionsItemSelected(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_edit)) }
        edit()
        // The swap goes through the view model instead of a drag gesture.
        screen.studentsBusTrackingViewModel.swap(0, 1)
        return { edit() }
    }

    @Test
    fun aSupervisorReordersATripsStudents() {
        // With two students, the swapped order that gets saved is the stored order reversed.
        val before = trip("1").strings("student_ids")
        swapTripStudents()()
        Harness.waitFor("the new order") { trip("1").strings("student_ids") == before.reversed() }
    }

    @Test
    fun aRefusedOrderStaysShownUntilClosed() {
        // The original JsonArray is kept so the finally block can put it back.
        val ids = trip("1").get("student_ids")
        val save = swapTripStudents()
        // Meanwhile the office takes a student off the trip: the server refuses the order, in a sheet that back does not close.
        trip("1").add("student_ids", com.google.gson.JsonArray().apply { add(ids.asJsonArray[0]) })
        // The finally block restores the original students, so later tests see the seeded trip
        // even when a check fails.
        try {
            save()
            val sheet = shown(MessageBottomSheetFragment::class.java)
            // Presses back on the sheet's dialog; after settling, the sheet must still be added
            // and showing.
            sheet.requireDialog().onBackPressed()
            Harness.settle(300)
            assertTrue(sheet.isAdded && sheet.requireDialog().isShowing)
            // Only the left button closes the sheet, which then leaves the fragment manager.
            sheet.requireView().findViewById<View>(R.id.fragment_message_bttn_confirm_left).performClick()
            Harness.waitFor("the sheet closed") { !sheet.isAdded }
        } finally {
            trip("1").add("student_ids", ids)
        }
    }

    /**
     * Opens the logs from the first trip row, filters them by date through the date sheet, opens
     * the student log, and then opens the first student's status sheet.
     */
    @Test
    fun aSupervisorSeesTripLogsAndAStudentsStatuses() {
        val (main, f) = supervisorTrips()
        clickIn(list(f, R.id.fragment_trips_recycler_view), 0, R.id.image_view_row_trips_logs)
        val screen = shown(com.dratelin.bustracking.teacherbussupervisor.triplog.TripLogFragment::class.java)
        val logs = list(screen, R.id.fragment_trip_logs_list_recycler_view)
        Harness.waitFor("the logs") { Harness.texts(logs).containsAll(listOf("2026-12-10", "2026-12-09")) }
        screen.onOptionsItemSelected(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_fragment_trips_date))
        // Month 11 counts from zero as in java.util.Calendar; the check below expects that run's
        // log.
        shown(DateBottomSheetFragment::class.java).run { onDateChanged(2026, 11, 9); onSelectButtonClicked() }
        // Both the text and a count of one are checked, because the text alone also matches the
        // unfiltered list.
        Harness.waitFor("the log of 2026-12-09") { Harness.texts(logs).contains("2026-12-09") && logs.adapter!!.itemCount == 1 }
        clickIn(logs, 0, R.id.image_view_row_trip_log_students)
        val students = list(shown(com.dratelin.bustracking.teacherbussupervisor.studentlog.StudentLogFragment::class.java), R.id.fragment_students_log_recycler_view)
        Harness.waitFor("the statuses") { Harness.texts(students).containsAll(listOf("Sara Haddad", "Arrived at school", "Lina Haddad", "Absent")) }
        // Finds the row among the attached child views, then turns it back into an adapter
        // position for clickIn.
        val sara = (0 until students.childCount).map { students.getChildAt(it) }.first { Harness.texts(it).contains("Sara Haddad") }
        clickIn(students, students.getChildAdapterPosition(sara), R.id.image_view_row_students_status_logs)
        val sheet = shown(StudentTripStatusBottomSheetFragment::class.java)
        val rows = list(sheet, R.id.fragment_student_status_recycler_view)
        // The status sheet must list each status together with its time.
        Harness.waitFor("Sara's statuses") { Harness.texts(rows).containsAll(listOf("07:05", "On board", "07:41", "Arrived at school")) }
    }
}
