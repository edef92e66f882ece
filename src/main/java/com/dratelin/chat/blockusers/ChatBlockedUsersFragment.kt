/*
 * Shows the blocked users list and lets the user unblock one from a confirmation dialog. Loading,
 * pull-to-refresh, retry and unblock all feed their LiveData results into handleResource, which
 * switches the progress bar, list and error view. Every Success builds a new
 * ChatBlockedUsersAdapter that reads rows straight from the view model, so the list shows whatever
 * the view model holds at that moment. View references live only between onViewCreated and
 * onDestroyView, and every handler reaches them through safe calls.
 */
package com.dratelin.chat.blockusers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * A class that represents the fragment of the blocked users.
 * It uses [ChatBlockedUsersViewModel] to do it's job.
 *
 * This class is marked with the [Screen] annotation to indicates
 * to which analytical screen this class is belong.
 *
 * @constructor Creates an empty instance of the fragment,
 * which will be instantiate by dagger.
 * See [ChatBlockedUsersFragmentModule] module.
 */
@Screen("Chat Blocked Users")
class ChatBlockedUsersFragment : BaseFragment() {

    /**
     * These are nullable because onDestroyView clears them, and they stay null until findViews
     * runs.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: ChatBlockedUsersAdapter? = null
    private var errorView: ErrorView? = null

    /**
     * Supplied by ChatBlockedUsersFragmentModule.provideViewModel, which scopes it to this
     * fragment through ViewModelProvider.
     */
    @Inject
    lateinit var viewModel: ChatBlockedUsersViewModel

    override val layoutId: Int
        get() = R.layout.fragment_chat_blocked_users

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Views must be found before listeners are attached to them and before the first load, whose
     * results update them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        getBlockedUsers()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_blocked_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_blocked_users)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_blocked_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_blocked_users)
    }

    private fun initListeners() {

        errorView?.setOnRetryClickListener {
            getBlockedUsers()
        }

        swipeRefreshLayout?.setOnRefreshListener {
            getBlockedUsers()
        }
    }

    /**
     * Each call observes the LiveData returned by the view model, with the fragment as lifecycle
     * owner, and retry and pull-to-refresh both call it again.
     */
    private fun getBlockedUsers() {
        viewModel.getBlockedUsers()
            .observe(this, Observer {
                handleResource(it)
            })
    }

    /**
     * The unblock result goes through the same handler, so a success rebuilds the adapter just as
     * a fresh load does.
     */
    private fun toggleUserBlockStatus(userBlockID: String?) {
        viewModel.toggleUserBlockStatus(userBlockID)
            .observe(this, Observer {
                handleResource(it)
            })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // A show of true marks a load starting; false marks one finishing, which also stops the
        // spinner started by a pull-to-refresh.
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
        initAdapter()
    }

    /**
     * Before the first success the adapter is null, so only the error view changes.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        adapter?.notifyDataSetChanged()
        errorView?.setError(resource)
    }

    /**
     * A new adapter and click listener are created on each success, rather than the old one being
     * updated.
     */
    private fun initAdapter() {
        adapter = ChatBlockedUsersAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListener() {
        adapter?.setOnItemClickListener { _, position ->
            showUnblockUserDialog(position)
        }
    }

    private fun showUnblockUserDialog(position: Int) {
        val blockedUser = viewModel.getBlockedUser(position)
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_menu_chat_blocked_users))
            .setMessage(
                getString(
                    R.string.message_chat_blocked_users_dialog,
                    getString(R.string.message_chat_unblock_word)
                )
            )
            .setPositiveButton(android.R.string.yes) { _, _ ->
                // The user is looked up when the dialog opens, so a list change while it is open
                // does not alter which entry is toggled, and a null user sends a null id.
                toggleUserBlockStatus(blockedUser?.id)
            }
            .show()
    }

    /**
     * Drops the view references so this fragment no longer holds the destroyed views, and later
     * handlers see null and skip them.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
