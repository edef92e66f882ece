/*
 * Tests DoubleClick under Robolectric: two back-to-back clicks on a view should reach the listener
 * as one double-click call, and a later lone click, after the main looper runs 300 ms, as one
 * single-click call, in that order.
 */
package com.valmeren.androidutils

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DoubleClickTest {

    private val events = mutableListOf<String>()
    private val listener = object : DoubleClickListener {
        override fun onDoubleClickEvent(view: View) { events += "double" }
        override fun onSingleClickEvent(view: View) { events += "single" }
    }

    @Test
    fun clicksWithinTheIntervalAreOneDoubleClickAndALoneClickIsSingle() {
        val view = View(ApplicationProvider.getApplicationContext())
        view.setOnClickListener(DoubleClick(listener))
        view.performClick(); view.performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        view.performClick()
        // Idling the looper after the lone click lets any delayed single-click report run before
        // the assertion reads events.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(listOf("double", "single"), events)
    }
}
