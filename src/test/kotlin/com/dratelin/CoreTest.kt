/*
 * Robolectric tests that run the real app against the server Harness starts, each checking one
 * core behaviour through the first screen that uses it. A test logs in through Harness.main, opens
 * screens as the drawer or the bottom bar would, then lets the paused main looper run inside
 * Harness.waitFor until the app's requests have been answered. The server's store lets a test move
 * its clock and ask which school a token belongs to, so expiry and token contents can be checked
 * directly.
 */
package com.dratelin

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Activities
import com.dratelin.filter.FilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Core jobs checked through their first callers (seed: floorsupervisor1 works in Al Noor School and its Boys Section, school 2; student1 has absences a1, excused a2). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CoreTest {

    companion object {
        /**
         * Reading Harness.server starts the server and points the app's server URL at it before
         * any test builds an activity.
         */
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    @Test
    fun aSchoolTokenTheServerNoLongerTakesIsRefreshedAndTheAppRelaunches() {
        val main = Harness.main("floorsupervisor1", "floorsupervisor123")
        val prefs = Harness.prefs(main)
        val store = Harness.server.store
        // Drains every activity Main or the application has started and looks for a Splash one;
        // the sequence ends once both return null, and the wait retries for up to 15 seconds.
        fun relaunched() = Harness.waitFor("the relaunch") {
            generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity }.any { it.action == Activities.Splash.action }
        }
        val schools = Harness.open(main, R.id.item_menu_activity_main_navigation_view_schools)
        // Reaching the Boys Section, school 2 in the seed, takes the parent school first and then
        // the confirmation dialog, after which the app relaunches.
        Harness.clickRow(schools.requireView().findViewById(R.id.recycler_view_fragment_switch_schools), "Al Noor School")
        Harness.waitFor("the sub schools") { Harness.current(main) !== schools && Harness.current(main)?.isResumed == true }
        Harness.clickRow(Harness.current(main)!!.requireView().findViewById(R.id.recycler_view_fragment_switch_schools), "Al Noor Boys Section")
        Harness.waitFor("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        relaunched()
        // Kept so the test can see both tokens change once the clock has moved.
        val schoolToken = prefs.schoolToken!!
        val session = prefs.authenticationToken!!
        // Two days later both the session and the school token have run out: the session is renewed first, then the school token.
        store.advanceClock(2 * 86400)
        // The finally block moves the clock back so later tests on this server see tokens that
        // have not expired.
        try {
            Harness.open(main, R.id.item_menu_activity_main_navigation_view_schools)
            // Opening a screen sends a request, and the expired session is renewed before anything
            // else.
            Harness.waitFor("a renewed session") { prefs.authenticationToken != session }
            relaunched()
            Harness.open(main, R.id.item_menu_activity_main_navigation_view_semesters)
            Harness.waitFor("a new school token") { prefs.schoolToken != schoolToken }
            // The renewed school token still names school 2, the school chosen before the clock
            // moved.
            assertEquals("2", store.schoolOfToken(prefs.schoolToken, store.session(prefs.authenticationToken!!)))
            relaunched()
        } finally {
            store.advanceClock(-2 * 86400)
        }
    }

    @Test
    fun aScreenPicksOneFilterOrAllOnTheFilterScreen() {
        val main = Harness.main("student1", "student123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_attendance)
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_assignments)
        // The seed gives student1 two absences, so the full count is at least 2.
        Harness.waitFor("absences") { (rv.adapter?.itemCount ?: 0) >= 2 }
        val all = rv.adapter!!.itemCount
        fun pick(title: String) {
            f.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_attendance_filter))
            // The filter screen was started for a result: it is built from that intent, a row is
            // clicked, and its result is delivered back to Main as Android would.
            val started = shadowOf(main).nextStartedActivityForResult
            val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
            Harness.clickRow(filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter_list), title)
            shadowOf(main).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        }
        pick("Excused")
        // Only the excused absence should remain: at least one row, fewer than the full count, and
        // its note text showing.
        Harness.waitFor("the excused absences") { (rv.adapter?.itemCount ?: 0) in 1 until all && "Doctor's note" in Harness.texts(rv) }
        pick("All")
        Harness.waitFor("all absences again") { rv.adapter?.itemCount == all }
    }

    @Test
    fun anOfflineFlagLeftFromBeforeIsClearedWhenTheNetworkComesBackBeforeAnyScreen() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = Harness.prefs(app)
        // A flag left set from an earlier offline run, with no activity open.
        prefs.isOfflineMode = true
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the connectivity broadcast's receiver, which the assertion expects to clear the
        // flag without any screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.isOfflineMode)
    }
}
