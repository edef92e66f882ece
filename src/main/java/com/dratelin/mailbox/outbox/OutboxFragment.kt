/*
 * Loads the sent messages into a paged, searchable list in the mailbox pager. Every load goes
 * through getOutbox, which resets paging for page 1; handleResource then shows progress, the list
 * or an error, building the adapter on the first success. A swipe sets the swiped LiveData of
 * SwipeToDeleteCallback and opens a confirm dialog: delete removes the message at the swiped
 * position, cancel reloads page 1 to restore the row.
 */
package com.dratelin.mailbox.outbox

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import javax.inject.Inject

/**
 * The sent messages: a paged list with search; a swipe deletes a message, a tap opens it.
 */
@Screen("Outbox")
class OutboxFragment : BaseFragment(), MailboxViewPagerFragment {

    @Inject
    lateinit var viewModel: OutboxViewModel

    override val layoutId: Int = R.layout.fragment_mailbox_view_pager

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: OutboxAdapter? = null
    private var dialog: AlertDialog? = null
    /**
     * Created in findViews; its position, the row last swiped, is read both to delete and to
     * handle the delete's result.
     */
    private var swipeToDeleteBehavior: SwipeToDeleteCallback? = null

    // Changing the search value reloads the first page
    private var searchValue: String = ""
        set(value) {
            // Stored before reloading because getOutbox reads searchValue; assigning an unchanged
            // value reloads too.
            field = value
            getOutbox()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        swipeRefreshLayout?.setOnRefreshListener { getOutbox() }
        // onResume follows and assigns searchValue, which loads page 1 a second time.
        getOutbox()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        swipeToDeleteBehavior = SwipeToDeleteCallback(
            0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, requireContext(), recyclerView
        )
        // Without an item animator, removals and full redraws show at once instead of animating.
        recyclerView?.itemAnimator = null
    }

    private fun initAdapter() {
        // This layout manager logs instead of throwing when a layout pass hits an
        // IndexOutOfBoundsException.
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.recycledViewPool?.clear()
        adapter = OutboxAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The page number the adapter passes goes straight to getOutbox; any value other than 1
        // keeps the paging state.
        adapter?.setOnLoadMoreListener { getOutbox(it) }
        adapter?.setOnItemClickListener { _, position ->
            val outbox = viewModel.getSpecificOutbox(position)
            // outbox.id!! throws if a message has no id; a missing title is sent as an empty
            // string, with "OUTBOX" as the box.
            findNavController().navigate(
                MailboxFragmentDirections.mailboxDetailsDirection(outbox.id!!, "OUTBOX", outbox.title ?: "")
            )
        }
        initSwipeToDeleteListener()
    }

    /**
     * The default page 1 means a fresh load, so paging is reset first; every call observes a new
     * LiveData with the fragment as lifecycle owner.
     */
    internal fun getOutbox(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel.getOutbox(searchValue, pageNumber).observe(this, Observer { handleResource(it) })
    }

    private fun initSwipeToDeleteListener() {
        // The !! relies on findViews, run in onViewCreated before any load can succeed and build
        // the adapter.
        ItemTouchHelper(swipeToDeleteBehavior!!).attachToRecyclerView(recyclerView)
        swipeToDeleteBehavior?.swiped?.observe(this, Observer {
            if (it) {
                // The flag is reset before the dialog opens, so an observer that later receives
                // the last value sees false and opens no second dialog.
                swipeToDeleteBehavior!!.updateSwipe(false)
                showConfirmToDeleteDialog()
            }
        })
    }

    private fun showConfirmToDeleteDialog() {
        // The dialog can't be dismissed by back or outside taps; cancelling reloads page 1, which
        // redraws the row the swipe moved aside.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_mailboix_dialog)
            .setMessage(R.string.message_delete_mailbox_dialog)
            .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                swipeToDeleteBehavior?.let {
                    viewModel.deleteMessage(it.position).observe(this, Observer { resource ->
                        handleDeleteResource(resource)
                    })
                }
                dialog?.dismiss()
            }
            .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                getOutbox()
                dialog?.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun handleDeleteResource(resource: Resource) {
        // Without a callback the result is ignored. An error redraws the row in place to undo the
        // swipe; success drops it from the view model and then from the list.
        val position = swipeToDeleteBehavior?.position ?: return
        if (resource is Resource.Error<*>) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            adapter?.notifyItemChanged(position)
        } else {
            Toast.makeText(context, getString(R.string.message_move_to_trash_successfully), Toast.LENGTH_LONG).show()
            adapter?.removeItem(position)
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleSuccessResource() {
        // The first success builds the adapter; later ones clear cached rows and rebind every row
        // from the view model.
        if (adapter == null) {
            initAdapter()
        } else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides list and error behind the progress bar; show false also stops the
        // pull-to-refresh spinner and shows the list.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // Stays visible until a Loading with show true hides it; retry reloads page 1.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener { getOutbox() }
        adapter?.finishLoading()
    }

    override fun search(searchValue: String) {
        this.searchValue = searchValue
    }

    /**
     * Each resume reloads the first page with no search, so a message just sent shows.
     */
    override fun onResume() {
        super.onResume()
        searchValue = ""
    }

    override fun onDestroyView() {
        // Only the view references and the adapter are cleared; the swipe callback and dialog keep
        // theirs until findViews replaces the callback.
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): Fragment = OutboxFragment()
    }
}
