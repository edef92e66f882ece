/*
 * Drives the app's chat screens end to end through Robolectric, with the main looper paused so
 * queued work runs only when the test or a Harness helper idles it. Each test signs in through
 * chat() or openSara(), which set main, and every helper that reads the activity needs that to
 * happen first. Lists are laid out by hand so their rows bind without a frame, and private app
 * fields are read by reflection. The server's store rows are read, inserted or edited directly, so
 * a test can act as another user and check what the server saved.
 */
package com.dratelin.chat

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.data.models.chat.Message
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.filter.FilterActivity
import com.dratelin.main.MainActivity
import com.dratelin.main.MainViewModel
import com.dratelin.server.ChatRoutes
import com.dratelin.server.json
import com.dratelin.server.s
import com.dratelin.server.strings
import com.dratelin.server.toJson
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import com.varunjohn1990.audio_record_view.AudioRecordView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Chat jobs from the teacher's drawer, against the server stand-in (REST and its socket.io side). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatTest {

    /**
     * Reads Harness.server once before any test of the class runs, so whatever its first access
     * sets up is in place before the first sign-in.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * A getter, so each use evaluates Harness.server.store again rather than holding a value from
     * construction.
     */
    private val store get() = Harness.server.store
    /**
     * Set by chat(), and so by openSara(); shown(), tap(), socketConnected() and holdMic() read it
     * and throw an uninitialized-property error if no sign-in came first.
     */
    private lateinit var main: MainActivity

    /**
     * Signs in with the given account, by default teacher1, whose user id the store checks below
     * use as 301. It then opens the chat screen from the drawer; the cast fails at once if that
     * drawer item leads to another fragment.
     */
    private fun chat(user: String = "teacher1", password: String = "teacher123"): ChatFragment {
        main = Harness.main(user, password)
        return Harness.open(main, R.id.item_menu_activity_main_navigation_view_chat) as ChatFragment
    }

    /** The fragment the activity's nav host shows once it is a resumed [T]. */
    private inline fun <reified T : Fragment> shown(): T = shown(T::class.java.simpleName) as T

    /** The fragment the activity's nav host shows once it is a resumed [name]. */
    private fun shown(name: String): Fragment {
        // The nav host's child fragment manager holds the destination fragments, and its last
        // fragment is taken as the one on top.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment
        // The match is by simple class name, so a fragment that is still being replaced or is not
        // yet resumed keeps the wait going; this is also how a fragment whose class is not
        // imported here can be awaited by name alone.
        Harness.waitFor(name) { host.childFragmentManager.fragments.lastOrNull()?.let { it.javaClass.simpleName == name && it.isResumed } == true }
        // Re-read after the wait instead of reusing the matched instance; the reified overload
        // casts it to the caller's type.
        return host.childFragmentManager.fragments.last()
    }

    private fun list(f: Fragment, id: Int, text: String): RecyclerView {
        val list = f.requireView().findViewById<RecyclerView>(id)
        // On each check the list is measured and laid out by hand at 480 by 4000 pixels, so rows
        // are bound for as many adapter items as fit in that height even with no frame drawn. The
        // check passes once any bound row shows text.
        Harness.waitFor("'$text' in the list") { list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 4000); text in Harness.texts(list) }
        return list
    }

    /**
     * Returns the index among the list's attached children, not an adapter position, of the first
     * row whose texts include text. first throws NoSuchElementException when no child shows it, so
     * callers run list() for the same text first.
     */
    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).first { text in Harness.texts(list.getChildAt(it)) }

    /** The newest message the conversation holds (its view model is internal). */
    private fun ChatMessagesFragment.newest(): Message {
        // Reads the fragment's private viewModel field by reflection; renaming that field, or the
        // getMessage(Int) method called next, breaks every test that uses newest().
        val vm = ChatMessagesFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(this)
        // Index 0 is taken as the newest message, the same index the retry test treats as the
        // list's first adapter position.
        return vm.javaClass.getMethod("getMessage", Int::class.java).invoke(vm, 0) as Message
    }

    /** Waits until the app's chat socket is connected: what the server sends before that never reaches the app. */
    private fun socketConnected() {
        // Two reflective hops: MainViewModel's messagesSocket field, then the socket field of the
        // object it holds.
        val socket = MainViewModel::class.java.getDeclaredField("messagesSocket").apply { isAccessible = true }.get(main.viewModel)
        val field = socket.javaClass.getDeclaredField("socket").apply { isAccessible = true }
        // The safe cast makes a socket that is still null, or of another type, count as not
        // connected instead of throwing.
        Harness.waitFor("the chat socket", 30) { (field.get(socket) as? io.socket.client.Socket)?.connected() == true }
    }

    /** The conversation's message bar (text, send, attachment). */
    private fun ChatMessagesFragment.recordView() =
        ChatMessagesFragment::class.java.getDeclaredField("audioRecordView").apply { isAccessible = true }.get(this) as AudioRecordView

    /**
     * The thread id the conversation was opened with, read back from its arguments; it is null
     * when that argument is absent.
     */
    private fun ChatMessagesFragment.threadId() = requireArguments().getString("threadId")

    /** Taps the toolbar's menu item [id] once the shown screen has put it there. */
    private fun tap(id: Int) {
        // The shared toolbar's menu, which each shown fragment fills with its own items, so an
        // item of the previous screen may still be there, or the new one may not be there yet.
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        // Waiting for visibility rather than presence keeps the test from tapping a hidden item;
        // the wait's label is the id's resource entry name.
        Harness.waitFor("menu item ${main.resources.getResourceEntryName(id)}") { menu.findItem(id)?.isVisible == true }
        // Fires the item's action as a tap would, with no flags.
        menu.performIdentifierAction(id, 0)
    }

    private fun openSara(): ChatMessagesFragment {
        val f = chat()
        val list = list(f, R.id.recycler_view_fragment_chat, "Sara Haddad")
        // row() gives a child index, which getChildAdapterPosition turns into the adapter position
        // Harness.clickRow takes.
        Harness.clickRow(list, list.getChildAdapterPosition(list.getChildAt(row(list, "Sara Haddad"))))
        // The one-to-one conversation between teacher1 and user 101, stored as thread u101-301, is
        // now on top.
        return shown()
    }

    @Test
    fun conversationsShowTheServersThreads() {
        // Waits for the seeded group's row, then requires two one-to-one contacts and the group's
        // last message text among the rows' texts as well.
        val texts = Harness.texts(list(chat(), R.id.recycler_view_fragment_chat, "Grade 5 science"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Sara Haddad", "Khaled Haddad", "Welcome to the science group.")))
    }

    @Test
    fun searchNarrowsTheConversationsAndANewMessageShowsLive() {
        val f = chat()
        val list = list(f, R.id.recycler_view_fragment_chat, "Khaled Haddad")
        // Events the server sends before the socket connects never reach the app, so pushing the
        // message earlier could make the next wait fail.
        socketConnected()
        // User 101 sends into thread u101-301 through the server's socket side, as another device
        // would.
        ChatRoutes.chatEvent(store, "201", "send_message", json("thread_id" to "u201-301", "message" to "Is the trip on Thursday?"))
        // The new text must appear in the open conversations list without the test reloading it.
        list(f, R.id.recycler_view_fragment_chat, "Is the trip on Thursday?")
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The search view is the action view of the toolbar's search item.
        val search = toolbar.menu.findItem(R.id.item_menu_fragment_chat_search).actionView as SearchView
        // Passing false sets the query without submitting it, so only the text-change handling
        // runs.
        search.setQuery("Khaled", false)
        // Advances the paused main looper's clock by 600 ms, so work that the query change posts
        // with a delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Passes only when the matching contact remains and the other one-to-one contact is gone
        // from the laid-out rows.
        Harness.waitFor("only Khaled") { Harness.texts(list).let { "Khaled Haddad" in it && "Sara Haddad" !in it } }
    }

    @Test
    fun appearOfflineIsSavedOnTheServerAndShown() {
        // Called only for its sign-in; the toolbar is read from main afterwards.
        chat()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        /** Opens the toolbar's overflow (More options) and taps its row "Appear [status]" in the popup's window. */
        fun appear(status: String) {
            // The item's title names the status a tap would switch to: Appear Offline while
            // online, and the reverse after the switch.
            Harness.waitFor("Appear $status in the menu") { toolbar.menu.findItem(R.id.item_menu_chat_appear_status)?.title == "Appear $status" }
            // The overflow button is found by its content description; single() fails if the
            // toolbar shows none or more than one.
            ArrayList<View>().also { toolbar.findViewsWithText(it, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
            // The overflow opens in a popup window of its own, so its rows are searched in the
            // root view of the last registered window rather than in the activity.
            val wm = android.view.WindowManagerGlobal.getInstance()
            val rows = ArrayList<View>()
            Harness.waitFor("the overflow's row, within its window") {
                // rows is cleared on each check because findViewsWithText appends to the list it
                // is given.
                rows.clear(); wm.getRootView(wm.viewRootNames.last()).findViewsWithText(rows, "Appear $status", View.FIND_VIEWS_WITH_TEXT)
                // The row counts only once it has a visible rectangle, that is, once the popup has
                // been laid out.
                rows.singleOrNull()?.getGlobalVisibleRect(android.graphics.Rect()) == true
            }
            // Climbs from the matched text view to the ancestor whose parent is the popup's
            // ListView, which is the view the list knows as an item.
            val row = generateSequence(rows.single()) { it.parent as? View }.first { it.parent is android.widget.ListView }
            val list = row.parent as android.widget.ListView
            // performItemClick needs that item view's position and its item id, both read from the
            // ListView.
            list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        }
        // Reads teacher1's (301) saved status; single() fails if the store holds no status row, or
        // more than one, for that user.
        fun saved() = store.rows("chat_status") { it.s("user_id") == "301" }.single().s("status")
        appear("Offline")
        // Offline must first be stored by the server and then shown in the toolbar title.
        Harness.waitFor("OFFLINE saved") { saved() == "OFFLINE" }
        Harness.waitFor("the title Chat (Offline)") { toolbar.title == "Chat (Offline)" }
        // Switching back proves both that the menu title flipped and that the store row was
        // updated in place, since a second row would make saved() fail.
        appear("Online")
        Harness.waitFor("ONLINE saved") { saved() == "ONLINE" }
        Harness.waitFor("the title Chat (Online)") { toolbar.title == "Chat (Online)" }
    }

    @Test
    fun theUsersListStartsAOneToOneChat() {
        val f = chat()
        // The add button opens the list of users to start a conversation with.
        f.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        // Looked up by name because its class is not referenced here.
        val users = shown("ChatUsersFragment")
        val list = list(users, R.id.recycler_view_fragment_chat_users, "Huda Nasser")
        Harness.clickRow(list, list.getChildAdapterPosition(list.getChildAt(row(list, "Huda Nasser"))))
        // Picking user 401 opens the conversation whose thread id joins teacher1's 301 and 401.
        assertEquals("u301-401", shown<ChatMessagesFragment>().threadId())
    }

    @Test
    fun aConversationShowsItsHistoryAndSendsALiveMessage() {
        val f = openSara()
        // The seeded history must be loaded before anything is sent.
        list(f, R.id.recycler_view_fragment_chat_messages, "Great, see you in class.")
        val record = f.recordView()
        // Text goes into the AudioRecordView's message field, and its send view posts it.
        record.getMessageView()!!.setText("Homework is on page 12")
        record.getSendView()!!.performClick()
        // The sent text shows in the list; the store check at the end proves it also reached the
        // server.
        list(f, R.id.recycler_view_fragment_chat_messages, "Homework is on page 12")
        // A reply from user 101 pushed through the server's socket event must show live in the
        // open conversation.
        ChatRoutes.chatEvent(store, "101", "send_message", json("thread_id" to "u101-301", "message" to "Thank you, miss"))
        list(f, R.id.recycler_view_fragment_chat_messages, "Thank you, miss")
        // The thread's rows are matched by their whole JSON text, so any field holding page 12
        // satisfies the check.
        assertTrue(store.rows("chat_messages") { it.s("thread_id") == "u101-301" }.any { it.toString().contains("page 12") })
    }

    @Test
    fun aPickedFileIsUploadedAndConfirmedLive() {
        val f = openSara()
        // The attachment view starts the file pick, which Harness.pick then answers with a real
        // file in the cache directory.
        f.recordView().getAttachmentView()!!.performClick()
        // The text written into the file is what the last line expects back from the store.
        Harness.pick(main, java.io.File(main.cacheDir, "notes.pdf").apply { writeText("page 12") })
        Harness.waitFor("upload confirmed") {
            // Both sides must agree: the store's last row of the thread names the file, and the
            // app's newest message shows that name and is no longer uploading.
            store.rows("chat_messages") { it.s("thread_id") == "u101-301" }.last().toString().contains("notes.pdf") &&
                f.newest().let { it.body?.text == "notes.pdf" && !it.uploading }
        }
        // The store keeps the file's content Base64-encoded; decoding the last stored notes.pdf
        // must give back exactly the text written.
        assertEquals("page 12", String(java.util.Base64.getDecoder().decode(store.rows("chat_files") { it.s("filename") == "notes.pdf" }.last().s("content"))))
    }

    @Test
    fun blockTheOtherPersonAndUnblockThemFromTheBlockedList() {
        val f = openSara()
        // Calls the fragment's menu handler directly with a RoboMenuItem, skipping the toolbar.
        f.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_chat_message_block_user))
        // Confirms the dialog that the block action opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The block is stored as a row from teacher1 (301) to user 101.
        Harness.waitFor("block stored") { store.rows("chat_blocks").any { it.s("user_id") == "301" && it.s("blocked_id") == "101" } }
        // Goes back to the conversations list, whose menu offers the blocked-users screen.
        main.onBackPressedDispatcher.onBackPressed()
        shown<ChatFragment>().onOptionsItemSelected(RoboMenuItem(R.id.item_menu_chat_blocked_users))
        // Tapping the blocked user's row opens an unblock confirmation, which the next line
        // accepts.
        Harness.clickRow(list(shown<ChatBlockedUsersFragment>(), R.id.recycler_view_fragment_chat_blocked_users, "Sara Haddad"), "Sara Haddad")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // none() requires every matching block row to be gone, so a leftover duplicate would also
        // fail the test.
        Harness.waitFor("unblocked") { store.rows("chat_blocks").none { it.s("user_id") == "301" && it.s("blocked_id") == "101" } }
    }

    @Test
    fun filterTheConversationsByRole() {
        val f = chat()
        val list = list(f, R.id.recycler_view_fragment_chat, "Sara Haddad")
        // The filter is opened only once the view model holds a non-empty role list.
        Harness.waitFor("the roles") { f.viewModel.getFilterRoles().isNullOrEmpty().not() }
        f.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_chat_filter))
        // The fragment starts FilterActivity for a result; Robolectric records that intent instead
        // of launching it.
        val started = shadowOf(main).nextStartedActivityForResult
        // The filter screen is built from the recorded intent and set up through to resumed, so it
        // sees the same extras.
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        // Picking Guardian sets the filter activity's result.
        Harness.clickRow(filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter_list), "Guardian")
        // Hands the filter's result code and data back to main as the answer to the recorded
        // request.
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Only guardian contacts may remain: the group and the student's conversation must both be
        // gone.
        Harness.waitFor("only guardians") { Harness.texts(list).let { "Khaled Haddad" in it && "Sara Haddad" !in it && "Grade 5 science" !in it } }
    }

    @Test
    fun aLongConversationLoadsItsOlderPageAndIsMarkedSeen() {
        (1..25).forEach {
            // Adds 25 messages from user 1101 in a new thread with teacher1, each one minute after
            // the one before: note 1 at the base plus 60,000 ms, note 25 at the base plus
            // 1,500,000 ms. Only 1101 is listed in seen_by.
            store.insert("chat_messages", json("thread_id" to "u301-1101", "from_id" to "1101", "type" to "TEXT",
                "message" to json("message" to "Page note $it"), "time" to (1700000000000 + it * 60000L).toString(), "seen_by" to listOf("1101")), "message_id")
        }
        // The new thread's contact row shows once the chat list has loaded the inserted rows.
        val threads = list(chat(), R.id.recycler_view_fragment_chat, "Samir Tawfiq")
        Harness.clickRow(threads, "Samir Tawfiq")
        // Waits for note 1, the oldest of the 25, which the test expects to show only once the
        // conversation's older page has been loaded.
        list(shown<ChatMessagesFragment>(), R.id.recycler_view_fragment_chat_messages, "Page note 1")
        // Every one of the 25 rows, not just the newest, must list 301 in seen_by.
        Harness.waitFor("seen") { store.rows("chat_messages") { it.s("thread_id") == "u301-1101" }.all { "301" in it.strings("seen_by") } }
    }

    @Test
    fun aFailedUploadIsRetried() {
        val f = openSara()
        // The picked file can't be read yet, so its upload fails and the row offers a retry.
        val file = java.io.File(main.cacheDir, "essay.pdf").apply { delete() }
        // Hands the fragment a picker result directly, naming a file that was just deleted,
        // instead of going through the picker.
        f.onActivityResult(20, android.app.Activity.RESULT_OK, android.content.Intent()
            .putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, arrayListOf(MediaFile(name = file.name, path = file.path))))
        // The error flag on the newest message marks the failed upload.
        Harness.waitFor("the upload to fail") { f.newest().error }
        // The file exists from here on, so the retry can read it.
        file.writeText("my essay")
        // The socket must be connected before the retry, so that whatever the server sends about
        // it reaches the app.
        socketConnected()
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages)
        var retry: View? = null
        // The button of the row now bound to the newest message, clicked with no frame in between: a frame lays the
        // list out at its real height and may recycle the row found earlier (its click is then dropped).
        Harness.waitFor("the retry button") {
            // The same hand layout as list(), redone inside each check so that the row found is
            // the one bound at that moment.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 4000)
            // Adapter position 0 holds the newest message, which is the failed upload.
            retry = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it) == 0 }
                ?.findViewById<View>(R.id.retry_upload_attachment)?.takeIf { it.visibility == View.VISIBLE }
            // retry is a var captured by the lambda, so the button found in the last successful
            // check is the one clicked.
            retry != null
        }
        retry!!.performClick()
        // The store must hold the file name in the thread, and the newest message must show it
        // with neither uploading nor error set.
        Harness.waitFor("the retried upload confirmed") {
            store.rows("chat_messages") { it.s("thread_id") == "u101-301" }.any { "essay.pdf" in it.toString() } &&
                f.newest().let { it.body?.text == "essay.pdf" && !it.uploading && !it.error }
        }
    }

    /** Presses the conversation's mic button and allows the microphone when the system asks; the button stays held. */
    private fun holdMic(f: ChatMessagesFragment): View {
        // The mic button is a private field of AudioRecordView, read by reflection.
        val mic = AudioRecordView::class.java.getDeclaredField("imageViewAudio").apply { isAccessible = true }.get(f.recordView()) as View
        // Only a down event is sent, so the button stays pressed until the caller sends an up
        // event.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The system asks for the microphone; the user allows it while holding the button.
        val asked = shadowOf(main).lastRequestedPermission
        // Grants every permission the activity asked for, so later permission checks see them as
        // granted.
        shadowOf(main.application).grantPermissions(*asked.requestedPermissions)
        // Then delivers the result the system dialog would give; the results array holds a single
        // grant.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        return mic
    }

    @Test
    fun aVoiceRecordingStartsOnceTheMicrophoneIsAllowedAndIsSent() {
        val mic = holdMic(openSara())
        // Keeps the button held while 1100 ms settle before it is released.
        Harness.settle(1100)
        // Releasing the button ends the recording and sends it.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The stored message is matched by the recording's file name, tmp.mp3, anywhere in the
        // row's JSON.
        Harness.waitFor("the voice message stored") { store.rows("chat_messages") { it.s("thread_id") == "u101-301" }.any { "tmp.mp3" in it.toString() } }
    }

    @Test
    fun leavingTheConversationWhileRecordingFreesTheMicrophone() {
        val f = openSara()
        holdMic(f)
        // The fragment's private recorder field, read by reflection.
        val field = ChatMessagesFragment::class.java.getDeclaredField("mediaRecorder").apply { isAccessible = true }
        // The recorder's shadow in STATE_RECORDING shows that the grant reached the recorder;
        // while the field is still null the wait goes on.
        Harness.waitFor("the recording") { (field.get(f) as? MediaRecorder)?.let { shadowOf(it).state == ShadowMediaRecorder.STATE_RECORDING } == true }
        // Held here so its state can still be checked after the fragment is gone.
        val recorder = field.get(f) as MediaRecorder
        main.onBackPressedDispatcher.onBackPressed()
        // The chat list is back on top, so the conversation fragment has been left.
        shown<ChatFragment>()
        // The recorder held from before leaving must have been released.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
    }

    @Test
    fun aConversationThatCannotBeLoadedShowsTheErrorAndItsRetryLoadsIt() {
        // A group created by user 101 with teacher1 as a member, given one message on the next
        // line.
        store.insert("chat_threads", json("thread_id" to "g970", "name" to "Drama club", "creator_id" to "101", "members" to listOf("301", "101")), "thread_id")
        store.insert("chat_messages", json("thread_id" to "g970", "from_id" to "101", "type" to "TEXT", "message" to json("message" to "Rehearsal on Monday"),
            "time" to System.currentTimeMillis().toString(), "seen_by" to listOf("101")), "message_id")
        val threads = list(chat(), R.id.recycler_view_fragment_chat, "Drama club")
        // The club's creator takes the teacher out of it just before she opens it, and later back in.
        val group = store.rows("chat_threads") { it.s("thread_id") == "g970" }.single()
        // Replaces members on the fetched row object with just 101, so teacher1 is no longer a
        // member when she opens the group.
        group.add("members", toJson(listOf("101")))
        Harness.clickRow(threads, "Drama club")
        val error = shown<ChatMessagesFragment>().requireView().findViewById<View>(R.id.error_view_fragment_chat_messages)
        // The conversation shows its error view instead of messages.
        Harness.waitFor("the error view") { error.visibility == View.VISIBLE }
        // Puts teacher1 back into the members before the retry.
        group.add("members", toJson(listOf("301", "101")))
        // The error view's own retry button reloads the conversation.
        error.findViewById<View>(R.id.button_view_error_retry).performClick()
        list(shown<ChatMessagesFragment>(), R.id.recycler_view_fragment_chat_messages, "Rehearsal on Monday")
        // error is the view found before the retry, and it must be hidden now.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aVoiceMessageShowsItsTimeAfterComingBackAndEachPlayFreesTheLastPlayer() {
        // The voice message's relative path; ShadowMediaPlayer is told about it so a player given
        // this source can prepare.
        val url = "chat-files/990/voice.m4a"
        // MediaInfo(75000, 0) gives 75,000 ms, that is 1:15, matching the stored duration, with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(75000, 0))
        // A group created by teacher1, so she is its creator for the menu checks.
        store.insert("chat_threads", json("thread_id" to "g960", "name" to "Music club", "creator_id" to "301", "members" to listOf("301", "101")), "thread_id")
        store.insert("chat_messages", json("thread_id" to "g960", "from_id" to "101", "type" to "MEDIA", "message" to json("url" to url),
            "time" to System.currentTimeMillis().toString(), "duration" to "1:15", "seen_by" to listOf("101")), "message_id")
        Harness.clickRow(list(chat(), R.id.recycler_view_fragment_chat, "Music club"), "Music club")
        // Away to the group's info and back: the conversation's view is made anew.
        shown<ChatMessagesFragment>()
        // The group users item opens the group info; going back recreates the conversation's view,
        // so the checks below run on a new view.
        tap(R.id.item_menu_fragment_chat_message_group_users)
        shown<ChatGroupInfoFragment>()
        main.onBackPressedDispatcher.onBackPressed()
        val f = shown<ChatMessagesFragment>()
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages)
        // runCatching covers calls to newest() before any message is loaded, where getMessage(0)
        // may throw.
        Harness.waitFor("the voice message") { runCatching { f.newest().body?.url }.getOrNull() == url }
        // Row 0 is the newest message, the voice one; its play area toggles between play and
        // pause.
        fun play() = Harness.row(list, 0).findViewById<View>(R.id.relative_layout_row_message_audio_play).performClick()
        // Read again on each call, since a play may put a new player into the field.
        fun player() = ChatMessagesFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(f) as MediaPlayer
        play()
        // currentTime of 0:01 shows that playback has run for at least a second on the shadow
        // player's clock.
        Harness.waitFor("the time label to run") { f.newest().currentTime == "0:01" }
        val first = player()
        play() // pause
        play() // play on
        // Playing after the pause must put a new player in the field; first is kept to check it.
        Harness.waitFor("a new player") { player() !== first }
        // The earlier player must have been released, which leaves its shadow in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    /** [v] once the window's own layout pass has put it wholly within the window (list() lays its list out by hand). */
    private fun onScreen(v: View): View {
        val r = android.graphics.Rect()
        // Asks for a real layout pass, because list() laid the list out by hand and no frame may
        // have placed the view yet.
        v.requestLayout()
        // Passes when the whole view is visible, meaning its visible rectangle matches its full
        // width and height. A view with no id is labelled as the row.
        Harness.waitFor("${if (v.id == View.NO_ID) "the row" else main.resources.getResourceEntryName(v.id)} within the window") { v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height }
        return v
    }

    @Test
    fun createAGroupFromPickedUsers() {
        chat()
        // The new-group item on the chat list's toolbar.
        tap(R.id.item_menu_chat_new_group)
        val users = shown<ChatGroupUsersFragment>()
        val list = list(users, R.id.recycler_view_fragment_chat_group_users, "Sara Haddad")
        // Tapping a user row selects that user for the group.
        onScreen(list.getChildAt(row(list, "Sara Haddad"))).performClick()
        // The picker's add button moves on to the group info screen.
        onScreen(users.requireView().findViewById(R.id.floating_action_button_fragment_chat_add_group_users)).performClick()
        val info = shown<ChatGroupInfoFragment>()
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText("Project team")
        // Saving opens the new group's conversation.
        onScreen(info.requireView().findViewById(R.id.floating_action_button_fragment_chat_add_group_info)).performClick()
        val group = shown<ChatMessagesFragment>().threadId()
        // The members are the creator 301 and then the picked user 101, in that order.
        assertEquals(listOf("301", "101"), store.rows("chat_threads") { it.s("thread_id") == group }.single().strings("members"))
        assertFalse(group.isNullOrEmpty())
        // Its creator can edit it at once: the name, the save button, adding participants and deleting.
        tap(R.id.item_menu_fragment_chat_message_group_users)
        // The group's info as its creator sees it.
        val edit = shown<ChatGroupInfoFragment>().requireView()
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.edit_text_fragment_chat_group_info_name).visibility)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).visibility)
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        // Both the add-users and the remove-group items must show for the creator.
        Harness.waitFor("the creator's menu") { listOf(R.id.item_menu_fragment_chat_message_add_group_users, R.id.item_menu_fragment_chat_message_remove_group).all { menu.findItem(it)?.isVisible == true } }
    }

    @Test
    fun aGroupShowsItsParticipantsAndIsRenamed() {
        val list = list(chat(), R.id.recycler_view_fragment_chat, "Grade 5 science")
        Harness.clickRow(list, list.getChildAdapterPosition(list.getChildAt(row(list, "Grade 5 science"))))
        shown<ChatMessagesFragment>()
        tap(R.id.item_menu_fragment_chat_message_group_users)
        val info = shown<ChatGroupInfoFragment>()
        // Waits for the member list to show a seeded member before renaming.
        list(info, R.id.recycler_view_fragment_chat_group_info_users, "Lina Haddad")
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText("Science club")
        onScreen(info.requireView().findViewById(R.id.floating_action_button_fragment_chat_add_group_info)).performClick()
        // The seeded group g900's row from the store.
        val g900 = store.rows("chat_threads") { it.s("thread_id") == "g900" }.single()
        // The check reads the same row object that was fetched before the save completed.
        Harness.waitFor("renamed") { g900.s("name") == "Science club" }
        // Puts the seeded name back, so that tests looking for Grade 5 science still find it.
        g900.addProperty("name", "Grade 5 science")
    }

    @Test
    fun theCreatorRemovesAndAddsMembersAndDeletesTheGroup() {
        // A group created by teacher1 with members 301, 101 and 103.
        store.insert("chat_threads", json("thread_id" to "g950", "name" to "Robotics club", "creator_id" to "301", "members" to listOf("301", "101", "103")), "thread_id")
        val threads = list(chat(), R.id.recycler_view_fragment_chat, "Robotics club")
        Harness.clickRow(threads, "Robotics club")
        shown<ChatMessagesFragment>()
        tap(R.id.item_menu_fragment_chat_message_group_users)
        var info = shown<ChatGroupInfoFragment>()
        val members = list(info, R.id.recycler_view_fragment_chat_group_info_users, "Lina Haddad")
        // The delete control on a member's row removes that member from the edit in progress.
        onScreen(members.getChildAt(row(members, "Lina Haddad")).findViewById(R.id.text_view_row_thread_group_info_delete)).performClick()
        // Add users opens the picker from the group info screen.
        tap(R.id.item_menu_fragment_chat_message_add_group_users)
        val users = shown<ChatGroupUsersFragment>()
        val picker = list(users, R.id.recycler_view_fragment_chat_group_users, "Huda Nasser")
        onScreen(picker.getChildAt(row(picker, "Huda Nasser"))).performClick()
        onScreen(users.requireView().findViewById(R.id.floating_action_button_fragment_chat_add_group_users)).performClick()
        // Back on group info, which may be a new instance, so info is read again.
        info = shown()
        // The picked user must show among the members before saving.
        list(info, R.id.recycler_view_fragment_chat_group_info_users, "Huda Nasser")
        onScreen(info.requireView().findViewById(R.id.floating_action_button_fragment_chat_add_group_info)).performClick()
        val group = store.rows("chat_threads") { it.s("thread_id") == "g950" }.single()
        // Starting from 301, 101 and 103, one member was removed and 401 added, giving 301, 101
        // and 401. The comparison uses sets, so the order is not checked.
        Harness.waitFor("members saved") { group.strings("members").toSet() == setOf("301", "101", "401") }
        shown<ChatMessagesFragment>()
        tap(R.id.item_menu_fragment_chat_message_group_users)
        shown<ChatGroupInfoFragment>()
        // The remove-group item, confirmed in the dialog that follows.
        tap(R.id.item_menu_fragment_chat_message_remove_group)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deleting the group leaves the conversation and lands on the chat list.
        shown<ChatFragment>()
        // The group's row must be gone from the store.
        assertTrue(store.rows("chat_threads") { it.s("thread_id") == "g950" }.isEmpty())
    }
}
