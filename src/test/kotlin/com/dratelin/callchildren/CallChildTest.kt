/*
 * Drives the call-a-child screens against the harness server and checks both what the screen shows
 * and what the server stores. Each test logs in through Harness.main, opens a drawer entry and
 * then polls with Harness.waitFor, because the looper is paused and work only runs as the harness
 * lets it.
 */
package com.dratelin.callchildren

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.TextView
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.ShadowFusedLocationProviderClient
import com.dratelin.R
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.homelocation.HomeLocationFragment
import com.dratelin.main.MainActivity
import com.dratelin.server.s
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * guardian1's children Sara (101), Omar (102) and Lina (103, already sent out to the gate on call 41);
 * driver1 takes Sara and Lina home; guardian1's saved home is "pasi.hopa.gobo".
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CallChildTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private val store get() = Harness.server.store
    /**
     * Lists the status of each call_child_requests row for one child, in store order; a list of
     * one means the child has exactly one request.
     */
    private fun calls(child: String) = store.rows("call_child_requests") { it.s("user_id") == child }.map { it.s("status") }

    private fun callList(main: MainActivity, id: Int): RecyclerView {
        // The location permissions are granted before the screen opens, so they are already in
        // place when it first runs.
        shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        return Harness.open(main, id).requireView().findViewById(R.id.fragment_call_student_recycler_view)
    }

    /** Clicks the view [id] in the row at [position] (not the row itself: on a called child that opens the call sheet). */
    private fun click(list: RecyclerView, position: Int, id: Int) {
        Harness.row(list, position).findViewById<View>(id).performClick()
    }

    @Test
    fun aGuardianCallsAChildCancelsAndConfirmsAnArrival() {
        val main = Harness.main("guardian1", "guardian123")
        // These coordinates come back below as the stored call's latitude and longitude.
        ShadowFusedLocationProviderClient.moveTo(21.4225, 39.8262)
        val list = callList(main, R.id.item_menu_activity_main_navigation_view_courses_guardian_call_student)
        Harness.waitFor("the children") { list.adapter?.itemCount == 3 }
        click(list, 0, R.id.fragment_call_student_button)
        // Row 0 is Sara (101). The wait needs both one request with status "1" and the new label
        // in the list.
        Harness.waitFor("Sara called") { calls("101") == listOf("1") && Harness.texts(list).contains("Called, waiting at the gate") }
        // The call carries where the guardian is.
        assertEquals(21.4225 to 39.8262, store.rows("call_child_requests") { it.s("user_id") == "101" }.single().let {
            it.get("latitude").asDouble to it.get("longitude").asDouble })
        // Cancelling moves that same request to "4". Because calls still returns a list of one, no
        // second row is added.
        click(list, 0, R.id.fragment_cancel_student_button)
        Harness.waitFor("the call cancelled") { calls("101") == listOf("4") }
        list.scrollToPosition(2) // Lina is the third row, below the fold: scrolled to as a user would
        Harness.clickRow(list, "Lina Haddad")
        var sheet: CallStudentBottomSheetFragment? = null
        // The sheet is looked up in the fragment manager that holds the list's fragment. The wait
        // ends only once the sheet's view exists, so the lookup below has a view to search.
        Harness.waitFor("the call sheet") { sheet = list.findFragment<androidx.fragment.app.Fragment>().parentFragmentManager.fragments.filterIsInstance<CallStudentBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        val confirm = sheet!!.requireView().findViewById<TextView>(R.id.fragment_call_student_bttn_confirm_left)
        Harness.waitFor("the arrival button") { confirm.text == "Arrived" }
        confirm.performClick()
        // Lina's seeded request moves to "3", and the list shows the new label.
        Harness.waitFor("Lina arrived") { calls("103") == listOf("3") && Harness.texts(list).contains("Arrived") }
    }

    @Test
    fun aDriverCallsStudents() {
        val main = Harness.main("driver1", "driver123")
        val list = callList(main, R.id.item_menu_activity_main_navigation_view_courses_driver_call_student)
        Harness.waitFor("the students") { Harness.texts(list).containsAll(listOf("Sara Haddad", "Lina Haddad")) }
        // The row is found by its text among the attached rows, so the test does not depend on
        // where Sara sits in the driver's list.
        val row = (0 until list.childCount).first { Harness.texts(list.getChildAt(it)).contains("Sara Haddad") }
        click(list, row, R.id.fragment_call_student_button)
        // Only Sara's latest status and the newest row's caller_id of "501" are checked, so any
        // earlier requests for her do not matter.
        Harness.waitFor("the call") { calls("101").lastOrNull() == "1" && store.rows("call_child_requests").last().s("caller_id") == "501" }
    }

    @Test
    fun aGuardianSeesAndSavesTheHomePoint() {
        val main = Harness.main("guardian1", "guardian123")
        shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        ShadowFusedLocationProviderClient.moveTo(21.4225, 39.8262)
        // From the drawer's entry.
        val f = Harness.open(main, R.id.destination_home_location) as HomeLocationFragment
        val words = f.requireView().findViewById<TextView>(R.id.fragment_home_location_words)
        Harness.waitFor("the saved home") { words.text.toString() == "///pasi.hopa.gobo" }
        f.requireView().findViewById<View>(R.id.fragment_home_location_save).performClick()
        // Saving counts as done once the words differ from the seeded home and are not empty.
        Harness.waitFor("the new home") { words.text.toString() != "///pasi.hopa.gobo" && words.text.isNotEmpty() }
        // single() requires exactly one row for user 201, and its w3w column must equal the shown
        // words without the "///" prefix.
        assertEquals(words.text.toString().removePrefix("///"), store.rows("home_locations") { it.s("user_id") == "201" }.single().s("w3w"))
    }
}
