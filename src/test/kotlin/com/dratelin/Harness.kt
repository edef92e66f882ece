package com.dratelin

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.core.Activities
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.di.AppModule
import com.dratelin.main.MainActivity
import com.dratelin.main.MainViewModel
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.parent.ParentChildActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.dratelin.server.SchoolServer
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Test helpers: the server stand-in (one per Robolectric sandbox), waiting on the app's background work, following started activities. */
object Harness {

    /**
     * The server stand-in, on dratelin.server.port (8089) or, when that port is taken, on a free one. Robolectric
     * loads this object once per sandbox, so each sandbox has its own server: reading it points the app at it.
     */
    val server: SchoolServer get() = started.also { System.setProperty(AppModule.SERVER_URL_PROPERTY, it.baseUrl) }

    private val started: SchoolServer by lazy {
        val port = SchoolServer.testPort().takeIf { runCatching { java.net.ServerSocket(it, 50, java.net.InetAddress.getByName("localhost")).close() }.isSuccess }
            ?: java.net.ServerSocket(0).use { it.localPort }
        SchoolServer.start(port)
    }

    /** Runs the main looper, its clock moving with real time, until [condition] holds (the app's requests run on real threads). */
    fun waitFor(what: String, seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lets the app's background work and the main looper run for [millis] (e.g. before a screenshot). */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
    }

    /** Starts the activity that [from] started last, as Android would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitFor("${cls.simpleName} to start") { next = shadowOf(from).nextStartedActivity; next != null }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * Answers the file picker [from] started (FilePickerActivity) as on a device: the system's document picker hands
     * it [file] as a content:// uri of a documents provider, and the picker's answer goes back to [from].
     */
    fun pick(from: Activity, file: File) {
        var started: ShadowActivity.IntentForResult? = null
        waitFor("the file picker") {
            started = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == FilePickerActivity::class.java.name }
            started != null
        }
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, started!!.intent).setup().get()
        val uri = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/${file.name}")
        shadowOf(picker.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(from).receiveResult(started!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Fetches [url] as the system's viewer or download manager does (no session): its content type and bytes. */
    fun fetch(url: String): Pair<String?, ByteArray> =
        (java.net.URL(url).openConnection() as java.net.HttpURLConnection).let { it.contentType to it.inputStream.use { s -> s.readBytes() } }

    /** Every visible text under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves the activity's window as a PNG under target/screenshots. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        if (root.width == 0) activity.resources.displayMetrics.let { dm ->
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, dm.widthPixels, dm.heightPixels)
        }
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val dir = File(System.getProperty("screenshotDir", "target/screenshots")).apply { mkdirs() }
        return File(dir, "$name.png").also { f -> f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The app's stored session (what login wrote). */
    fun prefs(ctx: android.content.Context) = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(ctx))

    /** Types [user] and [password] into the login screen, presses login and returns the intent it started. */
    fun login(user: String, password: String,
              login: LoginActivity = server.let { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }): Intent {
        ShadowToast.reset()
        login.findViewById<EditText>(R.id.edit_text_activity_login_username).setText(user)
        login.findViewById<EditText>(R.id.edit_text_activity_login_password).setText(password)
        login.findViewById<View>(R.id.button_activity_login_login).performClick()
        var next: Intent? = null
        waitFor("$user to log in") { next = shadowOf(login).nextStartedActivity; next != null || ShadowToast.getTextOfLatestToast() != null }
        return checkNotNull(next) { "login of $user refused: ${ShadowToast.getTextOfLatestToast()}" }
    }

    /**
     * Logs [user] in through the real login screen and starts Main as the app does (a guardian picks
     * the child at [child] on the child list first); returns Main once its home shows.
     */
    fun main(user: String, password: String, child: Int = 0,
             login: LoginActivity = server.let { closeLastApp(); ShadowChoreographer.setPaused(true); Robolectric.buildActivity(LoginActivity::class.java).setup().get() }): MainActivity {
        // Frames come with the clock (16 ms), as on a device: a home that re-lays itself out on every
        // frame (its app bar's offset listener) must not keep one idle() from ever ending.
        ShadowChoreographer.setPaused(true)
        closeLastApp()
        dropEarlierAppsReceivers()
        var next = login(user, password, login)
        if (next.action == Activities.ParentChildActivity.action) {
            val parent = Robolectric.buildActivity(ParentChildActivity::class.java, next).setup().get()
            clickRow(parent.findViewById<RecyclerView>(R.id.recycler_view_fragment_parent_child_list), child)
            waitFor("Main after the child list") { shadowOf(parent).nextStartedActivity?.also { next = it } != null }
        }
        check(next.action == Activities.Main.action) { "$user went to ${next.action}" }
        return home(Robolectric.buildActivity(MainActivity::class.java, next).also { lastMain = it }.setup().get())
    }

    private var lastMain: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * Ends the previous app as its ended process would: closes its chat socket (open ones hold the socket client's 5
     * connections) and destroys a previous test's Main, which clears its screens' view models (their sockets, their
     * late answers).
     */
    private fun closeLastApp() {
        val last = lastMain?.also { lastMain = null } ?: return
        (MainViewModel::class.java.getDeclaredField("messagesSocket").apply { isAccessible = true }
            .get(last.get().viewModel) as com.dratelin.data.socket.MessagesSocket).disconnectSocket()
        // A second login in the same test keeps the first Main, as a device keeps an activity in its task.
        if (last.get().application === org.robolectric.RuntimeEnvironment.getApplication()) return
        ShadowFusedLocationProviderClient.reset() // a new test's app: the device is not placed yet (Robolectric resets no shadow of ours)
        // Robolectric empties the main looper between tests, dropping the traversal barriers the previous test's windows
        // (Main, a sheet's dialog) still hold: forget them, or removing those windows throws midway through onDestroy.
        val wmg = last.get().windowManager.let { wm -> wm.javaClass.getDeclaredField("mGlobal").apply { isAccessible = true }.get(wm) }
        (wmg.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(wmg) as List<*>).forEach { root ->
            root!!.javaClass.getDeclaredField("mTraversalScheduled").apply { isAccessible = true }.setBoolean(root, false)
        }
        runCatching { last.pause().stop().destroy() }
    }

    /**
     * Unregisters the local receivers of the earlier tests' MyApplication instances, as their ended processes would:
     * one LocalBroadcastManager serves the whole JVM, so an app's broadcast (the rating offer) would reach them too.
     */
    private fun dropEarlierAppsReceivers() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val local = LocalBroadcastManager.getInstance(app)
        (local.javaClass.getDeclaredField("mReceivers").apply { isAccessible = true }.get(local) as Map<*, *>).keys
            .filterIsInstance<BroadcastReceiver>().filter { it.javaClass.enclosingClass == MyApplication::class.java }
            .filter { it.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(it) !== app }
            .forEach(local::unregisterReceiver)
    }

    /** Waits until Main shows its home (MainFragment with the role's home tab resumed). */
    fun home(main: MainActivity): MainActivity {
        waitFor("home of Main") {
            val mf = host(main).childFragmentManager.primaryNavigationFragment as? MainFragment
            mf?.navController?.currentDestination?.id == R.id.item_menu_activity_main_bottom_navigation_view_home &&
                top(mf!!.childFragmentManager.findFragmentById(R.id.fragment_main_navigation)!!.childFragmentManager)?.isResumed == true
        }
        return main
    }

    private fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment

    private fun top(fm: FragmentManager): Fragment? = fm.primaryNavigationFragment ?: fm.fragments.lastOrNull()

    /** Waits until [activity] shows a resumed fragment (sheet, dialog) of class [cls] and returns it. */
    fun <T : Fragment> shown(activity: androidx.fragment.app.FragmentActivity, cls: Class<T>): T {
        var found: T? = null
        waitFor(cls.simpleName) { found = activity.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.isResumed }; found != null }
        return found!!
    }

    /** The system ends the app in the background and restores [activity], and what it showed, from its saved state. */
    fun <T : Activity> restored(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        val ctl = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(activity)) as org.robolectric.android.controller.ActivityController<T>
        val state = Bundle()
        ctl.pause().stop().saveInstanceState(state)
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get()
    }

    /** Main's own nav controller (the drawer's). */
    fun nav(main: MainActivity): NavController = host(main).navController

    /** The fragment Main's own nav host shows now. */
    fun current(main: MainActivity): Fragment? = host(main).childFragmentManager.fragments.lastOrNull()

    /**
     * Opens the menu item or destination [id] as the bottom bar (for its tabs) or the drawer would;
     * with [args] or for an id in no menu it navigates there as the app's goToFragment does.
     * Returns the resumed fragment.
     */
    fun open(main: MainActivity, id: Int, args: Bundle? = null, seconds: Int = 15): Fragment {
        val host = host(main)
        val mf = host.childFragmentManager.primaryNavigationFragment as? MainFragment
        val bottom = mf?.view?.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_fragment_main)
        val inTabs = mf != null && (bottom?.menu?.findItem(id) != null || host.navController.graph.findNode(id) == null)
        val nav = if (inTabs) mf!!.navController!! else host.navController
        val fm = if (inTabs) mf!!.childFragmentManager.findFragmentById(R.id.fragment_main_navigation)!!.childFragmentManager
            else host.childFragmentManager
        val before = nav.currentBackStackEntry
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
        when {
            inTabs && args == null && bottom?.menu?.findItem(id) != null -> bottom!!.selectedItemId = id
            inTabs -> nav.navigate(id, args)
            args == null && drawer.menu.findItem(id)?.isVisible == true -> drawer.menu.performIdentifierAction(id, 0)
            else -> main.goToFragment(id, args)
        }
        waitFor("destination ${main.resources.getResourceEntryName(id)}", seconds) {
            (nav.currentBackStackEntry != before || nav.currentDestination?.id == id) && fm.fragments.lastOrNull()?.isResumed == true
        }
        return fm.fragments.last()
    }

    /** Picks [title] in the popup menu shown last (androidx PopupMenu: a list in its own window). */
    fun clickPopup(title: String) {
        settle(200)
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<View>
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = views.reversed().firstNotNullOf { find(it) }
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(null, position, 0)
    }

    /** Lays [list] out if needed and clicks its row at [position]. */
    fun clickRow(list: RecyclerView, position: Int) { row(list, position).performClick() }

    /** Lays [list] out until its row at [position] is bound, and returns the row's view. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position of the list") { layout(list); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun layout(view: View) {
        if (view.width == 0 || view.isLayoutRequested) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width.takeIf { it > 0 } ?: 480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height.takeIf { it > 0 } ?: 800, View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        }
    }

    private val loadingField = BasePagingAdapter::class.java.getDeclaredField("loading").apply { isAccessible = true }

    /** Whether [list] still waits for the next page that binding its last row asked for. */
    fun pageLoading(list: RecyclerView): Boolean = (list.adapter as? BasePagingAdapter<*>)?.let { loadingField.getBoolean(it) } == true

    /** Clicks the row of [list] that shows [text]. */
    fun clickRow(list: RecyclerView, text: String) {
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) && list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
        waitFor("a row showing $text") { layout(list); row() != null }
        row()!!.performClick()
    }
}
