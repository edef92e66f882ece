/*
 * Lists the students of the trip from the navigation arguments, with pull-to-refresh and an edit
 * menu item that turns on drag reordering. Every load goes through getStudents, whose LiveData
 * resources pass through handleResource to drive the progress bar, the error view and adapter
 * refreshes. The adapter reads all its data from the view model, so each change to the view
 * model's data ends with a notify call. Leaving edit mode saves the new order and shows a bottom
 * sheet only if the save fails.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.bustracking.R
import com.dratelin.core.custom.callbacks.UpDownCallbacks
import com.dratelin.core.custom.callbacks.UpDownTouchItemHelperCallback
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

import javax.inject.Inject

class StudentsBusTrackingFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_students

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView
    /**
     * Set in setupRecyclerView. handleEditButtonClicked calls canDrag on it, so the edit item only
     * works after onViewCreated has run.
     */
    private lateinit var upDownTouchItemHelperCallback: UpDownTouchItemHelperCallback

    @Inject
    lateinit var studentsBusTrackingViewModel: StudentsBusTrackingViewModel

    @Inject
    lateinit var studentsBusTrackingAdapter: StudentsBusTrackingAdapter

    /**
     * trip may be null, and then getStudents passes a null id to the view model.
     */
    private val args: StudentsBusTrackingFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * findViews must run first, because the two setup methods touch the lateinit views and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupRecyclerView()
        setupSwipeToRefresh()
        getStudents()
    }

    private fun findViews() {
        requireView().run {
            swipeRefreshLayout = findViewById(R.id.fragment_students_list_swipe_refresh_layout)
            recyclerView = findViewById(R.id.fragment_students_list_recycler_view)
            progressBar = findViewById(R.id.fragment_students_list_progress_bar)
            errorView = findViewById(R.id.fragment_students_list_error_view)
        }
    }

    private fun setupRecyclerView() {
        val upDownCallbacks: UpDownCallbacks = object : UpDownCallbacks() {

            // The view model is swapped before notifyItemMoved, so rebinding reads the new order.
            // For example, dragging the row at 2 onto 3 swaps entries 2 and 3 and moves the row
            // from 2 to 3.
            override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
                val studentsBusTrackingAdapter = recyclerView.adapter as StudentsBusTrackingAdapter
                val fromPosition = source.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                studentsBusTrackingViewModel.swap(fromPosition, toPosition)
                studentsBusTrackingAdapter.notifyItemMoved(fromPosition, toPosition)
                super.onMove(recyclerView, source, target)
            }
        }

        upDownTouchItemHelperCallback = UpDownTouchItemHelperCallback(false, upDownCallbacks)

        val itemTouchHelper = ItemTouchHelper(upDownTouchItemHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = studentsBusTrackingAdapter

        studentsBusTrackingAdapter.setOnItemClickListener { view, position ->
            handleItemClicked(view, position)
        }

    }

    private fun handleItemClicked(view: View, position: Int) {
    }


    private fun setupSwipeToRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            // Paging is reset so the reload starts again from the default page 1.
            studentsBusTrackingAdapter.resetPaging()
            getStudents()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_student, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_edit) {
            handleEditButtonClicked(item)
        }
        // super is called whatever item was picked, so other items keep their default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * False means view mode. Each edit tap flips it.
     */
    private var canEdit: Boolean = false
    private fun handleEditButtonClicked(item: MenuItem) {
        // First tap: canEdit becomes true, the icon turns to done and dragging is on. Second tap:
        // the icon reverts, dragging is off and the order is saved.
        canEdit = !canEdit
        item.setIcon(if (canEdit) R.drawable.ic_done else R.drawable.ic_edit_line)
        upDownTouchItemHelperCallback.canDrag(canEdit)
        studentsBusTrackingViewModel.reflectEdit()
        // Every row rebinds, because reflectEdit may change what all rows show.
        studentsBusTrackingAdapter.notifyDataSetChanged()

        if (!canEdit) {
            // The save is observed only when leaving edit mode. The message falls back to the
            // cause's message and may still be null.
            studentsBusTrackingViewModel.saveStudentsOrder().observe(this, { resource ->

                if (resource is Resource.Error<*>) {
                    MessageBottomSheetFragment.show(this, image = R.drawable.ic_info, title = null,
                            message = resource.error.message ?: resource.error.cause?.message,
                            buttonLeftText = getString(R.string.close), buttonRightText = null, cancelable = false)
                }

            })

        }
    }

    /**
     * Each call creates and observes a new LiveData tied to the view's lifecycle. Every caller
     * here uses page 1.
     */
    private fun getStudents(pageNumber: Int = 1) {
        studentsBusTrackingViewModel.getStudents(pageNumber, args.trip?.id)
                .observe(viewLifecycleOwner, Observer { handleResource(it) })
    }


    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Error<*> -> handleErrorResource(resource)
            is Resource.Success<*> -> {
                // The adapter has no copy of the data, so success just stops the refresh spinner,
                // hides the error and rebinds everything from the view model.
                swipeRefreshLayout.isRefreshing = false
                errorView.visibility = View.GONE
                studentsBusTrackingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show hides a stale error and shows the spinner. Otherwise only the spinner is hidden.
        if (resource.show) {
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        swipeRefreshLayout.isRefreshing = false
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        // The retry listener is replaced on each error. It reloads from page 1 but does not reset
        // paging the way swipe-to-refresh does.
        errorView.setOnRetryClickListener {
            getStudents()
        }
        // Tells the adapter that loading has ended, even though it failed.
        studentsBusTrackingAdapter.finishLoading()
    }

}
