/*
 * Shows a mailbox's trash as a paged, searchable list where swiping a row asks whether to restore
 * or permanently delete that message. Every load goes through viewModel.getTrash, and its LiveData
 * results reach handleResource, which switches between the progress, error and list views and
 * builds the adapter on the first success. The swipe callback exposes deleteSwiped and
 * restoreSwiped flags plus the swiped position. A confirmed dialog sends that position to the view
 * model, and the delete or restore handler then updates the same row. View references are set in
 * findViews and cleared in onDestroyView, so findViews must run before any listener or adapter
 * setup.
 */
package com.dratelin.mailbox.trash

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.callbacks.SwipeToRestoreDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import com.dratelin.mailbox.outbox.WrapContentLinearLayoutManager
import javax.inject.Inject

/**
 * A fragment which belongs to trash.
 *
 */

@Screen("Trash")
class TrashFragment : BaseFragment(), MailboxViewPagerFragment {

    /**
     * Must be injected before onCreate runs, because onCreate registers it as a lifecycle
     * observer.
     */
    @Inject
    lateinit var viewModel: TrashViewModel

    /**
     * These view fields are nullable because onDestroyView clears them and findViews assigns them
     * again for each new view.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Its position is the only link between a swipe, the confirmation dialog and the result
     * handlers that update that row.
     */
    internal var swipeToRestoreDeleteBehavior: SwipeToRestoreDeleteCallback? = null
    private var errorView: ErrorView? = null

    /**
     * Stays null until the first successful load, and handleSuccessResource uses that null to
     * decide whether to build it.
     */
    private var adapter: TrashAdapter? = null

    override val layoutId: Int = R.layout.fragment_mailbox_view_pager

    /**
     * Kept so the delete dialog's button handlers can dismiss it.
     */
    var dialog: AlertDialog? = null

    // Changing the search value reloads the first page
    private var searchValue = ""
        set(value) {
            // Any assignment, even of the same value, resets paging and reloads page 1.
            field = value
            getTrash(1)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()
        initListeners()

        viewModel.getTrash(searchValue, 1).observe(this, Observer(this::handleResource))
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // A drag-direction mask of 0 turns dragging off, so only left and right swipes are
        // reported.
        swipeToRestoreDeleteBehavior = SwipeToRestoreDeleteCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, context!!)
        recyclerView?.itemAnimator = null
    }

    private fun initListeners() {

        swipeRefreshLayout?.setOnRefreshListener {
            getTrash()
        }
    }

    private fun initAdapter() {
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Clears the view pool so views built for a previous adapter are not reused.
        recyclerView?.recycledViewPool?.clear()
        adapter = TrashAdapter(viewModel)
        recyclerView?.adapter = adapter

        // The adapter supplies the next page number, and each page is fetched with the current
        // search value.
        adapter?.onLoadMoreListener = { page ->
            getTrash(page)
        }
        // Swipe handling is attached only here, so it exists only after the first successful load
        // has built the adapter.
        initSwipeToRestoreDeleteListener()
    }

    internal fun getTrash(pageNumber: Int = 1) {
        // Page 1 starts a fresh list, so the adapter's paging is reset first. On the very first
        // load the adapter is still null and nothing is reset.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        // Each call observes a new LiveData, and every result is routed through handleResource.
        viewModel.getTrash(searchValue, pageNumber).observe(this, Observer(this::handleResource))
    }

    private fun initSwipeToRestoreDeleteListener() {

        // Needs findViews to have created the callback, or the !! throws.
        ItemTouchHelper(swipeToRestoreDeleteBehavior!!).attachToRecyclerView(recyclerView)

        swipeToRestoreDeleteBehavior?.deleteSwiped?.observe(this, Observer { value: Boolean ->
            if (value) {
                // Positive deletes the message at the swiped position and clears the flag.
                // Negative reloads page 1, which redraws the row the swipe moved.
                dialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.title_delete_mailboix_dialog)
                        .setMessage(R.string.message_delete_mailbox_dialog_permanently)
                        .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                            viewModel.deleteMessage(swipeToRestoreDeleteBehavior?.position!!)
                                    .observe(this, Observer(this::handleDeleteResource))
                            swipeToRestoreDeleteBehavior?.updateDeleteSwipe(false)
                            dialog?.dismiss()
                        }
                        .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                            getTrash()
                            dialog?.dismiss()
                        }
                        .setCancelable(false)
                        .show()

            }
        })

        // Works like the delete flow, but no dialog reference is kept and the positive button also
        // calls updateDeleteSwipe(false).
        swipeToRestoreDeleteBehavior?.restoreSwiped?.observe(this, Observer { value: Boolean ->
            if (value) {
                AlertDialog.Builder(requireContext())
                        .setTitle(R.string.title_restore_mailboix_dialog)
                        .setMessage(R.string.message_restore_mailbox_dialog)
                        .setPositiveButton(R.string.title_restore_mailboix_dialog_btn) { _, _ ->
                            viewModel.restoreMessage(swipeToRestoreDeleteBehavior?.position!!)
                                    .observe(this, Observer(this::handleRestoreResource))
                            swipeToRestoreDeleteBehavior?.updateDeleteSwipe(false)
                        }
                        .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                            getTrash()
                        }
                        .setCancelable(false)
                        .show()
            }
        })
    }

    /**
     * Any resource that is not an Error, including Loading, counts as success and removes the row.
     * On an error the row is re-bound so it returns to place. Exceptions here are caught and
     * logged.
     */
    internal fun handleRestoreResource(resource: Resource) {
        try {
            if (resource is Resource.Error<*>) {
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
                adapter!!.notifyItemChanged(swipeToRestoreDeleteBehavior?.position!!)
            } else {
                Toast.makeText(context, getString(R.string.message_restore_successfully), Toast.LENGTH_LONG).show()
                adapter!!.removeItem(swipeToRestoreDeleteBehavior?.position!!)

            }
        } catch (e: Exception) {
            Log.e("error", e.message, e)
        }
    }

    /**
     * Same outcome as handleRestoreResource, but exceptions here are not caught.
     */
    internal fun handleDeleteResource(resource: Resource) {

        if (resource is Resource.Error<*>) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            adapter!!.notifyItemChanged(swipeToRestoreDeleteBehavior?.position!!)
        } else {
            Toast.makeText(context, getString(R.string.message_deleted_successfully), Toast.LENGTH_LONG).show()
            adapter!!.removeItem(swipeToRestoreDeleteBehavior?.position!!)

        }
    }

    /**
     * Resource types other than these three are ignored.
     */
    private fun handleResource(resource: Resource) {

        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    /**
     * The first success builds the adapter. Later successes clear the pool and re-bind every row.
     * finishLoading runs in both cases.
     */
    private fun handleSuccessResource() {
        if (adapter == null) {
            initAdapter()
        } else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // While loading, the error view and the list are hidden. When loading ends, the spinner
        // and the pull-to-refresh indicator stop, but the error view is left as it was.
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
        // The list's visibility is not changed here, and retry reloads page 1 with the current
        // search value.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getTrash()
        }
        adapter?.finishLoading()
    }

    override fun search(searchValue: String) {
        // Goes through the property setter, so every search reloads from page 1.
        this.searchValue = searchValue
    }

    override fun onDestroyView() {
        // Dropping these references keeps the destroyed view from being held while the fragment
        // lives on.
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onResume() {
        // This assignment already triggers a page-1 load through the setter, and the next line
        // starts another one.
        searchValue = ""
        viewModel.getTrash(searchValue, 1).observe(this, Observer(this::handleResource))
        super.onResume()
    }

    companion object {

        /**
         * Return new instance of [TrashFragment]
         * @return a new instance of [TrashFragment]
         */
        fun newInstance(): Fragment {
            // Takes no arguments, so no Bundle is attached.
            return TrashFragment()
        }
    }
}
