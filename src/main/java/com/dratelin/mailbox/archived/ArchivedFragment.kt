/*
 * Shows a paged list of archived messages. Each list request asks the view model for a page and
 * observes the returned resource, and handleResource switches the progress, error and list views
 * by its state. The adapter is built on the first success, which also sets up item clicks and the
 * swipe callback; later successes only refresh it. A swipe opens a confirmation dialog to delete
 * or unarchive, and that action's result either removes the row or redraws it. Items and counts
 * are read from the view model by position.
 */
package com.dratelin.mailbox.archived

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
import com.dratelin.core.custom.callbacks.SwipeToArchiveDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import com.dratelin.mailbox.outbox.WrapContentLinearLayoutManager
import javax.inject.Inject

class ArchivedFragment : BaseFragment(), MailboxViewPagerFragment {

    override val layoutId = R.layout.fragment_mailbox_view_pager

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var progressBar: ProgressBar? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: ArchivedAdapter? = null

    private var errorView: ErrorView? = null

    /**
     * Starts empty, so the first load and the reload in onResume request an unfiltered list.
     */
    private var searchValue: String = ""

    private var dialog: AlertDialog? = null

    /**
     * Set up in findViews with no drag directions and both horizontal swipe directions; its swiped
     * and swipeToArchive flags open the two confirmation dialogs.
     */
    private var swipeToArchivedDeleteBehavior: SwipeToArchiveDeleteCallback? = null

    @Inject
    lateinit var viewModel: ArchivedViewModel

    companion object {
        const val ARCHIVED_TYPE = "ARCHIVED"
        fun newInstance(): Fragment {
            return ArchivedFragment()
        }
    }

    private fun setSearchValue(searchValue: String) {
        this.searchValue = searchValue
        // A new query always reloads from page one, because the default page of 1 also resets the
        // adapter's paging.
        getArchivedtList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        // The adapter is still null here, so the first successful result goes through initAdapter.
        val resource = viewModel.getArchivedMessagesList(searchValue, pageNumber = 1)
        resource.observe(viewLifecycleOwner, ::handleResource)
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // Built here because it needs the context and the recycler view, but it is only attached
        // to the list in initSwipeToDeleteListener, once the adapter exists.
        swipeToArchivedDeleteBehavior = SwipeToArchiveDeleteCallback(0,ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, requireContext(),recyclerView)
        // With no item animator, notifyDataSetChanged, notifyItemChanged and removeItem redraw
        // rows at once instead of animating them.
        recyclerView?.itemAnimator = null
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener { getArchivedtList() }
    }

    private fun initAdapter() {
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Clears cached row views so that none built before this adapter are reused.
        recyclerView?.recycledViewPool?.clear()
        adapter =  ArchivedAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The page number reported by the adapter is passed on unchanged, so only page 1 resets
        // paging; for example, page 3 keeps the current paging state.
        adapter?.setOnLoadMoreListener { page -> getArchivedtList(page) }
        initSwipeToDeleteListener()
    }

    fun getArchivedtList(page: Int = 1) {
        // Page 1 means a fresh list, so the adapter's paging is reset before the request; any
        // other page keeps it.
        if (page == 1) {
            adapter?.resetPaging()
        }

        val resource = viewModel.getArchivedMessagesList(searchValue, pageNumber = page)
        // Each call observes a new resource tied to the view lifecycle, so every result goes
        // through handleResource.
        resource.observe(viewLifecycleOwner, ::handleResource)
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleSuccessResource() {
        // The adapter and its listeners are created only once per view; later successes clear the
        // view pool and redraw the whole data set.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        // Runs after both branches, and handleErrorResource calls it too, so loading is ended
        // whether the request succeeds or fails.
        adapter?.finishLoading()
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the error view and the list are hidden behind the progress bar. When
        // it is false, the list comes back and the pull-to-refresh spinner stops.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE

        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // The error view is only shown while the list holds no messages
        if (viewModel.archivedMessagesListCount == 0) {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            // Retrying reloads from page one, which also resets paging.
            errorView?.setOnRetryClickListener { getArchivedtList() }
        }
        adapter?.finishLoading()
    }

    override fun search(searchValue: String) {
        setSearchValue(searchValue)
    }

    /**
     * Because adapter is set to null, the first success after the view is recreated builds a new
     * adapter and attaches its listeners again.
     */
    override fun onDestroyView() {
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { _, position ->
            val item = viewModel.getArchivedItem(position)
            // The item is looked up by adapter position. A null item, id or title makes the
            // non-null assertions throw, and the empty catch drops that click, as it does any
            // navigation failure.
            val messageId = item?.messageId
            val messageTitle = item?.title
            val messageBody = item?.body
            try {
                this.findNavController().navigate(
                MailboxFragmentDirections.mailboxDetailsDirection(messageId!!, "INBOX", messageTitle!!))
            }catch (e: Exception){}
        }
    }

    private fun initSwipeToDeleteListener(){
        // Attaches the swipe callback only once the adapter exists, in archive mode.
        ItemTouchHelper(swipeToArchivedDeleteBehavior!!).attachToRecyclerView(recyclerView)
        swipeToArchivedDeleteBehavior!!.setArchiveMode(true)
        // These observers use the fragment's own lifecycle. When a flag turns true, the observer
        // calls updateSwipeToDelete(false) and then opens the matching dialog for the callback's
        // current position.
        swipeToArchivedDeleteBehavior?.swiped?.observe(this, Observer {
            if(it){
                swipeToArchivedDeleteBehavior!!.updateSwipeToDelete(false)
                showConfirmToDeleteDialog(swipeToArchivedDeleteBehavior!!.position)
            }
        })
        swipeToArchivedDeleteBehavior?.swipeToArchive?.observe(this, Observer {
            if(it){
                swipeToArchivedDeleteBehavior!!.updateSwipeToDelete(false)
                showConfirmToArchiveDialog(swipeToArchivedDeleteBehavior!!.position)
            }
        })
    }

    private fun showConfirmToDeleteDialog(position1: Int) {
        dialog = null
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_mailboix_dialog)
            .setMessage(R.string.message_delete_mailbox_dialog_permanently)
            .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                if (swipeToArchivedDeleteBehavior != null) {
                    // The position is read again from the callback when the button is clicked, not
                    // taken from the parameter. handleDeleteResource reads it once more to remove
                    // or redraw the row.
                    val position = swipeToArchivedDeleteBehavior!!.position
                    val resource = viewModel.deleteMessage(position)
                    resource.observe(this, ::handleDeleteResource)
                    dialog?.dismiss()
                }
            }
            .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                getArchivedtList()
                // Declining reloads page one before the dialog closes.
                dialog?.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun showConfirmToArchiveDialog(position: Int) {
        dialog = null
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_unarchive_mailboix_dialog)
            .setMessage(R.string.message_unarchived_mailbox_dialog)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (swipeToArchivedDeleteBehavior != null) {
                    // Same flow as delete: the callback's current position is passed to
                    // returnMessageToBox, and the result goes to handleArchiveResource.
                    val position = swipeToArchivedDeleteBehavior!!.position
                    val resource = viewModel.returnMessageToBox(position)
                    resource.observe(this, ::handleArchiveResource)
                    dialog?.dismiss()
                }
            }
            .setNegativeButton(R.string.no) { _, _ ->
                getArchivedtList()
                dialog?.dismiss()
            }
            .setCancelable(false)
            .show()
    }


    /**
     * On error it shows the message and redraws the swiped row in place; otherwise it confirms and
     * removes the row at the callback's position. Any exception thrown here becomes a generic
     * toast.
     */
    private fun handleArchiveResource(resource: Resource) {
        try {
            dialog?.dismiss()
            if (resource is Resource.Error<*>) {
                Toast.makeText(context, resource.error.message.toString(), Toast.LENGTH_LONG)
                    .show()
                val position = swipeToArchivedDeleteBehavior?.position
                if (position != null) adapter?.notifyItemChanged(position)
            } else {
                Toast.makeText(
                    context,
                    R.string.message_email_unarchived_successfully,
                    Toast.LENGTH_LONG
                )
                    .show()
                val position = swipeToArchivedDeleteBehavior?.position
                if (position != null) adapter?.removeItem(position)
            }
        } catch (e: Exception) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Mirrors handleArchiveResource for deletion, but without catching exceptions.
     */
    private fun handleDeleteResource(resource: Resource) {
        if (resource is Resource.Error<*>) {
            Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            val position = swipeToArchivedDeleteBehavior?.position
            if (position != null) adapter?.notifyItemChanged(position)
        } else {
            Toast.makeText(
                context,
                getString(R.string.message_deleted_successfully),
                Toast.LENGTH_LONG
            ).show()
            val position = swipeToArchivedDeleteBehavior?.position
            if (position != null) adapter?.removeItem(position)
        }

    }


    override fun onResume() {
        super.onResume()
        // Clearing the query already loads page one, and the next line requests page one again.
        setSearchValue("")
        getArchivedtList()
    }
}
