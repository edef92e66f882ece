package com.dratelin

import android.widget.Button
import android.widget.EditText
import com.dratelin.authentication.login.LoginActivity
import androidx.preference.PreferenceManager
import com.dratelin.core.Activities
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The start, through the real MyApplication and Dagger graph, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    @Test
    fun launchChecksTheVersionAndRoutesToLoginWhenLoggedOut() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var action: String? = null
        Harness.waitFor("splash to route on") { action = shadowOf(splash).nextStartedActivity?.action; action != null }
        assertEquals(Activities.Login.action, action)
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndTheRightOneEntersMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text_activity_login_username).setText("teacher1")
        login.findViewById<EditText>(R.id.edit_text_activity_login_password).setText("wrong")
        login.findViewById<Button>(R.id.button_activity_login_login).performClick()
        Harness.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        login.findViewById<EditText>(R.id.edit_text_activity_login_password).setText("teacher123")
        login.findViewById<Button>(R.id.button_activity_login_login).performClick()
        var action: String? = null
        Harness.waitFor("main to start") {
            action = shadowOf(login).nextStartedActivity?.action; action != null || ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals(ShadowToast.getTextOfLatestToast(), Activities.Main.action, action)
        assertTrue(PrefsImpl(PreferenceManager.getDefaultSharedPreferences(login)).isLoggedIn)
    }
}
