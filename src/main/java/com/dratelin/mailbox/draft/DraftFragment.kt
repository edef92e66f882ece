/*
 * Shows the searchable, paged list of draft messages in a mailbox tab, with pull-to-refresh,
 * retry, tap to open in compose, and swipe-to-delete behind a confirmation dialog. Every load asks
 * DraftViewModel for a LiveData of Resource and sends each value through handleResource. Loading
 * switches the spinner, Success builds the adapter the first time or redraws it, and Error shows
 * the error view only over an empty list. The adapter, its click listener and swipe handling are
 * only set up on the first Success. The position recorded by the swipe callback is read by the
 * dialog and by the delete result handler.
 */
package com.dratelin.mailbox.draft

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import com.dratelin.mailbox.outbox.WrapContentLinearLayoutManager
import javax.inject.Inject

class DraftFragment : BaseFragment(),MailboxViewPagerFragment {
    @Inject lateinit var viewModel : DraftViewModel
    override val layoutId: Int
        get() = R.layout.fragment_draft_layout

    companion object{
        private const val DRAFT_TYPE = "draft"

        fun newInstance() : Fragment {
            return DraftFragment()
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: DraftAdapter? = null
    private var errorView: ErrorView? = null
    private var progressBar : ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Search text sent with every page request; onResume sets it back before reloading.
     */
    private var searchValue = ""
    private var dialog : AlertDialog? = null
    private var swipeToDeleteBehavior: SwipeToDeleteCallback? = null

    /**
     * Stores the text and reloads from page 1, the default of getDraftList.
     */
    private fun setSearchValue(value : String){
        searchValue = value
        getDraftList()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        // Page 1 is requested as soon as the view exists, before any adapter exists to show it.
        viewModel.getDraftMessagesList(searchValue,1).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun findViews() {
        progressBar =
            view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView =
            view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView =
            view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)
        // No drag directions and both swipe directions; the flags are separate bits, so LEFT (4) +
        // RIGHT (8) gives 12, the same as OR-ing them.
        swipeToDeleteBehavior = SwipeToDeleteCallback(0, ItemTouchHelper.LEFT + ItemTouchHelper.RIGHT,requireContext(),recyclerView)
        // With no item animator, changes and removals are drawn without animation.
        recyclerView?.itemAnimator = null
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getDraftList()
        }
    }

    private fun initAdapter() {
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.recycledViewPool?.clear()
        adapter = DraftAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The adapter passes the page number to load next, and a value other than 1 keeps the
        // current paging state.
        adapter?.setOnLoadMoreListener {
            getDraftList(it)
        }
        initSwipeToDeleteListener()
    }

    fun getDraftList(pageNumber : Int = 1){
        // Page 1 means a fresh list, so paging state is reset first; before the first Success the
        // adapter is null and nothing is reset.
        if (pageNumber == 1)
            adapter?.resetPaging()

         viewModel.getDraftMessagesList(searchValue, pageNumber).observe(this, Observer {
             handleResource(it)
         })
    }

    private fun handleResource(it: Resource) {
        when (it) {
            is Resource.Loading -> {
                handleLoadingResource(it)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(it)
            }
        }
    }

    private fun handleSuccessResource() {
        // The adapter reads straight from the view model and has no diffing, so later successes
        // clear recycled views and redraw every row.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            recyclerView?.recycledViewPool?.clear()
            adapter?.notifyDataSetChanged()
        }
        // Called on every Success to end any pending load-more state.
        adapter?.finishLoading()
    }

    private fun handleLoadingResource(it: Resource.Loading) {
        // While loading, the spinner takes the place of both the list and the error view. When
        // loading ends, the spinner goes, the pull-to-refresh indicator stops and the list is
        // shown again.
        if (it.show) {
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

    /**
     * Retry asks for page 1 again with the current search text.
     */
    private fun handleErrorResource(it: Resource.Error<*>) {
        // When the list already has rows the error view is not shown over them, but loading is
        // still finished.
        if (viewModel.getDraftMessagesListCount() != 0) {
            adapter?.finishLoading()
            return
        }
        errorView?.visibility = View.VISIBLE
        errorView?.setError(it)
        errorView?.setOnRetryClickListener {
            getDraftList()
        }
        adapter?.finishLoading()
    }

    override fun search(searchValue: String) {
        setSearchValue(searchValue)
    }

    /**
     * Views and the adapter are released; with adapter null, the next Success after the view is
     * recreated builds a new adapter and listeners.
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
        // Opens compose with the tapped draft's id, title and body; if the view model returns no
        // item, those three arguments are null.
        adapter?.setOnItemClickListener { _, position ->
            val draftItem = viewModel.getDraftItem(position)
            findNavController().navigate(
                MailboxFragmentDirections.mailboxComposeDirection(false,draftItem?.id,draftItem?.title,null,null,null,draftItem?.body)
            )
        }
    }

    private fun initSwipeToDeleteListener(){
        // The helper is attached once per new adapter. Each true from the callback's swiped
        // LiveData opens the dialog. First the callback is given false, and the dialog gets the
        // position the callback recorded.
        ItemTouchHelper(swipeToDeleteBehavior!!).attachToRecyclerView(recyclerView)
        swipeToDeleteBehavior?.swiped?.observe(this, Observer {
            if (it){
                swipeToDeleteBehavior!!.updateSwipe(false)
                showConfirmToDeleteDialog(swipeToDeleteBehavior?.position!!)
            }
        })
    }

    private fun showConfirmToDeleteDialog(position: Int) {
        dialog = null
        // The dialog cannot be cancelled, so the user must choose a button. Delete uses the
        // callback's current position, not the parameter. Cancel reloads page 1 so the swiped-away
        // row is shown again.
        dialog = AlertDialog.Builder(context!!)
            .setTitle(R.string.title_delete_mailboix_dialog)
            .setMessage(R.string.message_delete_mailbox_dialog_permanently)
            .setPositiveButton(R.string.button_positive_delete_discussion_dialog) { _, _ ->
                swipeToDeleteBehavior?.let {
                    viewModel.deleteMessage(it.position).observe(this, Observer{
                        handleDeleteResource(it)
                    })
                    dialog?.dismiss()
                }
            }
            .setNegativeButton(R.string.button_negative_delete_mailbox_dialog) { _, _ ->
                getDraftList()
                dialog?.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun handleDeleteResource(it: Resource) {
        // If the delete fails, the row at the swiped position is redrawn so it returns. If it
        // succeeds, removeItem drops it from both the view model and the list.
        if (it is Resource.Error<*>){
            Toast.makeText(context,it.error.message,Toast.LENGTH_LONG).show()
            swipeToDeleteBehavior?.let {
                adapter?.notifyItemChanged(it.position)
            }
        } else {
            Toast.makeText(context,getString(R.string.message_deleted_successfully),Toast.LENGTH_LONG).show()
            swipeToDeleteBehavior?.let {
                adapter?.removeItem(it.position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // setSearchValue already reloads page 1, so the next line requests page 1 a second time.
        setSearchValue("")
        getDraftList()
    }
}
