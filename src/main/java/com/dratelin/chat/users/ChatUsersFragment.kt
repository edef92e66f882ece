/*
 * Lists chat threads, lets the user narrow them by a search name and a role filter, and opens a
 * conversation when a row is tapped. Every load goes through the view model, whose LiveData of
 * Resource is observed and routed into handleResource. The first load happens when the view is
 * created; search typing, search close, swipe refresh, error retry and filter results each start a
 * new request. Loading swaps the progress bar and list, success builds a fresh adapter that reads
 * rows from the view model, and errors go to the error view. The search view's query and
 * selectedRoleId carry the current filters from one request to the next.
 */
package com.dratelin.chat.users

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.dratelin.filter.FilterActivity.Companion.getSelectedFilter
import com.dratelin.filter.FilterActivity.Companion.isAll
import com.dratelin.filter.FilterActivity.Companion.isDone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Screen("Chat Users")
class ChatUsersFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ChatUsersViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatUsersAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override val layoutId: Int = R.layout.fragment_chat_users
    internal var searchView: SearchView? = null
    /**
     * Role id chosen in FilterActivity, or null for all roles; search, search close and swipe
     * refresh send it along with their requests.
     */
    private var selectedRoleId: String? = null

    companion object {
        const val CHAT_LIMIT = "1000"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's options menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be found before listeners are attached to them and before any loading result
        // tries to show them.
        findViews()
        initListeners()
        getThreads(CHAT_LIMIT)
        getRoles()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat_users, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This can run each time the menu is prepared, so the listeners and the searchFor state
        // below are built afresh on each call.
        searchView = menu.findItem(R.id.item_menu_fragment_chat_search).actionView as? SearchView
        searchView?.apply {
            val scope = GlobalScope
            // Last trimmed text that started a search; starting empty means an empty change on
            // open starts no request.
            var searchFor: String? = ""
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Trimming makes "ann " and "ann" the same text, so adding a trailing space
                    // starts no new search.
                    val searchText = newText?.trim()?.toString()

                    if (searchText == searchFor) {
                        return true
                    }

                    searchFor = searchText

                    // Debounce: search only if the text is unchanged after 500 ms
                    scope.launch(Dispatchers.Main) {
                        // Typing "a" and then "an" 200 ms later starts two waits: the first ends
                        // at 500 ms, sees searchFor is "an" and stops, and only the second sends a
                        // request, at 700 ms.
                        delay(500)

                        if (searchText != searchFor) {
                            return@launch
                        }

                        // The request sends the search view's live query rather than the trimmed
                        // searchText compared above.
                        viewModel.refreshUsers(
                            CHAT_LIMIT,
                            searchName = searchView?.query,
                            roleID = selectedRoleId
                        ).observe(this@ChatUsersFragment, Observer { handleResource(it) })
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit to the SearchView's default handling;
                    // searching is driven only by text changes.
                    return false
                }
            })
        }
        // On close the list reloads with the current query and role, and returning false lets the
        // SearchView go on with its default close behaviour.
        searchView?.setOnCloseListener {
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId)
                .observe(this@ChatUsersFragment, Observer { handleResource(it) })
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_chat_filter) {
            // FilterActivity gets the roles from the view model and reports its choice back
            // through onActivityResult.
            FilterActivity.start(this, viewModel.getFilterRoles())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isDone is checked before isAll; any other result leaves the list and selectedRoleId
        // unchanged.
        when {
            isDone(requestCode, resultCode, data) -> {
                val selectedFilter = getSelectedFilter(data)
                // Stored so that later searches and refreshes keep this role.
                selectedRoleId = selectedFilter?.filterId
                viewModel
                    .refreshUsers(
                        CHAT_LIMIT,
                        searchName = searchView?.query,
                        roleID = selectedFilter?.filterId
                    )
                    .observe(this@ChatUsersFragment, Observer { handleResource(it) })
            }
            isAll(requestCode, resultCode, data) -> {
                // Choosing all clears the role, and refreshUsers is called without a roleID.
                selectedRoleId = null
                viewModel.refreshUsers(
                    CHAT_LIMIT,
                    searchName = searchView?.query
                )
                    .observe(this@ChatUsersFragment, Observer { handleResource(it) })
            }
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_users)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_users)
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener {
            // Retry reloads with getThreads' defaults, so neither the search text nor the role is
            // sent.
            getThreads(CHAT_LIMIT)
        }

        swipeRefreshLayout?.setOnRefreshListener {
            // Null query or role becomes an empty string, matching the defaults that getThreads
            // uses.
            getThreads(
                CHAT_LIMIT,
                searchName = searchView?.query ?: "",
                roleID = selectedRoleId ?: ""
            )
        }
    }

    private fun getRoles() {
        viewModel.getRoles().observe(this, Observer { })
    }

    /**
     * Defaults give an unpaginated, unfiltered request: pagination null, empty search name and
     * empty role.
     */
    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ) {
        viewModel
            .getUsers(limit, pagination, searchName, roleID)
            .observe(this@ChatUsersFragment, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true means loading has started, so the spinner replaces the list; false ends it and
        // also stops the swipe refresh indicator.
        if (resource.show) {
            progressBar?.visibility = VISIBLE
            recyclerView?.visibility = GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = VISIBLE
            progressBar?.visibility = GONE
        }
    }

    private fun handleSuccessResource() {
        initAdapter()
    }

    /**
     * Each success makes a new adapter; because it reads from the view model, it shows whatever
     * the last response stored there, and the click listener is set before the adapter is
     * attached.
     */
    private fun initAdapter() {
        adapter = ChatUsersAdapter(viewModel)
        adapter?.notifyDataSetChanged()
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    /**
     * group and blocked go through !!, so a null user or a null value in either field throws a
     * NullPointerException here, while the other arguments may be null.
     */
    private fun navigateToChatMessages(user: Thread?) {
        findNavController().navigate(
            ChatUsersFragmentDirections.chatMessagesDirection(user?.fullName,
                user?.threadId,
                user?.group!!,
                user?.userId,
                user?.blocked!!)
        )
    }

    private fun initAdapterListener() {
        adapter?.setOnItemClickListener { _, position ->
            val user = viewModel.getUser(position)
            navigateToChatMessages(user)
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    override fun onDestroyView() {
        // View references are cleared so they are not kept after the view is destroyed; viewModel
        // and selectedRoleId stay with the fragment.
        searchView = null
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
