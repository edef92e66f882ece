/*
 * Shows the inbox as a paged, searchable list inside a mailbox view pager, where swiping a row
 * asks the user to confirm before the message is archived or deleted. Every load goes through
 * getInbox, which asks the view model for a page and passes each emitted Resource to
 * handleResource. That handler switches between the progress, list and error views and builds the
 * adapter on the first success that has messages. The adapter, the swipe callback and the dialog
 * handlers all address messages by adapter position through the view model. Assigning searchValue,
 * which search and the start, resume and stop callbacks do, reloads page one.
 */
package com.dratelin.mailbox.inbox

import android.content.Context
import android.os.Bundle
import android.util.Log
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
import com.dratelin.core.custom.callbacks.SwipeToArchiveDeleteCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.MailboxUpdateListener
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mailbox.MailboxFragmentDirections
import com.dratelin.mailbox.MailboxViewPagerFragment
import com.dratelin.mailbox.R
import com.dratelin.mailbox.outbox.WrapContentLinearLayoutManager
import javax.inject.Inject

@Screen("Inbox")
class InboxFragment : BaseFragment(), MailboxViewPagerFragment {

    /**
     * The view model instance.
     */
    @Inject
    lateinit var viewModel: InboxViewModel

    /**
     * Override of [getLayoutId].
     */
    override val layoutId: Int
        get() = R.layout.fragment_mailbox_view_pager

    /**
     * The progress bar to display when the UI in loading state.
     */
    private var progressBar: ProgressBar? = null

    /**
     * The recycler view instance which display list of inbox on it.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The error view instance to display or hide it according to the state of call back.
     */
    private var errorView: ErrorView? = null

    /**
     * The Inbox adapter.
     */
    private var adapter: InboxAdapter? = null

    /**
     * The string with search value if user is searching. Changing it reloads the first page.
     */
    private var searchValue: String = ""
        set(value) {
            field = value
            // The setter runs on every assignment, even of an unchanged value, so each write
            // starts a fresh page-one request.
            getInbox()
        }
    /**
     * Holds the most recent confirmation dialog so the archive and delete result handlers can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Created in findViews; its position is the adapter position of the last swiped row, read by
     * the dialogs and the result handlers.
     */
    private var swipeToArchiveDeleteBehavior: SwipeToArchiveDeleteCallback? = null
    /**
     * Override of [onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initSwipeToDeleteListener, which dereferences
        // swipeToArchiveDeleteBehavior with !!, and getInbox runs last so the views exist when
        // results arrive.
        findViews()
        initListeners()
        initSwipeToDeleteListener()
        getInbox()
    }

    /**
     * Function used to find views by id.
     */
    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_mailbox)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_mailbox)
        errorView = view?.findViewById(R.id.error_view_fragment_mailbox)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_mailbox)

        // A drag direction of 0 turns off dragging, so only left and right swipes reach the
        // callback.
        swipeToArchiveDeleteBehavior =
            SwipeToArchiveDeleteCallback(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                requireContext(), recyclerView
            )

        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows without
        // change animations.
        recyclerView?.itemAnimator = null
    }

    /**
     * Function used to initializes listeners to the views.
     */
    private fun initListeners() {
        // Pull to refresh reloads page one; the spinner stops when a Loading resource with show
        // false arrives.
        swipeRefreshLayout?.setOnRefreshListener {
            getInbox()
        }
    }

    /**
     * Function used to initializes the adapter and connect it with [RecyclerView].
     */
    private fun initAdapter() {
        // The adapter is built only when the view model holds at least one message; with zero the
        // list is hidden and adapter stays null, so the next success calls initAdapter again.
        if (viewModel.getInboxCount() > 0 ) {
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Clearing the pool drops view holders left from an earlier adapter so none are reused
            // by the new one.
            recyclerView?.recycledViewPool?.clear()
            adapter = InboxAdapter(viewModel)
            recyclerView?.adapter = adapter
            // The load-more callback passes a page number, and getInbox resets paging only when
            // that number is 1.
            adapter?.setOnLoadMoreListener {
                getInbox(it)
            }
            adapter?.setOnItemClickListener { _, adapterPosition ->
                mailboxUpdateListener?.onMailboxUpdated()

                // The !! throws if the view model returns no message at this position or the
                // message lacks an id or title.
                val messageId = viewModel.getSpecificInbox(adapterPosition)?.messageId!!
                val title = viewModel.getSpecificInbox(adapterPosition)?.title!!

                findNavController().navigate(
                    MailboxFragmentDirections.mailboxDetailsDirection(
                        messageId,
                        "INBOX",
                        title
                    )
                )
            }
        }else{
            recyclerView?.visibility=View.GONE
        }
    }

    /**
     * Used to get Inbox from the server.
     *
     * @param pageNumber The page number to request for. By default, set to 1.
     */
    internal fun getInbox(pageNumber: Int = 1) {
        // Example: getInbox() or getInbox(1) resets the adapter's paging before the request, while
        // getInbox(3) from load-more leaves paging as it is.
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        // Each call registers a new observer, tied to the fragment's lifecycle, on the LiveData
        // returned by that call.
        viewModel.getInbox(searchValue, pageNumber).observe(this, Observer {
            handleResource(it)
        })
    }

    private fun initSwipeToDeleteListener() {
        // Once attached, swipes reach the callback, and its two LiveData flags pick the dialog:
        // swiped opens the delete dialog and swipeToArchive opens the archive dialog.
        ItemTouchHelper(swipeToArchiveDeleteBehavior!!).attachToRecyclerView(recyclerView)
        swipeToArchiveDeleteBehavior?.swiped?.observe(viewLifecycleOwner, Observer {
            if (it) {
                swipeToArchiveDeleteBehavior!!.updateSwipeToDelete(false)
                // The position!! throws if the callback recorded no position.
                showConfirmToDeleteDialog(swipeToArchiveDeleteBehavior?.position!!)
            }
        })

        swipeToArchiveDeleteBehavior?.swipeToArchive?.observe(viewLifecycleOwner, Observer {
            if (it) {
                swipeToArchiveDeleteBehavior!!.updateSwipeToDelete(false)
                showConfirmToArchiveDialog(swipeToArchiveDeleteBehavior?.position!!)
            }
        })
    }

    private fun showConfirmToArchiveDialog(position: Int) {
        dialog = null
        // The dialog cannot be cancelled, so the user must choose: yes archives the message at
        // position, and no reloads page one so the swiped row is rebuilt from the view model's
        // data.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_archive_mailboix_dialog)
            .setMessage(R.string.message_archived_mailbox_dialog)
            .setPositiveButton(
                R.string.yes,
                { _, _ ->
                    viewModel.archiveMessage(position).observe(this, Observer {
                        // Every emission of the archive LiveData reaches the handler, not only the
                        // final one.
                        handleArchiveResource(it)
                    })

                })
            .setNegativeButton(
                R.string.no,
                { _, _ ->
                    getInbox(1)
                })
            .setCancelable(false)
            .show()
    }

    private fun showConfirmToDeleteDialog(position: Int) {
        dialog = null
        // Same pattern as the archive dialog: the positive button calls deleteMessage and the
        // negative button reloads page one.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_mailboix_dialog)
            .setMessage(R.string.message_delete_mailbox_dialog)
            .setPositiveButton(
                R.string.button_positive_delete_discussion_dialog,
                { _, _ ->
                    viewModel.deleteMessage(position).observe(this, Observer {
                        handleDeleteResource(it)
                    })
                })
            .setNegativeButton(
                R.string.button_negative_delete_mailbox_dialog,
                { _, _ ->
                    getInbox(1)
                })
            .setCancelable(false)
            .show()
    }

    private fun handleArchiveResource(it: Resource) {
        try {
            // The dialog is dismissed on any emission.
            dialog?.dismiss()
            // Every resource that is not an Error takes the success branch.
            if (it is Resource.Error<*>) {
                val error = it as Resource.Error<Any>
                Toast.makeText(context, error.error.message.toString(), Toast.LENGTH_LONG).show()
                // On error the row at the swiped position is rebound so it shows again in place;
                // the let skips this when position is null.
                swipeToArchiveDeleteBehavior?.position?.let {
                    adapter?.notifyItemChanged(
                        swipeToArchiveDeleteBehavior?.position!!
                    )
                }
            } else {
                Toast.makeText(
                    context,
                    R.string.message_email_archived_successfully,
                    Toast.LENGTH_LONG
                ).show()
                // On success the swiped row is taken out of the adapter instead of reloading the
                // list.
                swipeToArchiveDeleteBehavior?.position?.let {
                    adapter?.removeItem(
                        swipeToArchiveDeleteBehavior?.position!!
                    )
                }
            }
        } catch (ex: Exception) {
            // Any exception from either branch, including one thrown by a !!, is logged under the
            // tag "ex" rather than passed on.
            Log.e("ex", ex.message, ex)
        }
    }

    private fun handleDeleteResource(it: Resource) {
        try {
            dialog?.dismiss()
            if (it is Resource.Error<*>) {
                val error = it as Resource.Error<Any>
                Toast.makeText(context, error.error.message, Toast.LENGTH_LONG).show()
                // There is no null check here, so a null position makes the !! throw, and the
                // catch logs it.
                adapter?.notifyItemChanged(swipeToArchiveDeleteBehavior?.position!!)
            } else {
                Toast.makeText(
                    context,
                    "${getString(R.string.message_move_to_trash_successfully)}",
                    Toast.LENGTH_LONG
                ).show()
                adapter?.removeItem(swipeToArchiveDeleteBehavior?.position!!)
            }
        } catch (ex: Exception) {
            Log.e("ex", ex.message, ex)
        }
    }

    /**
     * Function used to response base on the recent changes happened to [resource].
     */
    private fun handleResource(resource: Resource) {
        // A resource that matches none of the three kinds is ignored.
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource()
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    /**
     * Triggered when the resource returned with [Resource.Success] status.
     */
    private fun handleSuccessResource() {
        if (adapter == null) {
            initAdapter()
        } else {
            // Posting defers the refresh to the view's message queue; it then clears recycled
            // holders and rebinds every row from the view model.
            recyclerView?.post {
                recyclerView?.recycledViewPool?.clear()
                adapter?.notifyDataSetChanged()
            }
        }
        // Runs after either branch; when initAdapter left adapter null, the safe call does
        // nothing.
        adapter?.finishLoading()
    }

    /**
     * Triggered when the [resource] returned with [Resource.Loading] status.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true only the progress bar is visible; when false the progress bar hides,
        // the refresh spinner stops and the list shows, and the error view keeps its state.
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

    /**
     * Triggered when the [resource] returned with [Resource.Error] status.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        // Retry reloads page one with the current search value.
        errorView?.setOnRetryClickListener {
            getInbox()
        }
        adapter?.finishLoading()
    }

    /**
     * Override of [MailboxViewPagerFragment.search].
     */
    override fun search(searchValue: String) {
        // The assignment goes through the setter, so each search reloads page one with the new
        // value.
        this.searchValue = searchValue
    }

    override fun onStop() {
        // Clearing searchValue reloads page one without a filter, and nulling the adapter makes
        // the next success rebuild it through initAdapter; onStart and onResume repeat these two
        // steps.
        searchValue = ""
        adapter = null
        super.onStop()
    }

    override fun onStart() {
        searchValue = ""
        adapter = null
        super.onStart()
    }

    override fun onResume() {
        searchValue = ""
        adapter = null
        super.onResume()
    }

    /**
     * Set in onAttach only when the host context implements MailboxUpdateListener; otherwise item
     * clicks skip the notification.
     */
    private var mailboxUpdateListener: MailboxUpdateListener? = null

    companion object {

        /**
         * Function used to create new instances of this fragment.
         */
        fun newInstance(): Fragment {
            return InboxFragment()
        }
    }

    override fun onDestroyView() {
        // Drops references into the destroyed view hierarchy; the swipe callback and the dialog
        // are kept.
        swipeRefreshLayout = null
        adapter = null
        errorView = null
        progressBar = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that does not implement the interface leaves the listener null.
        if (context is MailboxUpdateListener) {
            mailboxUpdateListener = context
        }
    }
}
