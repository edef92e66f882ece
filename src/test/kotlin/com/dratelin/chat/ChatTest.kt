package com.dratelin.chat

import android.app.AlertDialog
import android.os.Looper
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
import com.dratelin.main.MainActivity
import com.dratelin.server.ChatRoutes
import com.dratelin.server.json
import com.dratelin.server.s
import com.dratelin.server.strings
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import com.varunjohn1990.audio_record_view.AudioRecordView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Chat jobs from the teacher's drawer, against the server stand-in (REST and its socket.io side). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    private val store get() = Harness.server.store
    private lateinit var main: MainActivity

    private fun chat(user: String = "teacher1", password: String = "teacher123"): ChatFragment {
        main = Harness.main(user, password)
        return Harness.open(main, R.id.item_menu_activity_main_navigation_view_chat) as ChatFragment
    }

    /** The fragment the activity's nav host shows once it is a resumed [T]. */
    private inline fun <reified T : Fragment> shown(): T = shown(T::class.java.simpleName) as T

    /** The fragment the activity's nav host shows once it is a resumed [name]. */
    private fun shown(name: String): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_activity_main_navigation) as NavHostFragment
        Harness.waitFor(name) { host.childFragmentManager.fragments.lastOrNull()?.let { it.javaClass.simpleName == name && it.isResumed } == true }
        return host.childFragmentManager.fragments.last()
    }

    private fun list(f: Fragment, id: Int, text: String): RecyclerView {
        val list = f.requireView().findViewById<RecyclerView>(id)
        Harness.waitFor("'$text' in the list") { list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 4000); text in Harness.texts(list) }
        return list
    }

    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).first { text in Harness.texts(list.getChildAt(it)) }

    /** The newest message the conversation holds (its view model is internal). */
    private fun ChatMessagesFragment.newest(): Message {
        val vm = ChatMessagesFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(this)
        return vm.javaClass.getMethod("getMessage", Int::class.java).invoke(vm, 0) as Message
    }

    private fun ChatMessagesFragment.threadId() = requireArguments().getString("threadId")

    private fun openSara(): ChatMessagesFragment {
        val f = chat()
        val list = list(f, R.id.recycler_view_fragment_chat, "Sara Haddad")
        Harness.clickRow(list, list.getChildAdapterPosition(list.getChildAt(row(list, "Sara Haddad"))))
        return shown()
    }

    @Test
    fun conversationsShowTheServersThreads() {
        val texts = Harness.texts(list(chat(), R.id.recycler_view_fragment_chat, "Grade 5 science"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Sara Haddad", "Khaled Haddad", "Welcome to the science group.")))
    }


    @Test
    fun appearOfflineIsSavedOnTheServer() {
        val f = chat()
        Harness.waitFor("status") { f.viewModel.chatUserInverseStatus.value != null }
        f.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_chat_appear_status))
        Harness.waitFor("status saved") { store.rows("chat_status") { it.s("user_id") == "301" }.single().s("status") == "OFFLINE" }
    }

    @Test
    fun theUsersListStartsAOneToOneChat() {
        val f = chat()
        f.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        val users = shown("ChatUsersFragment")
        val list = list(users, R.id.recycler_view_fragment_chat_users, "Huda Nasser")
        Harness.clickRow(list, list.getChildAdapterPosition(list.getChildAt(row(list, "Huda Nasser"))))
        assertEquals("u301-401", shown<ChatMessagesFragment>().threadId())
    }



    @Test
    fun blockTheOtherPersonAndFindThemInTheBlockedList() {
        val f = openSara()
        f.onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_chat_message_block_user))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Harness.waitFor("block stored") { store.rows("chat_blocks").any { it.s("user_id") == "301" && it.s("blocked_id") == "101" } }
        main.onBackPressedDispatcher.onBackPressed()
        shown<ChatFragment>().onOptionsItemSelected(RoboMenuItem(R.id.item_menu_chat_blocked_users))
        list(shown<ChatBlockedUsersFragment>(), R.id.recycler_view_fragment_chat_blocked_users, "Sara Haddad")
        store.table("chat_blocks").clear()
    }

    @Test
    fun createAGroupFromPickedUsers() {
        chat().onOptionsItemSelected(RoboMenuItem(R.id.item_menu_chat_new_group))
        val users = shown<ChatGroupUsersFragment>()
        val list = list(users, R.id.recycler_view_fragment_chat_group_users, "Sara Haddad")
        list.getChildAt(row(list, "Sara Haddad")).performClick()
        users.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()
        val info = shown<ChatGroupInfoFragment>()
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText("Project team")
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        val group = shown<ChatMessagesFragment>().threadId()
        assertEquals(listOf("301", "101"), store.rows("chat_threads") { it.s("thread_id") == group }.single().strings("members"))
        assertFalse(group.isNullOrEmpty())
    }

    @Test
    fun aGroupShowsItsParticipantsAndIsRenamed() {
        val list = list(chat(), R.id.recycler_view_fragment_chat, "Grade 5 science")
        Harness.clickRow(list, list.getChildAdapterPosition(list.getChildAt(row(list, "Grade 5 science"))))
        shown<ChatMessagesFragment>().onOptionsItemSelected(RoboMenuItem(R.id.item_menu_fragment_chat_message_group_users))
        val info = shown<ChatGroupInfoFragment>()
        list(info, R.id.recycler_view_fragment_chat_group_info_users, "Lina Haddad")
        info.requireView().findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name).setText("Science club")
        info.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_info).performClick()
        val g900 = store.rows("chat_threads") { it.s("thread_id") == "g900" }.single()
        Harness.waitFor("renamed") { g900.s("name") == "Science club" }
        g900.addProperty("name", "Grade 5 science")
    }
}
