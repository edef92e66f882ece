package com.dratelin

import android.app.Activity
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.splash.SplashActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * The start command (README): launches the app from Splash against the server stand-in, logs in as
 * -Dtour.user / -Dtour.password, then for home and each drawer item (or the ids named in -Dtour.menu,
 * comma separated) saves a PNG under target/screenshots and prints the screen's visible text.
 * Skipped unless -Dtour.user is given.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Tour {

    @Test
    fun tour() {
        val user = System.getProperty("tour.user")
        // Skips the test rather than failing it when no user is given.
        assumeTrue("the tour runs with -Dtour.user=NAME -Dtour.password=PASSWORD", !user.isNullOrBlank())
        Harness.server
        val login = Harness.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        show(login, "login")
        val main = Harness.main(user, System.getProperty("tour.password", ""), login = login)
        show(main, "home")
        val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        // With no -Dtour.menu, every visible drawer item is used except logout, since logging out
        // would end the session for the rest of the tour.
        val names = System.getProperty("tour.menu")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?: (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible && it.itemId != R.id.item_menu_activity_main_navigation_view_logout }.map { main.resources.getResourceEntryName(it.itemId) }
        for (name in names) {
            // getIdentifier returns 0 for an unknown name, so opening that id fails and is
            // reported below.
            val id = main.resources.getIdentifier(name, "id", main.packageName)
            // One item failing to open is printed and the tour goes on with the next.
            try {
                Harness.open(main, id, seconds = 5)
                show(main, name)
            } catch (e: Throwable) {
                println("== $name: not opened ($e)")
            }
        }
    }

    private fun show(activity: Activity, name: String) {
        // Lets pending work settle first so the screenshot and the text show the finished screen.
        Harness.settle()
        val file = Harness.screenshot(activity, name)
        println("== $name ($file)")
        Harness.texts(activity.window.decorView).forEach { println("   $it") }
    }
}
