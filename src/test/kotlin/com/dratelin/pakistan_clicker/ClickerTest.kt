/*
 * Drives the clicker and partner-video screens under Robolectric with a paused main looper,
 * against a server that every test class reaches through Harness.server. Each test signs in with
 * Harness.main, opens a screen by its menu item id, clicks rows by index or text, and waits with
 * Harness.waitFor until the screen reaches the expected state. Keypad answers are injected with
 * ClickerBaseStation.press. The tests then read the students list to see how the app marked each
 * answer, and read the server store to see what was uploaded. Checks that hold in only one client
 * flavor compare BuildConfig.FLAVOR_CLIENT first, so the same tests pass in every build.
 */
package com.dratelin.pakistan_clicker

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.zenvetro.sdk.ClickerBaseStation
import com.dratelin.BuildConfig
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.ShadowZenveTro
import com.dratelin.attachment.AttachmentDetailsActivity
import com.dratelin.attachment.ShadowYogaNative
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.pakistan_clicker.activities.ActivitiesPakistanClickerFragment
import com.dratelin.pakistan_clicker.details.QuestionDetailsPakistanClickerFragment
import com.dratelin.server.s
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The clicker (seed: teacher1 teaches Mathematics with class activities "Angles quiz" and
 * "Fractions warm-up"; Sara holds keypad 1, Lina keypad 2). Keypads are pressed on the stand-in base
 * station. The menu item shows only in the etaleempakistan build (-Dflavor=etaleempakistan).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowZenveTro::class], instrumentedPackages = ["cn.zenvetro.sdk"])
class ClickerTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /** teacher1 opens the clicker, picks Mathematics and gets its class activities. */
    private fun activities(main: MainActivity): RecyclerView {
        // The item is looked up even in builds that hide it, so its visibility can be asserted
        // against the flavor.
        val item = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .findItem(R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker)
        // In the checked flavor this asserts that the item is visible. In any other flavor it
        // asserts that the item is hidden.
        assertEquals(BuildConfig.FLAVOR_CLIENT == "etaleempakistan", item.isVisible)
        // The courses screen is opened by the item's id. The test therefore goes on even in builds
        // where the item is hidden.
        val courses = Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker)
        val list = courses.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        // The course list loads after the screen opens. Clicking row 0 any earlier would find no
        // rows, and the click relies on Mathematics being the first row.
        Harness.waitFor("teacher1's courses") { Harness.texts(list).contains("Mathematics") }
        Harness.clickRow(list, 0)
        // The wait requires a resumed fragment of the right type, so the next line reads the view
        // of the screen now on top.
        Harness.waitFor("class activities") { (Harness.current(main) as? ActivitiesPakistanClickerFragment)?.isResumed == true }
        val rv = Harness.current(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_activities_pakistan_clicker)
        // Both activities must be shown before the list is returned. Callers can then click by row
        // index or by title without waiting again.
        Harness.waitFor("Mathematics activities") { Harness.texts(rv).containsAll(listOf("Angles quiz", "Fractions warm-up")) }
        return rv
    }

    @Test
    fun aTeacherPicksACourseAndGetsItsClassActivities() {
        val rv = activities(Harness.main("teacher1", "teacher123"))
        // Only the two listed activities are shown. An activity outside this list, such as "Plants
        // check", must not appear.
        assertEquals(2, rv.adapter?.itemCount)
        assertFalse(Harness.texts(rv).contains("Plants check"))
    }

    @Test
    fun aTeacherRunsAClassActivityOfflineAndItIsUploadedOnReconnect() {
        val main = Harness.main("teacher1", "teacher123")
        Harness.clickRow(activities(main), 0)
        Harness.waitFor("the activity runs") { (Harness.current(main) as? QuestionDetailsPakistanClickerFragment)?.isResumed == true }
        val view = Harness.current(main)!!.requireView()
        // Inside the question screen, the students' answers are listed in a RecyclerView with the
        // courses list id.
        val students = view.findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        val next = view.findViewById<View>(R.id.recycler_view_fragment_question_next)

        // The base station's vote type changes when the app puts a question on the keypads.
        // Waiting for the value expected here ensures the presses below count for question 1.
        Harness.waitFor("question 1 on the keypads") { ClickerBaseStation.getVoteType() == 5 }
        ClickerBaseStation.press(1, "K1", "1")
        ClickerBaseStation.press(2, "K2", "2")
        // Rows show the pressed answer with its mark. Keypad 1 pressed "1", which is correct, and
        // keypad 2 pressed "2", which is wrong.
        Harness.waitFor("who answered") { Harness.texts(students).containsAll(listOf("1 ✓ correct", "2 ✗ wrong")) }
        next.performClick()
        // The vote type changing to the second value shows that the click moved the keypads on to
        // question 2.
        Harness.waitFor("question 2 on the keypads") { ClickerBaseStation.getVoteType() == 10 }
        // Letters show as numbers in the rows: "B" appears as "2", the row the next wait looks
        // for.
        ClickerBaseStation.press(1, "K1", "B")
        Harness.waitFor("Sara's second answer") { Harness.texts(students).contains("2 ✓ correct") }

        // Offline: submitting keeps the activity on the device.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so that it can be made active again after going
        // offline.
        val online = cm.activeNetworkInfo
        // With a disconnected info as the active one, the submit below finds no network and keeps
        // the activity on the device.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        next.performClick()
        Harness.waitFor("submitted") { (Harness.current(main) as? MessageBottomSheetFragment)?.view != null }
        // This is a lambda, so each call queries the store again. It matches activity ca1 uploaded
        // by user 301.
        val uploaded = { Harness.server.store.rows("class_activities") { it.s("id") == "ca1" && it.s("uploaded_by") == "301" } }
        assertTrue(uploaded().isEmpty())

        // Back online: the app uploads what was kept (the etaleempakistan build does).
        shadowOf(cm).setActiveNetworkInfo(online)
        // Restoring the info changes nothing on its own. The connectivity broadcast is what makes
        // the app react and upload what it kept.
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Only the checked flavor uploads on reconnect. In other builds, waiting for the row would
        // time out.
        if (BuildConfig.FLAVOR_CLIENT == "etaleempakistan") {
            Harness.waitFor("the upload") { uploaded().isNotEmpty() }
            // The test takes the most recent matching row with last(), where single() would fail
            // if there were more than one.
            val row = uploaded().last()
            assertEquals("FINISHED", row.s("status"))
            val q1 = row.getAsJsonArray("questions")[0].asJsonObject.getAsJsonArray("students").map { it.asJsonObject }
            // Question 1's students pair key_sn with answer. Keypad 1 was marked correct and goes
            // up as "1". Keypad 2 pressed "2", was marked wrong, and goes up as "0".
            assertEquals(listOf("1" to "1", "2" to "0"), q1.map { it.s("key_sn") to it.s("answer") })
        }
    }

    /** "Fractions warm-up" (answers 1 and 3): a pick with a wrong choice in it is wrong. */
    @Test
    fun aMultiAnswerIsCorrectOnlyWhenEveryPickIs() {
        val main = Harness.main("teacher1", "teacher123")
        // The activity is picked by its title, so this test does not depend on the order of the
        // rows.
        Harness.clickRow(activities(main), "Fractions warm-up")
        Harness.waitFor("the activity runs") { (Harness.current(main) as? QuestionDetailsPakistanClickerFragment)?.isResumed == true }
        val students = Harness.current(main)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        // This activity's question uses the same vote type as question 2 of the offline test.
        Harness.waitFor("the question on the keypads") { ClickerBaseStation.getVoteType() == 10 }
        // "BC" shows as "2,3" and is wrong because 2 is not an answer. "AC" shows as "1,3" and is
        // right because both of its picks are answers.
        ClickerBaseStation.press(1, "K1", "BC")
        ClickerBaseStation.press(2, "K2", "AC")
        Harness.waitFor("who answered") { Harness.texts(students).containsAll(listOf("2,3 ✗ wrong", "1,3 ✓ correct")) }
    }

    /**
     * Teleschool, also the etaleempakistan build's only: student1's Mathematics (grade pg5, subject ps1) lists the
     * partner video "Fractions explained" under the Teleschool chip, and it plays full screen from its stream link.
     */
    @Test
    @Config(shadows = [ShadowYogaNative::class], instrumentedPackages = ["com.facebook.yoga"])
    fun aStudentWatchesATeleschoolVideoFullScreen() {
        val main = Harness.main("student1", "student123")
        val courses = Harness.open(main, R.id.item_menu_activity_main_navigation_view_courses_materials)
        Harness.clickRow(courses.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses), "Mathematics")
        Harness.waitFor("course content") { (Harness.current(main) as? CourseDetailsFragment)?.isResumed == true }
        val d = Harness.current(main)!!.requireView()
        // The quick filter view's first child is the RecyclerView that holds the chips.
        val chips = d.findViewById<QuickFilterView>(R.id.filter_view_fragment_course_details).getChildAt(0) as RecyclerView
        // The chip under test is the last one. Scrolling to it first lets Harness.row read a row
        // that has been laid out.
        val last = chips.adapter!!.itemCount - 1
        chips.scrollToPosition(last)
        // The chip is present exactly in the checked flavor, and absent in every other.
        assertEquals(BuildConfig.FLAVOR_CLIENT == "etaleempakistan", Harness.texts(Harness.row(chips, last)).contains("Teleschool"))
        // Other flavors stop here, having already checked that the chip is absent.
        if (BuildConfig.FLAVOR_CLIENT != "etaleempakistan") return
        Harness.clickRow(chips, "Teleschool")
        val rv = d.findViewById<RecyclerView>(R.id.recycler_view_fragment_course_details)
        Harness.clickRow(rv, "Fractions explained")
        // Harness.follow returns the activity that the row click started.
        val a = Harness.follow(main, AttachmentDetailsActivity::class.java)
        Harness.waitFor("the player") { a.findViewById<View>(R.id.image_view_full_screen) != null }
        a.findViewById<View>(R.id.image_view_full_screen).performClick()
        val full = Harness.follow(a, FullScreenActivity::class.java)
        // The full-screen activity receives the video address in its "url" extra. Only the end of
        // its path is checked.
        assertTrue(full.intent.getStringExtra("url")!!.endsWith("/stream/pv1.m3u8"))
        // The player field is private, so it is read by reflection. playWhenReady being true means
        // the player starts playback as soon as it can.
        val player = FullScreenActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(full) as SimpleExoPlayer
        assertEquals(true, player.playWhenReady)
    }
}
