package com.dratelin.announcements

import android.os.Looper
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.sms.smsreport.SmsReportFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** Announcements, SMS and surveys, from the start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AnnouncementsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private fun search(main: MainActivity, item: Int, text: String) {
        val menuItem = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(item)
        menuItem.expandActionView()
        (menuItem.actionView as SearchView).setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun rows(main: MainActivity, id: Int, vararg texts: String): RecyclerView {
        val rv = Harness.current(main)!!.requireView().findViewById<RecyclerView>(id)
        Harness.waitFor(texts.joinToString()) { Harness.texts(rv).containsAll(texts.toList()) }
        return rv
    }


    @Test
    fun browseAndSearchSurveys() {
        val main = Harness.main("student1", "student123")
        Harness.open(main, R.id.item_menu_activity_main_navigation_view_surveys)
        val rv = rows(main, R.id.recycler_view_fragment_surveys, "Next term clubs", "Canteen menu survey")
        search(main, R.id.item_menu_fragment_surveys_search, "canteen")
        Harness.waitFor("one survey") { rv.adapter?.itemCount == 1 && "Canteen menu survey" in Harness.texts(rv) }
    }

    @Test
    fun theSmsReportFiltersByStatus() {
        val main = Harness.main("admin1", "admin123")
        val f = Harness.open(main, R.id.item_menu_activity_main_navigation_view_sms_report) as SmsReportFragment
        val rv = rows(main, R.id.fragment_sms_report_recycler_view, "The staff meeting moves to 2 pm.", "The school bus is running late this morning.")
        f.onFilterClicked()
        val chips = f.requireView().findViewById<ChipGroup>(R.id.fragment_sms_report_filter_chip_group)
        Harness.waitFor("status chips") { (0 until chips.childCount).any { (chips.getChildAt(it) as Chip).text == "Failed" } }
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "Failed" }.performClick()
        Harness.waitFor("failed only") { Harness.texts(rv).let { "The staff meeting moves to 2 pm." in it && "The school bus is running late this morning." !in it } }
        assertFalse(Harness.texts(rv).contains("Your child was absent today. Please contact the school."))
    }
}
