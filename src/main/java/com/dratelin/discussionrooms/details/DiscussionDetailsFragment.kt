/*
 * Shows one discussion room's posts as a paged list with debounced search, pull-to-refresh,
 * per-post actions and room-level approve, disapprove and close actions. Students and guardians
 * start loading posts as soon as the view exists. Other roles first fetch the room details, which
 * set closedValue, and only then attach listeners and load posts. Each view model call returns
 * LiveData that is routed by Loading, Success or Error into a matching handle method. closedValue
 * and approveValue are shared state that feed menu titles, the adapter, room settings requests and
 * navigation to comments.
 */
package com.dratelin.discussionrooms.details

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.discussions.RoomDetails
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.discussionrooms.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Discussion room screen.
 *
 * @see BaseFragment
 *
 */
@Screen("Discussion Details")
class DiscussionDetailsFragment : BaseFragment() {

    /**
     * Values are strings compared and sent as is: CLOSE and APPROVE are both "1", and OPEN,
     * DIS_APPROVE and NOT_ALLOWED are all "0", so which meaning applies depends only on where the
     * value is used.
     */
    companion object {
        const val OPEN = "0"
        const val CLOSE = "1"
        const val APPROVE = "1"
        const val DIS_APPROVE = "0"
        private const val NOT_ALLOWED = "0"
    }

    override val layoutId: Int
        get() = R.layout.fragment_discussion_details

    @Inject
    lateinit var viewModel: DiscussionDetailsViewModel
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var adapter: DiscussionDetailsAdapter? = null
    private var floatingActionButton: FloatingActionButton? = null
    private var textViewDiscussionInstruction: MaterialTextView? = null
    private var searchView: SearchView? = null
    /**
     * Stays null until room details or a close toggle succeeds, and neither happens on the student
     * and guardian path, so every CLOSE comparison is false there and the room acts as open.
     */
    private var closedValue: String? = null
    /**
     * Empty until an approve or disapprove menu item is picked, so a close toggle made before that
     * sends an empty approval value.
     */
    private var approveValue: String = ""
    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Reading the lateinit viewModel here throws if injection has not happened yet.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // Students and guardians skip the room details request; for other roles initListeners runs
        // only after the details succeed.
        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) {
            initListeners()
        } else {
            viewModel.getRoomDetails().observe(this, Observer(::handleRoomDetailsResource))
        }
        initVisibility()
        initViewModelListeners()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_discussion_rooms, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the action view is not a SearchView, searchView becomes null and every search step
        // below is skipped.
        menu.findItem(R.id.item_menu_fragment_discussion_rooms_search).actionView.let {
            searchView = it as? SearchView
        }
        // The visible-password variation is a common way to stop the keyboard from offering
        // suggestions on a plain text field.
        searchView?.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // Debounced search: reload only if the query is unchanged after 500 ms
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            private var searchFor: String? = ""
            override fun onQueryTextSubmit(query: String?): Boolean  = false

            // Example: typing "ab" and then "abc" within 500 ms starts two coroutines; the first
            // sees searchFor is "abc", not "ab", and stops, so only one reload runs. The reload
            // reads searchView's current query, not the trimmed text.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.trim().let {
                    if (it == searchFor) {
                        return true
                    }
                    searchFor = it

                    // Runs on the main dispatcher, so the view and LiveData calls in
                    // getDiscussionRooms happen on the UI thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (it != searchFor)
                            return@launch

                        getDiscussionRooms()
                    }
                    return true
                }
            }
        })

        searchView.let { view ->
            view?.setOnCloseListener {
                getDiscussionRooms()
                return@setOnCloseListener false
            }
        }


        val approve = menu.findItem(R.id.item_menu_fragment_discussion_rooms_actions_approve)
        val disApprove = menu.findItem(R.id.item_menu_fragment_discussion_rooms_actions_disapprove)
        val close = menu.findItem(R.id.item_menu_fragment_discussion_rooms_actions_close)
        // Room actions are offered only to other roles during the current semester.
        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN || !prefs.isCurrentSemester) {
            approve.isVisible = false
            disApprove.isVisible = false
            close.isVisible = false
        } else {
            approve.isVisible = true
            disApprove.isVisible = true
            close.isVisible = true
        }

        // The close item's title names the action it will take, so a closed room offers to open
        // comments.
        if (closedValue == CLOSE) {
            close.title = resources.getString(R.string.title_open_topics_comments)
        } else {
            close.title = resources.getString(R.string.title_stop_topics_comments)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_discussion_rooms_actions_approve) {
            approveValue = APPROVE
            // Approval changes resend the current closedValue unchanged, which is null until room
            // details have arrived.
            viewModel.editRoomSettings(closedValue, APPROVE).observe(this, Observer(::handleApproveRoomResource))
        } else if (item.itemId == R.id.item_menu_fragment_discussion_rooms_actions_disapprove) {
            approveValue = DIS_APPROVE
            viewModel.editRoomSettings(closedValue, DIS_APPROVE).observe(this, Observer(::handleApproveRoomResource))
        } else if (item.itemId == R.id.item_menu_fragment_discussion_rooms_actions_close) {
            // Asks for the opposite state along with the last approval choice. closedValue itself
            // flips only in handleCloseRoomSuccessResource, after the server succeeds.
            if (closedValue == CLOSE) {
                //  first means open
                item.title = resources.getString(R.string.title_open_topics_comments)
                viewModel.editRoomSettings(OPEN, approveValue).observe(this, Observer(::handleCloseRoomResource))
            } else {
                item.title = resources.getString(R.string.title_stop_topics_comments)
                viewModel.editRoomSettings(CLOSE, approveValue).observe(this, Observer(::handleCloseRoomResource))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun findViews() {
        // Reads from the fragment's view, so it must run in onViewCreated or later.
        progressBar = view?.findViewById(R.id.progress_bar_fragment_discussion_details)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_discussion_details)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_discussion_details)
        errorView = view?.findViewById(R.id.error_view_fragment_discussion_details)
        floatingActionButton = view?.findViewById(R.id.floating_action_button_fragment_add_post)
        textViewDiscussionInstruction = view?.findViewById(R.id.label_fragment_discussion_room_instructions)
    }

    private fun initVisibility() {
        // Hides the add-post button when students may not create discussions, for guardians, and
        // outside the current semester.
        if (prefs.studentsCreateDiscussions == NOT_ALLOWED || prefs.userRole == UserRole.GUARDIAN || !prefs.isCurrentSemester)
            floatingActionButton?.visibility = View.GONE

        // The closed check only has an effect if closedValue is already known; otherwise
        // initCloseVisibility applies the room state once the details arrive.
        if (closedValue == CLOSE || !prefs.isCurrentSemester)
            floatingActionButton?.visibility = View.GONE

        // Hidden when the instruction is null, empty or only whitespace; otherwise its text is
        // shown.
        if (viewModel.instruction.isNullOrBlank() && viewModel.instruction.isNullOrEmpty()) {
            textViewDiscussionInstruction?.visibility = View.GONE
        } else {
            textViewDiscussionInstruction?.text = viewModel.instruction
        }
    }

    /**
     * Besides wiring refresh and add-post, this starts the first page load, so it must run only
     * once it is allowed to fetch posts.
     */
    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            refreshDiscussionRooms()
        }
        floatingActionButton?.setOnClickListener {
            navigateToAddPost()
        }
        getDiscussionRooms()

    }

    private fun navigateToAddPost() {
        // Passes the add-post title and the current roomId to the add-post destination.
        val direction = DiscussionDetailsFragmentDirections
                .addPostDirection(resources.getString(R.string.title_fragment_add_post_discussion_room),
                        viewModel.roomId)
        view?.findNavController()?.navigate(direction)
    }

    /**
     * Page 1 resets the adapter's paging, so a new search or reload starts over; higher page
     * numbers come from the adapter's load-more callback.
     */
    fun getDiscussionRooms(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            adapter?.resetPaging()
        }
        viewModel
                .getPosts(searchView?.query, pageNumber)
                .observe(this, Observer(::handleResource))

    }

    /**
     * Unlike getDiscussionRooms, this does not reset adapter paging itself and uses the view
     * model's refresh call.
     */
    private fun refreshDiscussionRooms() {

        viewModel
                .refreshPosts(searchView?.query)
                .observe(this, Observer(::handleResource))
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show=true hides the list and error view behind the spinner; show=false clears both the
        // spinner and the swipe-refresh indicator and shows the list again.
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

    private fun handleSuccessResource() {
        // The adapter is created on the first success only; later results just trigger a full
        // rebind. finishLoading runs on both the success and error paths.
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {

        // closedValue is handed over at construction, which is why a successful close toggle
        // builds a new adapter.
        adapter = DiscussionDetailsAdapter(viewModel, closedValue, prefs)
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener { getDiscussionRooms(it) }
    }

    private fun initAdapterListeners() {
        adapter?.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.image_view_row_discussion_post_more -> handleMoreClicked(view, position)
                R.id.comment_layout -> goToPostComments(position)
                R.id.comment -> goToPostComments(position)
            }
        }
    }

    private fun goToPostComments(position: Int) {
        // If no post exists at the position, an empty name and a null topic id are passed on.
        val post = viewModel.getPost(position)
        val fullName = post?.fullName ?: ""
        val topicId = post?.id
        val direction = DiscussionDetailsFragmentDirections
                .discussionRoomCommentsDirection(fullName, topicId, closedValue, approveValue)
        findNavController().navigate(direction)
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // With items already shown, an error is only a toast and the list stays; an empty list
        // shows the error view, whose retry reloads page 1.
        if ((adapter?.getItemsCount() ?: 0) > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
            adapter?.finishLoading()
            return
        }

        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getDiscussionRooms()
        }
        adapter?.finishLoading()
    }

    override fun onDestroyView() {
        // Clearing adapter means the first success after the view is recreated builds a new
        // adapter against the new RecyclerView.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    private fun handleMoreClicked(view: View, position: Int) {

        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(R.menu.menu_discussion_post_actions, popup.menu)
        if (prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) {
            // Menu entry 2 is the approve toggle, hidden for students and guardians.
            popup.menu.getItem(2).isVisible = false
        }
        val isApprove: String
        // Example: if the post is approved, the entry reads as disapprove and isApprove is
        // APPROVE, so a click sends DIS_APPROVE; otherwise it sends APPROVE.
        if (viewModel.getPost(position)?.approved == true) {
            popup.menu.getItem(2).title = resources.getString(R.string.title_row_discussion_post_dis_approve_post)
            isApprove = APPROVE
        } else {
            popup.menu.getItem(2).title = resources.getString(R.string.title_row_discussion_post_approve_post)
            isApprove = DIS_APPROVE
        }

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_discussion_post_actions_delete -> handleDeleteItemClicked(position)
                R.id.item_menu_discussion_post_actions_approve_post -> {
                    if (isApprove == APPROVE)
                        viewModel.approveTopic(position, DIS_APPROVE).observe(this, Observer(::handleApprovePostResource))
                    else viewModel.approveTopic(position, APPROVE).observe(this, Observer(::handleApprovePostResource))
                }
            }
            // Every item click is reported as handled, including ones not matched above.
            true
        }
        popup.show()
    }

    private fun handleDeleteItemClicked(position: Int) {
        // Deletion runs only after confirmation; the row removal comes back through
        // notifyItemRemovedLiveData.
        AlertDialog
                .Builder(requireContext(), R.style.AppTheme_AlertDialog)
                .setTitle(R.string.title_delete_post_dialog)
                .setMessage(getString(R.string.message_delete_post_dialog))
                .setPositiveButton(R.string.button_positive_delete_post_dialog) { dialog, _ ->
                    viewModel.deletePost(position)
                }.setNegativeButton(R.string.button_negative_delete_post_dialog, null)
                .show()
    }

    private fun initViewModelListeners() {
        // Bound to viewLifecycleOwner, so this observer stops with the view, while the other
        // observers here are bound to the fragment itself.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
                adapter?.notifyItemRemoved(it)
        })
    }

    private fun handleRoomDetailsResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleRoomDetailsSuccessResource(resource as Resource.Success<BaseWrapper<RoomDetails>>)
            is Resource.Error<*> -> handleRoomDetailsErrorResource(resource)
            else -> {}
        }
    }

    private fun handleRoomDetailsSuccessResource(resource: Resource.Success<BaseWrapper<RoomDetails>>) {
        // Only an explicit closed == true gives CLOSE; false or missing data gives OPEN.
        closedValue = if (resource.data?.data?.closed == true) CLOSE else OPEN
        // Outside the current semester the button is left as initVisibility set it, which is
        // hidden.
        if (prefs.isCurrentSemester)
            initCloseVisibility()

        initListeners()
    }
    private fun initCloseVisibility() {
        if (closedValue == CLOSE)
            // During the current semester an open room shows the add-post button even if
            // initVisibility hid it for other reasons.
            floatingActionButton?.visibility = View.GONE
        else {
            floatingActionButton?.visibility = View.VISIBLE
        }

    }

    private fun handleRoomDetailsErrorResource(resource: Resource.Error<*>) {
        // Posts load only once the room's state is known, so retry asks for the room again.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            viewModel.getRoomDetails().observe(this, Observer(::handleRoomDetailsResource))
        }
    }

    private fun handleApprovePostResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleApprovePostSuccessResource()
            is Resource.Error<*> -> handleApprovePostErrorResource(resource)
            else -> {}
        }
    }

    private fun handleApprovePostSuccessResource() {
        // Reloads posts so the changed approval shows in the list.
        refreshDiscussionRooms()
    }

    private fun handleApprovePostErrorResource(resource: Resource.Error<*>) {
        // The toast text comes from getStringOrElse, given both the error's resource message and
        // its plain message.
        Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
    }

    private fun handleApproveRoomResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleApproveRoomSuccessResource()
            is Resource.Error<*> -> handleApproveRoomErrorResource(resource)
            else -> {}
        }
    }

    private fun handleApproveRoomSuccessResource() {
        // Reloads posts after the room's approval setting changes.
        refreshDiscussionRooms()
    }

    private fun handleApproveRoomErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
    }

    private fun handleCloseRoomResource(resource: Resource) {
        when(resource) {
            is Resource.Success<*> -> handleCloseRoomSuccessResource()
            is Resource.Error<*> -> handleCloseRoomErrorResource(resource)
            else -> {}
        }
    }

    private fun handleCloseRoomSuccessResource() {
        // Flips the local state only after the server accepts it, then rebuilds the adapter and
        // its click listener so rows see the new closedValue.
        closedValue = if (closedValue == CLOSE) OPEN else CLOSE
        if (prefs.isCurrentSemester)
            initCloseVisibility()
        initAdapter()
        initAdapterListeners()
    }

    private fun handleCloseRoomErrorResource(resource: Resource.Error<*>) {
        // The room state is left unchanged on failure; only a toast is shown.
        Toast.makeText(context,
                context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
        ).show()
    }

}
