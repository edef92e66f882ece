/*
 * Shows a searchable, role-filterable list of chat users and lets the user pick members for a
 * group. Initial load, retry, pull to refresh, search typing, search close and filter results each
 * ask the view model for a LiveData of Resource, and all of them end in handleResource.
 * handleResource switches between the progress bar and the list, rebuilds the adapter on success,
 * or passes errors to the error view. View fields exist only between findViews and onDestroyView,
 * so they are nullable and reached through safe calls. selectedRoleId carries the filter choice
 * into later search and refresh queries.
 */
package com.dratelin.chat.groupusers

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Screen("Chat Group Users")
class ChatGroupUsersFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ChatGroupUsersViewModel
    private val args: ChatGroupUsersFragmentArgs by navArgs()

    private var progressBar: ProgressBar? = null
    private var searchView: SearchView? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: ChatGroupUsersAdapter? = null
    private var errorView: ErrorView? = null
    private var floatingButtonChatAddGroupUsers: FloatingActionButton? = null
    /**
     * Set from the filter result's filterId and reset to null when "all roles" is chosen. Search,
     * search close and pull to refresh pass it as roleID.
     */
    private var selectedRoleId: String? = null

    override val layoutId: Int = R.layout.fragment_group_users

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
        // called, so the search view and filter item would never be wired up.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initListeners, because listeners are attached through these fields.
        // Swapping the order would leave them null, and the safe calls would skip registration
        // without any error.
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

        // Android may call onPrepareOptionsMenu more than once. Each call replaces both listeners,
        // and the new query listener starts with a fresh searchFor.
        searchView =
                menu.findItem(R.id.item_menu_fragment_chat_search).actionView as? SearchView

        val scope = GlobalScope
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Holds the last trimmed text that was seen. Typing "ann " after "ann" trims to "ann",
            // matches, and returns without scheduling a search. Starting at "" makes an initial
            // empty change a no-op.
            private var searchFor: String? = ""
            override fun onQueryTextChange(newText: String?): Boolean {
                val searchText = newText?.trim()

                if (searchText == searchFor) return true

                searchFor = searchText

                // Wait for typing to pause before searching
                scope.launch(Dispatchers.Main) {
                    // Debounce: each change waits 500 ms, then runs only if no newer text has
                    // arrived. Typing "a" then "an" within 500 ms makes the "a" job see searchFor
                    // "an" and exit, so only one query runs. That query sends the raw searchView
                    // query, not the trimmed text.
                    delay(500)
                    if (searchText != searchFor) return@launch

                    viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId).observe(
                            this@ChatGroupUsersFragment, Observer {
                        handleResource(it)
                    })
                }
                return true
            }
        })

        // Reloads with the current query and role. Returning false lets SearchView carry out its
        // default close behaviour.
        searchView?.setOnCloseListener {
            viewModel.refreshUsers(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId).observe(this, Observer {
                handleResource(it)
            })
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_chat_filter) {
            // The chosen role comes back through onActivityResult.
            FilterActivity.start(this, viewModel.filterRoles)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // There are two outcomes. A specific role is stored and queried, while "all roles" clears
        // the stored role and refreshes without a roleID argument. Any other result leaves the
        // list unchanged.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            //success filtering
            val selected = FilterActivity.getSelectedFilter(data)
            selectedRoleId = selected?.filterId

            val query: CharSequence? = searchView?.query

            viewModel.refreshUsers(
                    CHAT_LIMIT, searchName = query,
                    roleID = selected?.filterId
            ).observe(this, Observer {
                handleResource(it)
            })
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            //all roles
            selectedRoleId = null
            val query: CharSequence? = searchView?.query

            viewModel.refreshUsers(CHAT_LIMIT, searchName = query).observe(this, Observer {
                handleResource(it)
            })
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_group_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_group_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_group_users)
        swipeRefreshLayout =
                view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_group_users)

        floatingButtonChatAddGroupUsers = view?.findViewById(R.id.floating_action_button_fragment_chat_add_group_users)
    }

    private fun initListeners() {
        // Retry reloads with only the limit, so any search text or selected role is not applied.
        errorView?.setOnRetryClickListener { getThreads(CHAT_LIMIT) }

        // Move to Group Info Fragment
        floatingButtonChatAddGroupUsers?.setOnClickListener {
            // In edit mode the selected users are posted on the default EventBus and this screen
            // is popped. Otherwise they are passed forward to group info.
            if (args.isEditMode) {
                EventBus.getDefault().post(viewModel.selectedUsers)
                findNavController().popBackStack()
            } else {
                navigateToChatGroupInfo()
            }
        }

        swipeRefreshLayout?.setOnRefreshListener {
            getThreads(CHAT_LIMIT, searchName = searchView?.query, roleID = selectedRoleId)
        }
    }

    private fun navigateToChatGroupInfo() {
        // The arguments are the title "Create Group", the selected users, two nulls and the
        // current userId.
        findNavController().navigate(
            ChatGroupUsersFragmentDirections.chatGroupInfoDirection(
                "Create Group",
                viewModel.selectedUsers,
                null,
                null,
                viewModel.userId
            )
        )
    }

    private fun getRoles() {
        viewModel.roles.observe(this, Observer {
            when (it) {
                is Resource.Loading -> { }
                is Resource.Success<*> -> { }
                is Resource.Error<*> -> { }
            }
        })
    }

    private fun getThreads(
        limit: String,
        pagination: String? = null,
        searchName: CharSequence? = "",
        roleID: String? = ""
    ) {
        // The first load and retry pass only the limit; a pull to refresh keeps the search and
        // role.
        viewModel.getUsers(
                limit = limit, pagination = pagination,
                searchName = searchName, roleID = roleID).observe(this, Observer {
                handleResource(it)
        })
    }

    /**
     * Every load path in this fragment ends here, so all of them share the same loading, success
     * and error display.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the list behind the progress bar. show false also stops the
        // pull-to-refresh spinner, so that spinner keeps turning until such a Loading value
        // arrives.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource() {
        // The success payload is not read. A new adapter is built from the view model on each
        // success, so the list reflects whatever the view model currently holds.
        initAdapter()
    }

    private fun initAdapter() {
        adapter = ChatGroupUsersAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListener() {
        adapter?.setOnItemClickListener { _, _ -> }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Only the error view is updated, and progress and list visibility stay as the last
        // Loading value left them.
        errorView?.setError(resource)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so each view reference is cleared here. Code that
        // runs later then finds null instead of a destroyed view.
        searchView = null
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        floatingButtonChatAddGroupUsers = null
        super.onDestroyView()
    }

    companion object {
        /**
         * A string rather than a number, because it is passed as the limit argument of every user
         * query.
         */
        const val CHAT_LIMIT = "1000"
    }
}
