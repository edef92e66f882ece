package com.dratelin

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.core.Activities
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.data.models.user.UserRole
import com.dratelin.main.MainActivity
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.main.parent.ParentChildActivity
import com.dratelin.server.s
import com.dratelin.settings.SettingsFragment
import com.dratelin.splash.SplashActivity
import com.dratelin.twofactorauthentication.TwoFactorAuthenticationActivity
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.AppRatingDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start, through the real MyApplication and Dagger graph, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {

    /**
     * The server has to be running before any activity is built, because the app takes its server
     * URL from the property that reading Harness.server sets. Tests that build LoginActivity
     * themselves, without going through Harness.login's default, depend on this step having run.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * Each poll takes the next started intent off the shadow's queue. Intents with other actions
     * are dropped, and the wait ends only once one with the given action has been started.
     */
    private fun started(main: android.app.Activity, action: String) =
        Harness.waitFor(action) { shadowOf(main).nextStartedActivity?.action == action }

    @Test
    fun launchChecksTheVersionAndRoutesToLoginWhenLoggedOut() {
        // With no session stored, splash is expected to route to Login once its version check has
        // answered.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var action: String? = null
        // The lambda writes the started intent's action to the outer variable, so the value that
        // ended the wait is the one that gets asserted.
        Harness.waitFor("splash to route on") { action = shadowOf(splash).nextStartedActivity?.action; action != null }
        assertEquals(Activities.Login.action, action)
    }

    @Test
    fun aForcedUpdateShowsADialogThatCannotBeDismissed() {
        // The store hands out a live JSON object, so changing it changes what the server answers
        // from then on.
        val version = Harness.server.store.obj("app_version")
        val minimum = version.get("minimum_version")
        // A minimum above any real version makes the installed app count as outdated.
        version.addProperty("minimum_version", "999.0")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Harness.waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            // A dialog that can't be cancelled is what keeps the user from getting past a forced
            // update.
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
            // No intent means splash stopped at the dialog and did not route anywhere.
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            // The previous value goes back even if an assertion failed, because later tests read
            // the same store.
            version.add("minimum_version", minimum)
        }
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndTheRightOneEntersMain() {
        // One login screen is used for both attempts, so the refusal and the later success happen
        // on the same activity.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_text_activity_login_username).setText("teacher1")
        login.findViewById<EditText>(R.id.edit_text_activity_login_password).setText("wrong")
        login.findViewById<Button>(R.id.button_activity_login_login).performClick()
        Harness.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        // The toast text is compared as sent by the server, not as a string from the app's
        // resources.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        // Passing the existing screen makes Harness.login type into it instead of building a new
        // LoginActivity.
        assertEquals(Activities.Main.action, Harness.login("teacher1", "teacher123", login).action)
        // Prefs are read from the app's default shared preferences, where login stores the
        // session.
        assertTrue(Harness.prefs(login).isLoggedIn)
    }

    @Test
    fun twoFactorRefusesAWrongCodeAndTheSentCodeEntersMain() {
        // For this account, login starts the two-factor screen instead of Main, and the returned
        // intent is used to build that screen.
        val next = Harness.login("teacher2", "teacher123")
        val otp = Robolectric.buildActivity(TwoFactorAuthenticationActivity::class.java, next).setup().get()
        // This is a lambda, not a value, so every poll queries the outbox again for rows addressed
        // to user 302.
        val sent = { Harness.server.store.rows("sms_outbox") { it.s("user_id") == "302" } }
        Harness.waitFor("the code") { sent().isNotEmpty() }
        // The code is the last word of the newest SMS. For example, a text ending in "4821" gives
        // "4821".
        val code = sent().last().s("text")!!.substringAfterLast(' ')
        val box = otp.findViewById<OtpTextView>(R.id.otp_view)
        val submit = otp.findViewById<View>(R.id.fragment_two_factor_error_submit_bttn)
        val error = otp.findViewById<TextView>(R.id.fragment_two_factor_error_message_txt_view)
        // The wrong code only has to differ from the real one: 0000, or 1111 when the real code
        // happens to be 0000.
        box.setOTP(if (code == "0000") "1111" else "0000")
        submit.performClick()
        // The refusal appears in the screen's error text, not as a toast.
        Harness.waitFor("the refusal") { !error.text.isNullOrEmpty() }
        assertEquals("The code is not correct", error.text.toString())
        box.setOTP(code)
        submit.performClick()
        started(otp, Activities.Main.action)
        assertTrue(Harness.prefs(otp).isLoggedIn)
    }

    @Test
    fun eachRoleReachesItsHomeWithItsHeaderAndMenus() {
        // Each username is paired with the display name its drawer header is expected to show.
        val users = listOf("student1" to "Sara Haddad", "guardian1" to "Khaled Haddad", "teacher1" to "Mona Saleh",
            "admin1" to "Huda Nasser", "driver1" to "Yousef Ali", "bussupervisor1" to "Rami Aziz",
            "tsupervisor1" to "Mona Saleh", "owner1" to "Faisal Qasem", "manager1" to "Noura Fahd",
            "general1" to "Samir Tawfiq", "adviser1" to "Layla Kamal", "floorsupervisor1" to "Tariq Hamdan")
        // Failures are collected instead of thrown, so one run reports every role that fails, and
        // each cause is printed.
        val failed = users.filter { (user, name) ->
            runCatching {
                // The password is the username minus its final digit plus "123". For example,
                // "teacher1" becomes "teacher123". This holds only for usernames ending in a
                // single digit.
                val main = Harness.main(user, user.dropLast(1) + "123")
                val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
                val role = Harness.prefs(main).userRole!!
                // The message names the role's menu so that a failure shows which role lacked the
                // main drawer item.
                check(drawer.menu.findItem(R.id.item_menu_activity_main_navigation_view_main) != null) { "no ${role.menu}" }
                Harness.waitFor("$user's name in the header") { Harness.texts(drawer.getHeaderView(0)).contains(name) }
            }.onFailure { println("$user: $it") }.isFailure
        }.map { it.first }
        // Comparing with an empty list makes the assertion message list the users that failed.
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun aGuardianPicksTheActiveChild() {
        // A guardian's login starts the child list. That list is built from the returned intent,
        // not through Harness.main.
        val parent = Robolectric.buildActivity(ParentChildActivity::class.java, Harness.login("guardian1", "guardian123")).setup().get()
        // The row is picked by the name it shows, so its position in the list doesn't matter.
        Harness.clickRow(parent.findViewById<RecyclerView>(R.id.recycler_view_fragment_parent_child_list), "Omar Haddad")
        started(parent, Activities.Main.action)
        // The chosen child's id is stored in prefs before Main is started.
        assertEquals("102", Harness.prefs(parent).childId)
    }

    @Test
    fun unreadBadgesAndTheNotificationListLeadToTheirTarget() {
        // Unseen notifications are counted before login, so the badge has to match the server's
        // data. Rows with no "seen" value are not counted, because null does not equal false.
        val unseen = Harness.server.store.rows("notifications") { it.s("user_id") == "801" && it.get("seen")?.asBoolean == false }.size
        val main = Harness.main("tsupervisor1", "tsupervisor123")
        val bottom = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_fragment_main)
        // The badge number is filled in asynchronously, so the wait repeats until it equals the
        // count.
        Harness.waitFor("the badge") { bottom.getBadge(R.id.item_menu_fragment_main_navigation_notification_list)?.number == unseen }
        val list = Harness.open(main, R.id.item_menu_fragment_main_navigation_notification_list)
        // This notification's target is the announcements screen in Main's drawer graph, not a
        // bottom tab.
        Harness.clickRow(list.requireView().findViewById(R.id.recycler_view_fragment_notification_list), "Staff meeting")
        Harness.waitFor("the announcements") {
            Harness.nav(main).currentDestination?.id == R.id.item_menu_activity_main_navigation_view_announcements
        }
        // Opening the notification has to mark it seen on the server as well. The [0] relies on
        // exactly one row having this uuid.
        Harness.waitFor("seen on the server") { Harness.server.store.rows("notifications") { it.s("uuid") == "n-801-1" }[0].get("seen").asBoolean }
    }

    @Test
    fun aPushNotificationOpensItsTargetFromLaunch() {
        // Logging in first stores a session, so splash routes a push straight to Main instead of
        // to Login.
        Harness.main("tsupervisor1", "tsupervisor123")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, android.content.Intent()
            .putExtra("notificationDataEventExtra", "announcement").putExtra("notificationDataUUIDExtra", "n-801-1")
            .putExtra("notificationDataBodyExtra", "{\"announcement_id\":\"3\"}")).setup().get()
        var next: android.content.Intent? = null
        Harness.waitFor("Main") { next = shadowOf(splash).nextStartedActivity; next != null }
        // Splash is expected to pass the push's event on to Main in the same extra.
        assertEquals("announcement", next!!.getStringExtra("notificationDataEventExtra"))
        // Main is built from the forwarded intent and opens the push's target by itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Harness.waitFor("the announcements") {
            Harness.nav(main).currentDestination?.id == R.id.item_menu_activity_main_navigation_view_announcements
        }
    }

    @Test
    fun logoutAsksFirstThenEndsTheSessionAndGoesBackToTheStart() {
        val main = Harness.main("manager1", "manager123")
        // The token is read before logging out, because logout clears it from prefs. It is needed
        // later to look up the session on the server.
        val token = Harness.prefs(main).authenticationToken!!
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_logout, 0)
        // Logout only proceeds after the confirmation sheet's button is pressed.
        Harness.shown(main, ConfirmLogoutBottomSheet::class.java).requireView().findViewById<View>(R.id.button_bottom_sheet_rating_submit).performClick()
        started(main, Activities.Splash.action)
        assertFalse(Harness.prefs(main).isLoggedIn)
        // The server's session for the old token has to be revoked, not only the local prefs
        // cleared.
        assertTrue(Harness.server.store.session(token)!!.revoked)
    }

    @Test
    fun switchingRoleRelaunchesAsTheOtherRole() {
        val main = Harness.main("tsupervisor1", "tsupervisor123")
        val roles = Harness.open(main, R.id.item_menu_activity_main_navigation_view_switch_roles)
        Harness.clickRow(roles.requireView().findViewById(R.id.recycler_view_fragment_switch_roles), "Teacher")
        // Any started activity counts as the relaunch. The role check that follows shows the
        // switch took effect.
        Harness.waitFor("the relaunch") { shadowOf(main).nextStartedActivity != null }
        assertEquals(UserRole.TEACHER, Harness.prefs(main).userRole)
    }

    @Test
    fun switchingSemesterRelaunchesInIt() {
        val main = Harness.main("adviser1", "adviser123")
        val semesters = Harness.open(main, R.id.item_menu_activity_main_navigation_view_semesters)
        Harness.clickRow(semesters.requireView().findViewById(R.id.recycler_view_fragment_switch_semester), "First semester 2024")
        started(main, Activities.Splash.action)
        // Picking the semester row stores its id before the app goes back through Splash.
        assertEquals("11", Harness.prefs(main).semesterId)
    }

    @Test
    fun switchingToASubSchoolAsksThenRelaunchesInIt() {
        val main = Harness.main("floorsupervisor1", "floorsupervisor123")
        val schools = Harness.open(main, R.id.item_menu_activity_main_navigation_view_schools)
        Harness.clickRow(schools.requireView().findViewById(R.id.recycler_view_fragment_switch_schools), "Al Noor School")
        // Picking a school with sub-schools opens a second list. The wait ends once a different
        // fragment is current and resumed.
        Harness.waitFor("the sub schools") { Harness.current(main) !== schools && Harness.current(main)?.isResumed == true }
        Harness.clickRow(Harness.current(main)!!.requireView().findViewById(R.id.recycler_view_fragment_switch_schools), "Al Noor Boys Section")
        // Only a sub-school asks for confirmation, in an androidx AlertDialog.
        Harness.waitFor("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        started(main, Activities.Splash.action)
        // The stored school id has to be the picked sub-school's id, not the parent school's.
        assertEquals("2", Harness.prefs(main).selectedSchoolId)
    }

    @Test
    fun settingsTogglePushNotificationsAndChangeTheLanguage() {
        val main = Harness.main("general1", "general123")
        val settings = Harness.open(main, R.id.item_menu_activity_main_navigation_view_settings) as SettingsFragment
        // Clicking the switch preference flips it and sends the new setting to the server.
        settings.findPreference<SwitchPreference>("key_fragment_settings_notification")!!.performClick()
        Harness.waitFor("push off on the server") { Harness.server.store.user("1101")!!.get("notifications_enabled")?.asBoolean == false }
        var language: ListPreference? = null
        // The language entries are filled in after the app loads them, so the wait lasts until the
        // preference has values.
        Harness.waitFor("the languages") { language = settings.findPreference("key_fragment_settings_language"); language?.entryValues?.isNotEmpty() == true }
        // callChangeListener runs the app's change listener directly with "ar", as if the user had
        // picked it.
        language!!.callChangeListener("ar")
        started(main, Activities.Splash.action)
        // The server stores the language under its own code, so the app's "ar" is expected to
        // reach it as "ara".
        assertEquals("ara", Harness.server.store.user("1101")!!.s("lang"))
    }

    @Test
    fun theLoginScreenShowsTheServersSocialButtonsAndGoogleSignInEntersMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val google = login.findViewById<View>(R.id.button_activity_login_google)
        // Both button states come from the server's social settings, so the wait lasts until that
        // answer has been applied.
        Harness.waitFor("the social settings") {
            login.findViewById<View>(R.id.button_activity_login_mawhiba).visibility == View.GONE && google.visibility == View.VISIBLE
        }
        // The account for the Google click is given through this system property. It is cleared in
        // finally so that later tests don't see it.
        System.setProperty("signin.google.account", "mona.saleh@school.example")
        try {
            google.performClick()
            started(login, Activities.Main.action)
        } finally {
            System.clearProperty("signin.google.account")
        }
        // The stored user id shows which account the social sign-in resolved to.
        assertEquals("301", Harness.prefs(login).userId)
    }

    @Test
    fun theLoginScreenLetsTheUserPickTheInterfaceLanguage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Harness.waitFor("the languages") {
            // The click is repeated on every poll, because it opens the dialog only once the
            // languages are available.
            login.findViewById<View>(R.id.text_view_activity_login_language).performClick()
            ShadowDialog.getLatestDialog() is AlertDialog
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("ar", Harness.prefs(login).language)
    }

    @Test
    fun aForgottenUsernameIsSentBySmsAndAPasswordResetCodeIsVerified() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.text_view_activity_login_forgot_username).performClick()
        val username = Harness.shown(login, ForgotUsernameBottomSheet::class.java).requireView()
        // The forgotten-username form takes an id number and not a username. The server sends the
        // matching username by SMS.
        username.findViewById<EditText>(R.id.edit_text_bottom_sheet_forgot_username_username).setText("1000000101")
        username.findViewById<View>(R.id.button_bottom_sheet_forgot_username_submit).performClick()
        Harness.waitFor("the SMS") { Harness.server.store.rows("sms_outbox") { it.s("text") == "Your username is student1" }.isNotEmpty() }

        login.findViewById<View>(R.id.text_view_activity_login_forgot_password).performClick()
        val password = Harness.shown(login, ForgotPasswordBottomSheet::class.java).requireView()
        password.findViewById<EditText>(R.id.edit_text_bottom_sheet_forgot_password_username).setText("student1")
        password.findViewById<View>(R.id.button_bottom_sheet_forgot_password_submit).performClick()
        val verify = Harness.shown(login, VerificationCodeBottomSheet::class.java)
        // The reset code is read from the newest SMS addressed to user 101, the account named in
        // the form just submitted.
        val code = Harness.server.store.rows("sms_outbox") { it.s("user_id") == "101" }.last().s("text")!!.substringAfterLast(' ')
        // A wrong code is refused with the server's own text.
        ShadowToast.reset()
        // As in the two-factor test, the wrong code is 0000 unless the real code is 0000, in which
        // case it is 1111.
        verify.requireView().findViewById<EditText>(R.id.edit_text_bottom_sheet_verification_code_code).setText(if (code == "0000") "1111" else "0000")
        verify.requireView().findViewById<View>(R.id.button_bottom_sheet_verification_code_verify).performClick()
        Harness.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code is not correct", ShadowToast.getTextOfLatestToast())
        verify.requireView().findViewById<EditText>(R.id.edit_text_bottom_sheet_verification_code_code).setText(code)
        verify.requireView().findViewById<View>(R.id.button_bottom_sheet_verification_code_verify).performClick()
        // Hiding the sheet dismisses it, which clears its dialog.
        Harness.waitFor("the code accepted") { (verify.dialog as BottomSheetDialog?)?.behavior?.state.let { it == null || it == BottomSheetBehavior.STATE_HIDDEN } }
    }

    @Test
    fun aRestrictedUserIsToldWhyAndForcedOut() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Login may fail because no activity starts after the refusal. Its failure is ignored,
        // since the dialog is what this test checks.
        runCatching { Harness.login("restricted1", "restricted123", login) }
        // The restriction dialog is a platform android.app.AlertDialog, not the androidx one used
        // elsewhere.
        Harness.waitFor("the restriction") { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(Harness.texts(dialog.window!!.decorView).contains("Your account is suspended. Please contact the school administration."))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The restart to Splash is started from the application, not from the login activity, and
        // its action is the class name.
        Harness.waitFor("Splash") { shadowOf(login.application).nextStartedActivity?.action == SplashActivity::class.java.name }
        assertFalse(Harness.prefs(login).isLoggedIn)
    }

    @Test
    fun anExpiredTokenIsRenewedSilently() {
        val main = Harness.main("driver1", "driver123")
        val old = Harness.prefs(main).authenticationToken
        // The server's clock moves ahead two days (2 × 86400 = 172800 seconds), which is enough
        // for the current token to expire.
        Harness.server.store.advanceClock(2 * 86400)
        try {
            // Calling onMailboxUpdated makes Main send a request, and that request runs into the
            // expired token.
            main.onMailboxUpdated()
            Harness.waitFor("a new token") { Harness.prefs(main).authenticationToken != old }
            // Renewal has to revoke the old session as well as store a new token.
            assertTrue(Harness.server.store.session(old!!)!!.revoked)
        } finally {
            // The clock goes back by the same amount, so later tests see the original time.
            Harness.server.store.advanceClock(-2 * 86400)
        }
    }

    /** Taps the drawer item [id] until Main starts an activity (the item acts once its link has loaded); returns the intent. */
    private fun startedFromDrawer(main: MainActivity, id: Int): android.content.Intent {
        // The menu is looked up once. Each poll taps the item again and then checks whether an
        // activity has started.
        val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        var started: android.content.Intent? = null
        Harness.waitFor("${main.resources.getResourceEntryName(id)} to start an activity") {
            menu.performIdentifierAction(id, 0)
            // The tap and the check happen in the same poll, so a tap that opens nothing is simply
            // repeated.
            started = shadowOf(main).nextStartedActivity; started != null
        }
        return started!!
    }

    @Test
    fun edumallAndTheImportantLinksOpenInAWebView() {
        val main = Harness.main("general1", "general123")
        val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        var web: android.content.Intent? = startedFromDrawer(main, R.id.item_menu_activity_main_navigation_view_edu_mall)
        // The edumall link has to carry an auth token as a query parameter.
        assertTrue(web!!.getStringExtra(WebViewActivity.EXTRA_URL)!!.startsWith("https://edumall.example/store?Authtoken="))
        Harness.waitFor("the important links") {
            // Until the links sheet is current, the condition taps the item and returns false.
            // That way a tap alone never ends the wait.
            Harness.current(main) is ListBottomSheetFragment ||
                run { menu.performIdentifierAction(R.id.item_menu_activity_main_navigation_view_important_links, 0); false }
        }
        Harness.clickRow(Harness.current(main)!!.requireView().findViewById(R.id.fragment_list_bottom_recycler_view), "Library")
        Harness.waitFor("the link's web view") { web = shadowOf(main).nextStartedActivity; web != null }
        // The picked link's URL has to reach the web view unchanged.
        assertEquals("https://library.example/alnoor", web!!.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun theSideMenuSearchKeepsTheMatchingItems() {
        val main = Harness.main("general1", "general123")
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
        drawer.getHeaderView(0).findViewById<EditText>(R.id.edit_text_header_activity_main_navigation_view_search).setText("settin")
        // There is no wait here, so filtering is expected to happen when the text changes. Every
        // other drawer item has to drop out of the menu.
        assertEquals(listOf("Settings"), (0 until drawer.menu.size()).map { drawer.menu.getItem(it).title.toString() })
    }

    @Test
    fun aStudentWithAWeakPasswordIsToldToChangeIt() {
        // Logging in with a weak password is what should bring up the warning.
        val main = Harness.main("student2", "student123")
        // The home's survey prompt may open on top of it: any showing dialog counts.
        Harness.waitFor("the warning") {
            // The app's own string resource is searched for in the visible texts of every shown
            // dialog.
            ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window?.decorView?.let { Harness.texts(it) }
                ?.contains(main.getString(R.string.You_are_using_a_weak_password)) == true }
        }
    }

    @Test
    fun offlineModeOnLosingTheNetworkAndARestartOfferOnReconnect() {
        val main = Harness.main("general1", "general123")
        // The shadow is what lets the test set the active network. The real service is only read,
        // to keep the current network.
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // The online network info is saved so it can be restored for the reconnect.
        val online = main.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // Setting the network alone notifies nobody. The broadcast is what makes the app notice
        // the change.
        main.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Losing the network has to turn on offline mode in prefs.
        Harness.waitFor("offline mode") { Harness.prefs(main).isOfflineMode }
        connectivity.setActiveNetworkInfo(online)
        main.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Reconnecting has to offer a restart and, as the next assertion checks, leave offline
        // mode.
        Harness.waitFor("the restart offer") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { Harness.texts(it) }
                ?.contains(main.getString(R.string.offline_mode_restart_app_msg)) == true
        }
        assertFalse(Harness.prefs(main).isOfflineMode)
    }

    @Test
    fun aStudentReadingAnAnnouncementIsOfferedTheRatingAndEarnsPoints() {
        // This is a lambda, so every call reads user 101's current score from the store as a
        // Double.
        val score = { Harness.server.store.user("101")!!.getAsJsonObject("score_info").s("user_score")!!.toDouble() }
        // The score is read before login, so that points earned later can be told apart.
        val before = score()
        val main = Harness.main("student1", "student123")
        // Both rating settings come from the server after login. The offer can't be checked until
        // both are stored.
        Harness.waitFor("the rating settings") { Harness.prefs(main).ratingPoints != null && Harness.prefs(main).feedbackOptions != null }
        // Reading an announcement is one of the functions after which the server's settings offer the rating.
        val announcements = Harness.open(main, R.id.item_menu_activity_main_navigation_view_announcements)
        Harness.clickRow(announcements.requireView().findViewById(R.id.recycler_view_fragment_announcements), "Winter holiday")
        // Opening an announcement is expected to bring up the rating dialog fragment.
        val rating = Harness.shown(main, AppRatingDialog.RatingDialogFragment::class.java)
        val dialog = rating.dialog as AlertDialog
        // The rating is set on the bar directly before submitting.
        dialog.findViewById<RatingBar>(R.id.rating_bar_dialog_app_rating)!!.rating = 3f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The expected score is the score before plus the stored points. For example, 40.0 with
        // points "5" gives 45.0.
        Harness.waitFor("the points") { score() == before + Harness.prefs(main).ratingPoints!!.toInt() }
    }

    @Test
    fun theRatingDialogKeepsItsTextsWhenTheSystemRecreatesTheScreen() {
        // A fresh student is used so that the offer is not already used up from another test.
        val main = Harness.main("student3", "student123") // student1 rates the app in another case and is not offered it again
        // As in the previous test, both rating settings have to be stored before the announcement
        // is opened.
        Harness.waitFor("the rating settings") { Harness.prefs(main).ratingPoints != null && Harness.prefs(main).feedbackOptions != null }
        val announcements = Harness.open(main, R.id.item_menu_activity_main_navigation_view_announcements)
        // The announcement is opened to bring up the rating offer, exactly as in the previous
        // test.
        Harness.clickRow(announcements.requireView().findViewById(R.id.recycler_view_fragment_announcements), "Winter holiday")
        Harness.shown(main, AppRatingDialog.RatingDialogFragment::class.java)
        // The system ends the app in the background and restores Main and the dialog from its saved state.
        val again = Harness.restored(main)
        // The restored activity is a new instance, so the dialog is looked up on it, not on the
        // old Main.
        val dialog = Harness.shown(again, AppRatingDialog.RatingDialogFragment::class.java).dialog as AlertDialog
        // The title is the resource string with "$" replaced by the stored points. For example,
        // "get $ points" becomes "get 5 points".
        assertEquals(main.getString(R.string.rate_the_application_and_get).replace("$", Harness.prefs(main).ratingPoints!!),
            dialog.findViewById<TextView>(R.id.text_view_dialog_app_rating_title)!!.text.toString())
        // The three buttons are checked in positive, negative and neutral order. A hidden button
        // maps to null and fails the comparison.
        assertEquals(listOf(R.string.submit, R.string.close, R.string.remind_me_later).map { main.getString(it) },
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
                .map { dialog.getButton(it).takeIf { b -> b.visibility == View.VISIBLE }?.text?.toString() })
    }

    @Test
    fun aStudentSwitchesToPreviousCoursesContentAndBack() {
        val main = Harness.main("student1", "student123")
        val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        val id = R.id.item_menu_activity_main_navigation_view_previous_courses_content
        // Tapped while a drawer screen shows: the mode switches and home shows, as from home.
        Harness.open(main, R.id.item_menu_activity_main_navigation_view_announcements)
        // Tapping while the drawer screen shows has to switch the mode and return to home.
        menu.performIdentifierAction(id, 0)
        Harness.waitFor("previous content") { Harness.prefs(main).isPreviousContent }
        Harness.home(main)
        // The item's title flips to name the other mode, so it now offers current content.
        assertEquals(main.getString(R.string.current_courses_content), menu.findItem(id).title.toString())
        menu.performIdentifierAction(id, 0)
        // A second tap switches back and restores the original title.
        Harness.waitFor("current content") { !Harness.prefs(main).isPreviousContent }
        assertEquals(main.getString(R.string.previous_courses_content), menu.findItem(id).title.toString())
    }

    @Test
    fun microsoftAndMawhibaSignInsEnterMain() {
        // The school shows the Mawhiba button and student3 has a Mawhiba id for this test only.
        val settings = Harness.server.store.obj("social_login_settings")
        // The user object is live, so the added Mawhiba id is what the server checks on that
        // sign-in.
        val student3 = Harness.server.store.user("103")!!
        settings.addProperty("hide_mawhiba_login", false)
        student3.addProperty("mawhiba_id", "MW-103")
        try {
            // Each entry holds the button, the system property naming the account, and the user id
            // expected after sign-in.
            for ((button, account, id) in listOf(
                Triple(R.id.button_activity_login_microsoft, "signin.microsoft.account" to "sara.haddad@school.example", "101"),
                Triple(R.id.button_activity_login_mawhiba, "signin.mawhiba.id" to "MW-103", "103"))) {
                val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
                // The Mawhiba button becomes visible only after the changed settings have been
                // loaded into this login screen.
                Harness.waitFor("the social settings") { login.findViewById<View>(R.id.button_activity_login_mawhiba).visibility == View.VISIBLE }
                // Each account is cleared again before the next iteration, so neither sign-in sees
                // the other's property.
                System.setProperty(account.first, account.second)
                try {
                    login.findViewById<View>(button).performClick()
                    started(login, Activities.Main.action)
                } finally {
                    System.clearProperty(account.first)
                }
                // The stored user id shows that each provider resolved to its own account.
                assertEquals(id, Harness.prefs(login).userId)
            }
        } finally {
            // The Mawhiba button is hidden again, and the test-only id is removed in finally,
            // whatever the outcome.
            settings.addProperty("hide_mawhiba_login", true)
            student3.remove("mawhiba_id")
        }
    }

    @Test
    fun theProgramAcademyAndAPortalPageOpenInAWebView() {
        val main = Harness.main("student1", "student123")
        val menu = main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
        // The academy item opens its link only after loading it, so startedFromDrawer keeps
        // tapping.
        assertEquals("https://academy.example/programs",
            startedFromDrawer(main, R.id.item_menu_activity_main_navigation_view_program_academy).getStringExtra(WebViewActivity.EXTRA_URL))
        // The weekly plan item has to be visible for this student before it is tapped.
        assertTrue(menu.findItem(R.id.item_menu_activity_main_navigation_view_weekly_plan_web_view).isVisible)
        // A single tap is enough here, and the intent is read right after it.
        menu.performIdentifierAction(R.id.item_menu_activity_main_navigation_view_weekly_plan_web_view, 0)
        // The portal URL carries the current token and asks for the weekly page.
        assertEquals("https://portal.example/courses/weekly_and_schedule_redirect_mobile?Authtoken=${Harness.prefs(main).authenticationToken}&value=weekly",
            shadowOf(main).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL))
    }
}
