/*
 * Shows the user's chat threads in a list and lets them search, filter by role, change their own
 * appear-status and open conversations or related screens. Each load asks ChatViewModel for
 * LiveData of Resource and sends the result to handleResource. A Loading result switches between
 * the progress bar and the list, an Error result goes to the error view, and a Success result
 * builds a new ChatAdapter over the view model. View references are filled in onViewCreated and
 * cleared in onDestroyView. selectedRoleId and skipNextResumeReload carry the filter screen's
 * result into later reloads and into the next onResume. Live message and status events edit
 * viewModel.threads in place and then redraw the adapter.
 */
package com.dratelin.chat

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.chat.Status
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.UserStatus
import com.dratelin.data.models.chat.UserStatusWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [ChatFragment] screen that display chat threads.
 *
 * @constructor Create empty constructor for Chat fragment
 * @see [BaseFragment]
 * */
@Screen("Chat")
class ChatFragment : BaseFragment() {

    /**
     * Must be injected before onViewCreated, which registers it with the lifecycle and starts the
     * first requests through it.
     */
    @Inject
    lateinit var viewModel: ChatViewModel
    /**
     * These view references are nullable because findViews fills them only once the view exists
     * and onDestroyView clears them, so every use goes through a safe call.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var floatingButtonChatAdd: FloatingActionButton? = null
    var searchView: SearchView? = null
    private var adapter: ChatAdapter? = null
    /**
     * Set in onActivityResult when the filter screen returns a choice, then read and reset by the
     * next onResume so that resume does not start a second load after the filtered refresh.
     */
    private var skipNextResumeReload = false
    /**
     * Serves as the default roleID in getThreads, so retries, swipe refreshes, resume reloads and
     * new-message reloads all keep the chosen role.
     */
    private var selectedRoleId: String? = null

    /** Get layout id for this fragment. */
    override val layoutId: Int
        get() {
            return R.layout.fragment_chat
        }

    companion object {
        /**
         * Kept as a string and passed unchanged as the limit argument of every thread request in
         * this fragment.
         */
        const val CHAT_LIMIT = "50"
    }

    /** Overridden method onCreate. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below would not run, so the search, filter, status
        // and group items would not appear.
        setHasOptionsMenu(true)
    }

    /** Overridden method onViewCreated. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered as a lifecycle observer before any request is started
        // through it.
        lifecycle.addObserver(viewModel)
        // Views are looked up first because the listeners and the load results below use them.
        findViews()
        initListeners()
        getThreads(CHAT_LIMIT)
        getRoles()
        getUserStatus()
    }

    /** Overridden method onCreateOptionsMenu. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /** Overridden method onPrepareOptionsMenu. */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The safe cast leaves searchView null if the action view is of another type, and in that
        // case no search or close listener is attached.
        searchView = menu.findItem(R.id.item_menu_fragment_chat_search).actionView as? SearchView
        // Debounce search input by 500 ms; only the latest trimmed text triggers a refresh.
        val scope: CoroutineScope = GlobalScope
        // Holds the latest trimmed text across listener calls, so each delayed job can tell
        // whether it is still current.
        var searchFor: String? = ""
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // For example, typing "ab" and then "abc" within 500 ms launches two jobs, but only
            // the "abc" job finds its text still equal to searchFor and sends a request. Adding a
            // trailing space trims to the same text and returns at once.
            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()
                if (searchText == searchFor) return true
                searchFor = searchText
                scope.launch(Dispatchers.Main) {
                    delay(500)
                    if (searchText != searchFor) return@launch
                    // The request sends the view's current untrimmed query rather than searchText,
                    // together with the selected role.
                    viewModel.refreshThreads(CHAT_LIMIT, null, searchView?.query, selectedRoleId)
                        .observe(this@ChatFragment, Observer { handleResource(it) })
                }
                return true
            }
        })
        searchView?.setOnCloseListener {
            viewModel.refreshThreads(CHAT_LIMIT, null, searchView?.query, selectedRoleId)
                .observe(this@ChatFragment, Observer { handleResource(it) })
            // Returning false keeps the SearchView's own close handling after the list refresh has
            // been started.
            return@setOnCloseListener false
        }

        // The item title shows the status the user can switch to; any value other than ONLINE or
        // OFFLINE falls back to the offline label.
        val item = menu.findItem(R.id.item_menu_chat_appear_status)
        viewModel.chatUserInverseStatus.observe(this, Observer {
            item?.title = getString(
                R.string.title_menu_chat_appear_status,
                when (it) {
                    UserStatus.OFFLINE.name -> getString(R.string.label_offline)
                    UserStatus.ONLINE.name -> getString(R.string.label_online)
                    else -> getString(R.string.label_offline)
                }
            )
        })
    }

    /** Overridden method onOptionsItemSelected. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every branch falls through to the superclass result, so this method never reports the
        // item as handled on its own.
        when (item.itemId) {
            R.id.item_menu_fragment_chat_filter -> {
                val items = viewModel.getFilterRoles()
                // The filter screen receives the view model's role list, and its choice comes back
                // through onActivityResult.
                FilterActivity.start(this, items)
            }

            R.id.item_menu_chat_blocked_users -> {
                navigateToChatBlockedUsers()
            }

            R.id.item_menu_chat_appear_status -> {
                updateUserStatus()
            }

            R.id.item_menu_chat_new_group -> {
                navigateToChatGroupUsers()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** Overridden method onActivityResult. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, a Done result with role "r1" sets the flag to true and selectedRoleId to
        // "r1", then refreshes with "r1". A result from any other request leaves the flag false
        // and the role unchanged.
        skipNextResumeReload = FilterActivity.isDone(requestCode, resultCode, data) ||
            FilterActivity.isAll(requestCode, resultCode, data)
        // The chosen role is kept for later reloads; "all" has none.
        if (skipNextResumeReload) selectedRoleId = FilterActivity.getSelectedFilter(data)?.filterId
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedReason = FilterActivity.getSelectedFilter(data)
            viewModel.refreshThreads(
                CHAT_LIMIT,
                null,
                searchView?.query,
                selectedReason?.filterId
            ).observe(this, Observer { handleResource(it) })
        } else if (FilterActivity.isAll(requestCode, resultCode, data))
            // The "all" branch passes no role argument to refreshThreads.
            viewModel.refreshThreads(
                CHAT_LIMIT,
                null,
                searchView?.query
            ).observe(this, Observer { handleResource(it) })
    }

    /** Responsible for navigate to chat users. */
    private fun navigateToChatUsers() {
        findNavController().navigate(
            ChatFragmentDirections.chatUsersDirection()
        )
    }

    /** Responsible for navigate to chat blocked users. */
    private fun navigateToChatBlockedUsers() {
        findNavController().navigate(
            ChatFragmentDirections.chatBlockedUsersDirection()
        )
    }

    private fun navigateToChatGroupUsers() {
        val emptyArray = emptyArray<String>()
        findNavController().navigate(
            ChatFragmentDirections.chatGroupUsersDirection(emptyArray)
        )
    }

    /** Responsible for navigate to chat messages. */
    private fun navigateToChatMessages(
        name: String?,
        messageId: String?,
        isGroup: Boolean,
        createID: String?,
        blocked: Boolean
    ) {
        findNavController().navigate(
            ChatFragmentDirections.chatMessagesDirection(
                name, messageId, isGroup, createID, blocked
            )
        )
    }

    /** Find all used views for this fragment. */
    private fun findViews() {
        // Relies on view being non-null, which is why it is called from onViewCreated and not
        // earlier.
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_chat)
        errorView = view?.findViewById(R.id.error_view_fragment_chat)
        floatingButtonChatAdd =
            view?.findViewById(R.id.floating_action_button_fragment_chat_add)
    }

    /** Init all views listeners for this fragment. */
    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            // A retry reloads with an empty search and the current selectedRoleId.
            getThreads(CHAT_LIMIT)
        }

        floatingButtonChatAdd?.setOnClickListener {
            navigateToChatUsers()
        }

        // Observed with viewLifecycleOwner, so the title updates stop when the view is destroyed;
        // unknown status values are shown as offline.
        viewModel.chatUserStatus.observe(viewLifecycleOwner, Observer {
            val status = when (it) {
                UserStatus.OFFLINE.name -> getString(R.string.label_offline)
                UserStatus.ONLINE.name -> getString(R.string.label_online)
                else -> getString(R.string.label_offline)
            }
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.title_chat_fragment_user_status, status)
        })

        swipeRefreshLayout?.setOnRefreshListener {
            // A swipe refresh keeps the current search query and, by default, the selected role.
            getThreads(CHAT_LIMIT, searchName = searchView?.query)
        }

        viewModel.newMessageReceivedLiveData.observe(viewLifecycleOwner, Observer {
            // A message from a sender who already has a thread updates that thread's last message
            // and unread count in place. A sender with no matching thread triggers a full reload
            // instead.
            val threadIndex = it.fromId?.let { fromId -> viewModel.getThreadByUserId(fromId) }
            if (threadIndex != null) {
                viewModel.threads[threadIndex].lastMessage = it
                viewModel.threads[threadIndex].unread = it.unread
                adapter?.notifyDataSetChanged()
            } else {
                getThreads(CHAT_LIMIT)
            }
        })

        viewModel.newStatusReceivedLiveData.observe(viewLifecycleOwner, Observer {
            // Only a known user's thread gets the new status, but the adapter is redrawn in both
            // cases.
            val threadIndex = it.userId?.let { userId -> viewModel.getThreadByUserId(userId) }
            if (threadIndex != null) {
                viewModel.threads[threadIndex].status = it.status
            }
            adapter?.notifyDataSetChanged()
        })
    }

    private fun handleNewThreadResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleNewThreadSuccessResource(resource as Resource.Success<BaseWrapper<Thread>>)
            else -> {}
        }
    }

    private fun handleNewThreadSuccessResource(
        success: Resource.Success<BaseWrapper<Thread>>
    ) {
        success.data?.data?.let { viewModel.threads.add(0, it) }
        adapter?.notifyDataSetChanged()
    }

    /** getRoles notifying viewModel that getRoles operation. */
    private fun getRoles() {
        viewModel.getRoles().observe(this, Observer { })
    }

    /** getThreads notifying viewModel that getThreads operation. */
    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = selectedRoleId
    ) {
        // The defaults mean a plain getThreads(CHAT_LIMIT) call requests the first page with an
        // empty search and the selected role.
        viewModel.getThreads(limit, pagination, searchName, roleID).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun getUserStatus() {
        // Only a Success result changes the UI; handleUserStatusResource ignores the other states.
        viewModel.getUserStatus().observe(this, Observer {
            handleUserStatusResource(it)
        })
    }

    private fun handleUserStatusResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleUserStatusSuccessResource(resource as Resource.Success<UserStatusWrapper<Status>>)
            else -> {}
        }
    }

    private fun updateUserStatus() {
        // The thread list is reloaded right away, without waiting for the status update to finish.
        viewModel.updateUserStatus().observe(this, Observer {
            handleUpdateUserStatusResource(it)
        })
        getThreads(CHAT_LIMIT)
    }

    private fun handleUpdateUserStatusResource(resource: Resource) {
        when (resource) {
            is Resource.Error<*> -> handleErrorUpdateStatusResource(resource)
            is Resource.Loading -> handleUpdateUserStatusLoadingResource(resource)
            else -> {}
        }
    }

    private fun handleUpdateUserStatusLoadingResource(
        loading: Resource.Loading
    ) {
        // Unlike handleLoadingResource, this shows the progress bar without hiding the list.
        if (loading.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleErrorUpdateStatusResource(error: Resource.Error<*>) {
        // TODO Handle error here
    }

    private fun handleUserStatusSuccessResource(
        success: Resource.Success<UserStatusWrapper<Status>>
    ) {
        // The label is used as a string resource id, and the formatted result becomes the action
        // bar title.
        val status = success.data?.result?.status?.label
        val title = getString(R.string.title_chat_fragment_user_status, getString(status!!))
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    /** handleResource that observe on api calling change and decide what state to do. */
    private fun handleResource(resource: Resource) {
        // The when is exhaustive over the three Resource states that every thread load can return.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /** handleLoadingResource that handle the view on loading state. */
    private fun handleLoadingResource(loading: Resource.Loading) {
        // While loading, the list is hidden behind the progress bar. When loading ends, the swipe
        // spinner is also stopped so that pull-to-refresh resets.
        if (loading.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    /** handleSuccessResource that handle the view on success state. */
    private fun handleSuccessResource() {
        // Each success builds a fresh adapter. It reads its data from the view model, so the
        // in-place edits above appear after notifyDataSetChanged.
        initAdapter()
    }

    /** initAdapter that init recyclerView and set adapter. */
    private fun initAdapter() {
        adapter = ChatAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    /** initAdapterListener that handle adapter item click. */
    private fun initAdapterListener() {
        // The clicked position is resolved through the view model each time, so the arguments
        // reflect the threads list at the moment of the click.
        adapter?.setOnItemClickListener { _, position ->
            navigateToChatMessages(
                viewModel.getThread(position)?.fullName,
                viewModel.getThread(position)?.threadId,
                viewModel.getThread(position)?.group!!,
                viewModel.getCreatorID(position),
                viewModel.getThread(position)?.blocked!!
            )
        }
    }

    /** Overridden onResume that reloads the threads. */
    override fun onResume() {
        // Runs on every resume, so returning from a conversation reloads the list; on first
        // display this comes after the load already started in onViewCreated. A resume right
        // after a filter result skips the reload so the filtered list is kept.
        if (skipNextResumeReload) skipNextResumeReload = false else getThreads(CHAT_LIMIT)
        // The reload decision is made before the superclass call.
        super.onResume()
    }

    /** handleErrorResource that handle the view on error state. */
    private fun handleErrorResource(error: Resource.Error<*>) {
        // Shows the failure in the error view, whose retry button reloads through getThreads.
        errorView?.setError(error)
    }

    /** Overridden method onDestroyView. */
    override fun onDestroyView() {
        // Clearing these references keeps the destroyed view and its adapter from being held by
        // the fragment until a new view is created.
        searchView = null
        progressBar = null
        recyclerView = null
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        floatingButtonChatAdd = null
        super.onDestroyView()
    }
}
